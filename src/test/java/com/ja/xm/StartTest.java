/*
 * Launches the app through Host and checks that the first activity is SplashActivity. Within five
 * seconds it must show a dialog whose confirm and cancel views read 同意 and 不同意.
 */
package com.ja.xm;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.widget.TextView;
import com.ja.xm.ui.login.SplashActivity;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class StartTest {
  @Test
  public void launcherShowsConsentDialogWithItsTwoButtons() {
    Host host = new Host();
    assertTrue(host.launch() instanceof SplashActivity);
    // The dialog appears after launch returns, so the test polls Host.dialog() instead of reading
    // it at once.
    assertTrue(host.waitFor(() -> Host.dialog() != null, 5000));
    Dialog dialog = Host.dialog();
    assertEquals("同意", ((TextView) dialog.findViewById(R.id.itemDialogDetermine)).getText().toString());
    assertEquals("不同意", ((TextView) dialog.findViewById(R.id.itemDialogCancel)).getText().toString());
  }
}
