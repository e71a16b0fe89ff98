package com.ja.xm.stock;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import com.google.android.material.tabs.TabLayout;
import com.bramerio.kj.retrofit.Client;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.wildma.pictureselector.FileBean;
import com.wildma.pictureselector.PictureBean;
import com.wildma.pictureselector.PictureSelectActivity;
import com.wildma.pictureselector.PictureSelector;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.lang.reflect.Field;
import java.nio.file.Files;
import javax.imageio.ImageIO;
import okhttp3.Request;
import okhttp3.Response;
import org.robolectric.shadows.ShadowActivity;
import android.app.Dialog;
import android.view.View;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import com.ja.xm.Host;
import com.ja.xm.MainActivity;
import com.ja.xm.R;
import java.util.List;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** Test helpers for the stock screens: home as a cached user, home grid, dialogs, toasts. */
final class Stock {
  private Stock() {}

  /** Clicks the home feeding-grid item with the given title and waits for the screen it opens. */
  static <T extends Activity> T open(Host host, int title, Class<T> screen) {
    RecyclerView grid = host.top().findViewById(R.id.feedingManagerRecycler);
    host.waitFor(() -> grid.getChildCount() > 0, 3000);
    String name = host.app.getString(title);
    for (int i = 0; i < grid.getChildCount(); i++) {
      View item = grid.getChildAt(i);
      if (((TextView) item.findViewById(R.id.homePageTV)).getText().toString().equals(name)) item.performClick();
    }
    assertTrue(host.waitFor(() -> screen.isInstance(host.top()), 5000));
    idle(host);
    return screen.cast(host.top());
  }

  /** Leaves the screen for home and opens it again from the grid. */
  static <T extends Activity> T reopen(Host host, int title, Class<T> screen) {
    host.top().finish();
    assertTrue(host.waitFor(() -> host.top() instanceof MainActivity, 3000));
    return open(host, title, screen);
  }

  /** Expects the list to show the server's first rows, a page or more, each once, then with load-more all of them. */
  static void pagesAll(Host host, View parent, int recycler, int layout, List<?> all) {
    assertTrue(all.size() > 10);
    showsFirst(parent, recycler, all);
    host.loadAll(parent.findViewById(recycler), parent.findViewById(layout), all);
  }

  /** Expects the list to show the first rows of all, at least a page, in order and each once. */
  static void showsFirst(View parent, int recycler, List<?> all) {
    List<?> shown = rows(parent, recycler);
    assertTrue(shown.size() >= 10 && shown.size() <= all.size());
    assertEquals(all.subList(0, shown.size()), shown);
  }

  /** Pumps until no loading dialog shows (requests answered). */
  static void idle(Host host) {
    host.run(150);
    host.waitFor(() -> ShadowDialog.getShownDialogs().stream()
        .noneMatch(d -> d.isShowing() && d.findViewById(R.id.dialog_view) != null), 5000);
  }

  /** The top showing dialog, or null. */
  static Dialog dialog() {
    List<Dialog> shown = ShadowDialog.getShownDialogs();
    for (int i = shown.size() - 1; i >= 0; i--) {
      if (shown.get(i).isShowing() && shown.get(i).findViewById(R.id.dialog_view) == null) return shown.get(i);
    }
    return null;
  }

  /** Clicks a view (of the top activity, else of the top dialog) and lets the app answer. */
  static void click(Host host, int id) {
    Dialog d = dialog();
    View v = d != null && d.findViewById(id) != null ? d.findViewById(id) : host.top().findViewById(id);
    v.performClick();
    idle(host);
  }

  /** Picks the named leaf in the showing tree dialog. */
  static void pickTree(Host host, String name) {
    host.pickTreeNode(name);
    idle(host);
  }

  /** Sets the showing date picker to the date and confirms it. */
  static void pickDate(Host host, int year, int month, int day) {
    host.pickDate(year, month, day);
    idle(host);
  }

  /** The view of the shown fragment of the given class in the top activity. */
  static View frag(Host host, Class<? extends Fragment> type) {
    for (Fragment f : ((FragmentActivity) host.top()).getSupportFragmentManager().getFragments()) {
      if (type.isInstance(f) && f.isResumed()) return f.getView();
    }
    throw new AssertionError("no " + type.getSimpleName());
  }

  /** Clicks the view inside the parent (a fragment's view) and lets the app answer. */
  static void click(Host host, View parent, int id) {
    parent.findViewById(id).performClick();
    idle(host);
  }

  /** In the warehouse filter dialog: picks the house leaf and one day as start and end, confirms. */
  static void houseAndDay(Host host, String house, int y, int m, int d) {
    click(host, R.id.dialogEnclosureRelative);
    pickTree(host, house);
    click(host, R.id.dialogWarehouseStartTimeRelative);
    pickDate(host, y, m, d);
    click(host, R.id.dialogWarehouseEndTimeRelative);
    pickDate(host, y, m, d);
    click(host, R.id.dialogEnclosureDetermineBtn);
  }

  /** Clicks the tab at the position of the top activity's tab layout. */
  static void tab(Host host, int tabLayout, int position) {
    ((TabLayout) host.top().findViewById(tabLayout)).getTabAt(position).view.performClick();
    idle(host);
  }

  /** The rows the list's adapter holds. */
  static List<?> rows(View parent, int recycler) {
    return Host.rows(parent.findViewById(recycler));
  }

  /** Clicks the child view of the list's row at the position. */
  static void childClick(Host host, View parent, int recycler, int position, int child) {
    RecyclerView rv = parent.findViewById(recycler);
    rv.scrollToPosition(position);
    host.run(100);
    rv.findViewHolderForAdapterPosition(position).itemView.findViewById(child).performClick();
    idle(host);
  }

  /** Pull-to-refresh (true) or load-more (false) on the layout, then waits for the reload. */
  static void pull(Host host, View parent, int layout, boolean refresh) {
    SmartRefreshLayout l = parent.findViewById(layout);
    assertTrue(refresh ? l.autoRefresh() : l.autoLoadMore());
    idle(host);
    host.waitFor(() -> !l.isRefreshing() && !l.isLoading(), 6000);
  }

  /** Submits and expects each toast in turn, filling its field before the next: pairs (string id, Runnable). */
  static void form(Host host, int submit, Object... steps) {
    for (int i = 0; i < steps.length; i += 2) {
      click(host, submit);
      assertEquals(host.app.getString((Integer) steps[i]), toast());
      ((Runnable) steps[i + 1]).run();
    }
  }

  /** Taps the upload view, answers the picker with the bytes as an image or a file; returns the url the field gets. */
  static String upload(Host host, Activity a, int view, String name, byte[] bytes, boolean image, String field)
      throws Exception {
    shadowOf(host.app).grantPermissions(Manifest.permission.CAMERA,
        Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE);
    a.findViewById(view).performClick();
    ShadowActivity.IntentForResult pick = shadowOf(a).getNextStartedActivityForResult();
    assertEquals(PictureSelectActivity.class.getName(), pick.intent.getComponent().getClassName());
    shadowOf(host.app).getNextStartedActivity(); // the same start: the picker's result is made here, not by Host
    File f = new File(a.getCacheDir(), "picture_selector/" + name);
    f.getParentFile().mkdirs();
    Files.write(f.toPath(), bytes);
    Intent data = new Intent().putExtra(PictureSelector.RESULT_CODE, image ? PictureSelector.CODE_PICTURE : PictureSelector.CODE_FILE)
        .putExtra(PictureSelector.PICTURE_RESULT, image
            ? new PictureBean(f.getPath(), Uri.fromFile(f), false) : new FileBean(f.getPath()));
    shadowOf(a).receiveResult(pick.intent, Activity.RESULT_OK, data);
    Field fl = a.getClass().getDeclaredField(field);
    fl.setAccessible(true);
    assertTrue(host.waitFor(() -> {
      try {
        return !((String) fl.get(a)).isEmpty();
      } catch (IllegalAccessException e) {
        throw new IllegalStateException(e);
      }
    }, 15000));
    return (String) fl.get(a);
  }

  /** The bytes at the url. */
  static byte[] get(String url) throws Exception {
    try (Response r = Client.INSTANCE.getOkHttp().newCall(new Request.Builder().url(url).build()).execute()) {
      assertEquals(200, r.code());
      return r.body().bytes();
    }
  }

  /** A gradient PNG larger than 1920x1080. */
  static byte[] png() throws Exception {
    BufferedImage img = new BufferedImage(2400, 1600, BufferedImage.TYPE_INT_RGB);
    for (int x = 0; x < 2400; x++) for (int y = 0; y < 1600; y++) img.setRGB(x, y, (x / 10) << 16 | (y / 7) << 8 | 90);
    ByteArrayOutputStream out = new ByteArrayOutputStream();
    ImageIO.write(img, "png", out);
    return out.toByteArray();
  }

  static String unique(String prefix) {
    return prefix + System.nanoTime();
  }

  static String toast() {
    return ShadowToast.getTextOfLatestToast();
  }

  /** Types into the view of the top dialog. */
  static void text(int id, String text) {
    ((TextView) dialog().findViewById(id)).setText(text);
  }

  static void text(Activity a, int id, String text) {
    ((TextView) a.findViewById(id)).setText(text);
  }
}
