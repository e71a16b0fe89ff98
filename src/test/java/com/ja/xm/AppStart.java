package com.ja.xm;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The start command (README): launches the app from its launcher against the replacement server
 * and prints what the screen shows. Not a test: surefire runs it only when asked with -Dtest.
 */
@RunWith(RobolectricTestRunner.class)
public class AppStart {
  @Test
  public void start() {
    Host host = new Host();
    host.launch();
    host.run(3000);
    System.out.println(host.screen());
  }
}
