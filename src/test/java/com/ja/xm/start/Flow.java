package com.ja.xm.start;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import com.bramerio.kj.config.MyActivityManager;
import com.bramerio.kj.utils.Token;
import com.ja.xm.Host;
import com.ja.xm.MainActivity;
import com.ja.xm.R;
import com.ja.xm.ui.login.LoginActivity;
import com.ja.xm.ui.other.WebActivity;
import com.ja.xm.utils.ToastUtil;
import org.robolectric.shadows.ShadowToast;

/** The user's steps these tests share: consent, login, clicks, toasts, web pages and tree dialogs. */
public final class Flow {
  /** The login screen the last login() went through (it stays below the main screen). */
  public static LoginActivity lastLogin;

  private Flow() {}

  /** Per-JVM state the app keeps in Kotlin objects. */
  public static void reset() {
    Token.INSTANCE.setToken(null);
    ShadowToast.reset();
  }

  /** Ends every activity the app started, so none stays subscribed to events for later tests. */
  public static void close(Host host) {
    MyActivityManager.getActivityManager().AppExit();
    if (host.top() != null) host.top().finish();
    host.run(100);
  }

  public static Dialog consent(Host host) {
    assertTrue("consent dialog", host.waitFor(() -> Host.dialog() != null, 5000));
    return Host.dialog();
  }

  /** From the app's start: accepts the consent and waits for the login screen. */
  public static LoginActivity toLogin(Host host) {
    host.launch();
    consent(host).findViewById(R.id.itemDialogDetermine).performClick();
    await(host, LoginActivity.class);
    return (LoginActivity) host.top();
  }

  /** From the app's start through the login screen to the main screen. */
  public static MainActivity login(Host host, String name, String password) {
    LoginActivity login = lastLogin = toLogin(host);
    setText(login, R.id.loginUserName, name);
    setText(login, R.id.loginPassword, password);
    login.findViewById(R.id.loginBtn).performClick();
    await(host, MainActivity.class);
    host.run(300);
    return (MainActivity) host.top();
  }

  public static void await(Host host, Class<? extends Activity> type) {
    assertTrue("expected " + type.getSimpleName() + " but " + host.screen(),
        host.waitFor(() -> type.isInstance(host.top()), 8000));
  }

  public static void setText(Activity activity, int id, String text) {
    ((TextView) activity.findViewById(id)).setText(text);
  }

  public static Object transformation(Activity activity, int id) {
    return ((TextView) activity.findViewById(id)).getTransformationMethod();
  }

  public static String text(Activity activity, int id) {
    return ((TextView) activity.findViewById(id)).getText().toString();
  }

  /** Clicks the view and returns the toast it leads to (waiting for it), or null. */
  public static String toastAfter(Host host, View view) {
    ShadowToast.reset();
    view.performClick();
    host.waitFor(() -> ShadowToast.getTextOfLatestToast() != null, 5000);
    return ShadowToast.getTextOfLatestToast();
  }

  public static String string(int id) {
    return ToastUtil.getString(id);
  }

  /** Checks that the web page on top shows the title and loads the address, then goes back. */
  public static void checkWebPage(Host host, String url, int title) {
    await(host, WebActivity.class);
    Activity web = host.top();
    assertEquals(string(title), text(web, R.id.titleCenterText));
    String loaded = shadowOf((WebView) web.findViewById(R.id.codeWebView)).getLastLoadedUrl();
    // The xm.server setting points the code's address at the replacement server, which serves the page.
    String served = url.replace("http://203.0.113.10:8058", System.getProperty("xm.server"));
    assertTrue(loaded, loaded.startsWith(served + "?a="));
    assertTrue("scripts run", ((WebView) web.findViewById(R.id.codeWebView)).getSettings().getJavaScriptEnabled());
    try (java.io.InputStream page = new java.net.URL(loaded).openStream()) {
      assertTrue(new String(page.readAllBytes(), "UTF-8").contains(string(title)));
    } catch (java.io.IOException e) {
      throw new AssertionError(e);
    }
    web.findViewById(R.id.commonLeftLinearLayout).performClick();
    host.waitFor(() -> !(host.top() instanceof WebActivity), 3000);
  }

  /** Waits for the list's row that shows the text, and returns it. */
  public static View row(Host host, RecyclerView list, String text) {
    View[] hit = new View[1];
    assertTrue("no row " + text + " in " + host.screen(), host.waitFor(() -> {
      for (int i = 0; i < list.getChildCount(); i++) if (shows(list.getChildAt(i), text)) hit[0] = list.getChildAt(i);
      return hit[0] != null;
    }, 5000));
    return hit[0];
  }

  /** The list's row count once it has settled at the expected count (or the count when time ran out). */
  public static int rows(Host host, RecyclerView list, int expected) {
    host.waitFor(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == expected, 5000);
    return list.getAdapter() == null ? -1 : list.getAdapter().getItemCount();
  }

  private static boolean shows(View view, String text) {
    if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) return true;
    if (view instanceof ViewGroup) {
      for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) if (shows(((ViewGroup) view).getChildAt(i), text)) return true;
    }
    return false;
  }
}
