/*
 * Robolectric tests of how the app starts. On a first launch a consent dialog appears: its two
 * links open web pages, and its buttons either go on to login or end the app. On a later launch
 * the app logs in from cached credentials, or falls back to the login screen. Each test drives one
 * Host between Flow.reset() and Flow.close(host). Flow helpers find the dialog, wait for
 * activities and read views, and ACacheUtil is read to check what the start flow stored.
 */
package com.ja.xm.start;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.widget.TextView;
import com.ja.xm.Host;
import com.ja.xm.MainActivity;
import com.ja.xm.R;
import com.ja.xm.ui.login.LoginActivity;
import com.ja.xm.ui.login.SplashActivity;
import com.ja.xm.utils.ACacheUtil;
import java.security.Permission;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** A-1 consent on first run, A-2 automatic login on a later start. */
@RunWith(RobolectricTestRunner.class)
public class StartFlowTest {
  /**
   * JUnit builds a new instance of the class for every test method, so each test gets its own
   * Host.
   */
  private final Host host = new Host();

  @Before
  public void setUp() {
    // The first two tests expect the consent dialog of a first run, while the last two log in
    // first, so shared start state is reset before each test.
    Flow.reset();
  }

  @After
  public void tearDown() {
    Flow.close(host);
  }

  @Test
  public void consentLinksOpenTheirPagesAndAcceptGoesOnToLogin() {
    host.launch();
    Dialog consent = Flow.consent(host);
    TextView content = consent.findViewById(R.id.itemDialogContent);
    Spanned text = (Spanned) content.getText();
    for (ClickableSpan link : text.getSpans(0, text.length(), ClickableSpan.class)) {
      // The link whose span starts at character 11 is taken as the service agreement and must open
      // index17 with that title; any other link must open index18 under the privacy policy title.
      boolean agreement = text.getSpanStart(link) == 11;
      link.onClick(content);
      Flow.checkWebPage(host, "http://203.0.113.10:8058/wyn/xu_mu/index" + (agreement ? 17 : 18) + ".html",
          agreement ? R.string.serviceAgreement : R.string.privacyPolicy);
    }
    // Following the links still leaves the splash screen underneath, so the consent has not been
    // answered yet.
    assertTrue(host.top() instanceof SplashActivity);
    consent.findViewById(R.id.itemDialogDetermine).performClick();
    Flow.await(host, LoginActivity.class);
    // Accepting records the consent, which ACacheUtil then reports as "true".
    assertEquals("true", ACacheUtil.getApped());
  }

  @Test
  public void declineFinishesTheAppAndAsksToExit() {
    Activity splash = host.launch();
    Dialog consent = Flow.consent(host);
    SecurityManager old = System.getSecurityManager();
    // Starts at -1 so that the later check for 0 proves checkExit really ran.
    int[] exit = {-1};
    // The empty checkPermission lets every other permission check pass, and checkExit throws so
    // that System.exit cannot end the test JVM; the exception surfaces from performClick.
    System.setSecurityManager(new SecurityManager() {
      @Override public void checkPermission(Permission perm) {}
      @Override public void checkExit(int status) {
        exit[0] = status;
        throw new SecurityException("exit " + status);
      }
    });
    try {
      assertThrows(SecurityException.class, () -> consent.findViewById(R.id.itemDialogCancel).performClick());
    } finally {
      // Restored in finally so that a failed assertion cannot leave the throwing manager in place
      // for later tests.
      System.setSecurityManager(old);
    }
    assertEquals(0, exit[0]);
    assertTrue(splash.isFinishing());
    // Unlike the accept path, declining leaves the consent flag not equal to "true".
    assertEquals("", ACacheUtil.getApped());
  }

  @Test
  public void laterStartLogsInWithCachedNameAndPassword() {
    MainActivity first = Flow.login(host, "viewer", "viewer123");
    host.launch();
    // Waits up to 8000 ms for a MainActivity other than the one from the first login, which shows
    // the relaunch logged in by itself.
    assertTrue(host.waitFor(() -> host.top() instanceof MainActivity && host.top() != first, 8000));
    assertNotSame(first, host.top());
    assertEquals("viewer", ACacheUtil.getUserInfo().getLoginName());
  }

  @Test
  public void laterStartWithStalePasswordFallsBackToLoginScreen() {
    Flow.login(host, "viewer", "viewer123");
    // Only the cached password is replaced, so the automatic login is tried with the cached name
    // but fails.
    ACacheUtil.setPassword("stale");
    host.launch();
    assertNull("no consent on a later start", Host.dialog());
    Flow.await(host, LoginActivity.class);
    Activity login = host.top();
    assertEquals("viewer", Flow.text(login, R.id.loginUserName));
    // The result of the wait is ignored; the next assertion fails if no toast appeared.
    host.waitFor(() -> org.robolectric.shadows.ShadowToast.getTextOfLatestToast() != null, 5000);
    assertEquals(Flow.string(R.string.loginFail), org.robolectric.shadows.ShadowToast.getTextOfLatestToast());
    assertTrue(host.top() instanceof LoginActivity);
  }
}
