package com.ja.xm;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.DatePickerDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.test.core.app.ApplicationProvider;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.bramerio.kj.utils.Token;
import com.bramerio.kj.view.tree.Node;
import com.ja.xm.utils.ACacheUtil;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import stubserver.StubServer;

/**
 * The host's part under Robolectric: starts the replacement server once, points the app at it
 * (system property xm.server), launches the app through its manifest, runs the main looper while
 * the app works, and starts each activity the app asks for, as the system would.
 */
public final class Host {
  private static StubServer server;
  private final List<ActivityController<? extends Activity>> stack = new ArrayList<>();
  /** Intents for other apps (a call, the system picker), which no activity here handles. */
  public final List<Intent> outside = new ArrayList<>();
  public final Application app = ApplicationProvider.getApplicationContext();

  public Host() {
    if (server == null) {
      server = StubServer.start(0);
      System.setProperty("xm.server", "http://127.0.0.1:" + server.port());
    }
  }

  /** Runs the step with the app's server unreachable (a closed local port), as when offline. */
  public static void offline(Runnable step) {
    String server = System.getProperty("xm.server");
    System.setProperty("xm.server", "http://127.0.0.1:1");
    try {
      step.run();
    } finally {
      System.setProperty("xm.server", server);
    }
  }

  /** Caches the user as the app does after a login, launches it and waits for the main screen. */
  public static Host home(String user, String password) {
    Token.INSTANCE.setToken(null);
    Host host = new Host();
    ACacheUtil.setApped("true");
    ACacheUtil.setUserName(user);
    ACacheUtil.setPassword(password);
    host.app.getSharedPreferences("FirstRun", Context.MODE_PRIVATE).edit().putBoolean("FIRST", false).commit();
    host.launch();
    if (!host.waitFor(() -> host.top() instanceof MainActivity, 10000)) {
      throw new AssertionError("no main screen: " + host.screen());
    }
    return host;
  }

  /** Starts the activity the manifest names as the launcher. */
  public Activity launch() {
    return start(app.getPackageManager().getLaunchIntentForPackage(app.getPackageName()));
  }

  @SuppressWarnings("unchecked")
  public Activity start(Intent intent) {
    try {
      Class<? extends Activity> type =
          (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
      Activity top = top();
      if (top != null) controllerOf(top).pause().stop();
      stack.add(Robolectric.buildActivity(type, intent).setup());
      return top();
    } catch (ClassNotFoundException e) {
      throw new IllegalStateException(e);
    }
  }

  /** Runs the main looper for the given time, following started and finished activities. */
  public void run(long millis) {
    waitFor(() -> false, millis);
  }

  /** Runs the main looper until the condition holds; false when the time ran out first. */
  public boolean waitFor(BooleanSupplier condition, long millis) {
    long end = System.currentTimeMillis() + millis;
    while (true) {
      shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
      follow();
      if (condition.getAsBoolean()) return true;
      if (System.currentTimeMillis() > end) return false;
      try {
        Thread.sleep(5);
      } catch (InterruptedException e) {
        Thread.currentThread().interrupt();
        return false;
      }
    }
  }

  private void follow() {
    Intent next;
    while ((next = shadowOf(app).getNextStartedActivity()) != null) {
      if (next.getComponent() == null) outside.add(next);
      else start(next);
    }
    boolean removed = false;
    for (int i = stack.size() - 1; i >= 0; i--) {
      ActivityController<? extends Activity> c = stack.get(i);
      if (c.get().isFinishing() && !c.get().isDestroyed()) {
        c.pause().stop().destroy();
        stack.remove(i);
        removed = true;
      }
    }
    Activity top = top();
    if (removed && top != null && !top.isDestroyed()) controllerOf(top).start().resume();
  }

  public Activity top() {
    return stack.isEmpty() ? null : stack.get(stack.size() - 1).get();
  }

  private ActivityController<? extends Activity> controllerOf(Activity activity) {
    for (ActivityController<? extends Activity> c : stack) if (c.get() == activity) return c;
    throw new IllegalArgumentException("not hosted: " + activity);
  }

  /** The rows the list's adapter holds. */
  public static List<?> rows(RecyclerView list) {
    return ((BaseQuickAdapter<?, ?>) list.getAdapter()).getData();
  }

  /** Loads more until the list holds as many rows as all, then expects all of them, in order. */
  public void loadAll(RecyclerView list, SmartRefreshLayout layout, List<?> all) {
    while (rows(list).size() < all.size()) {
      int shown = rows(list).size();
      if (!waitFor(layout::autoLoadMore, 5000) || !waitFor(() -> rows(list).size() > shown, 5000)) {
        throw new AssertionError("load-more stopped at " + shown + " of " + all.size() + " rows");
      }
    }
    assertEquals(all, rows(list));
  }

  /** The dialog on top, or null. */
  public static Dialog dialog() {
    Dialog dialog = ShadowDialog.getLatestDialog();
    return dialog != null && dialog.isShowing() ? dialog : null;
  }

  /** Waits for the showing tree dialog's list, then clicks the node of that name. */
  public void pickTreeNode(String name) {
    ListView[] tree = new ListView[1];
    boolean loaded = waitFor(() -> {
      for (Dialog d : ShadowDialog.getShownDialogs()) {
        ListView lv = d.isShowing() ? d.findViewById(R.id.tree_lv) : null;
        if (lv != null && lv.getAdapter() != null && lv.getAdapter().getCount() > 0) tree[0] = lv;
      }
      return tree[0] != null;
    }, 5000);
    if (!loaded) throw new AssertionError("no tree loaded");
    ListAdapter adapter = tree[0].getAdapter();
    for (int i = 0; i < adapter.getCount(); i++) {
      if (name.equals(((Node) adapter.getItem(i)).getName())) {
        tree[0].performItemClick(null, i, i);
        run(100);
        return;
      }
    }
    throw new AssertionError("no node " + name);
  }

  /** Sets the showing date picker to the date (month from 1) and confirms it. */
  public void pickDate(int year, int month, int day) {
    DatePickerDialog picker = null;
    for (Dialog d : ShadowDialog.getShownDialogs()) {
      if (d.isShowing() && d instanceof DatePickerDialog) picker = (DatePickerDialog) d;
    }
    picker.updateDate(year, month - 1, day);
    picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
    run(50); // the dialog's button handler posts the click
  }

  /** The texts the screen shows: the top activity's, then those of the dialog over it. */
  public String screen() {
    StringBuilder out = new StringBuilder();
    Activity top = top();
    if (top != null) {
      out.append("[").append(top.getClass().getSimpleName()).append("]\n");
      texts(top.getWindow().getDecorView(), out);
    }
    Dialog dialog = dialog();
    if (dialog != null) {
      out.append("[dialog]\n");
      texts(dialog.getWindow().getDecorView(), out);
    }
    return out.toString();
  }

  private static void texts(View view, StringBuilder out) {
    if (view.getVisibility() != View.VISIBLE) return;
    if (view instanceof TextView) {
      CharSequence text = ((TextView) view).getText();
      if (text != null && text.length() > 0) out.append(text).append('\n');
    }
    if (view instanceof ViewGroup) {
      ViewGroup group = (ViewGroup) view;
      for (int i = 0; i < group.getChildCount(); i++) texts(group.getChildAt(i), out);
    }
  }
}
