/*
 * Robolectric tests that log in as the viewer account and drive the main screen: tab switching and
 * the two-press back exit, the home page's banner, grids and latest notices, the paged notice
 * list, the notices tab and the complaint form. setUp runs Flow.reset and then Flow.login, so each
 * test starts with no token and no toasts and with the main activity on top. tearDown runs
 * Flow.close, which ends every activity so none carries into the next test. Lists are read through
 * Flow.rows and Flow.row, which wait for the adapter count or for a row showing a text, because
 * the data arrives asynchronously.
 */
package com.ja.xm.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.KeyEvent;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;
import com.google.android.material.tabs.TabLayout;
import com.ja.xm.Host;
import com.ja.xm.MainActivity;
import com.ja.xm.R;
import com.ja.xm.model.InfoCenterBean;
import com.ja.xm.ui.breeding.EntryManagementActivity;
import com.ja.xm.ui.control.EpidemicPreventionControlActivity;
import com.ja.xm.ui.drugs.DrugsManagerActivity;
import com.ja.xm.ui.feed.FeedManagerActivity;
import com.ja.xm.ui.harmless.HarmlessDisposalActivity;
import com.ja.xm.ui.inventory.LivestockHandActivity;
import com.ja.xm.ui.main.ComplaintActivity;
import com.ja.xm.ui.main.HomePageFragment;
import com.ja.xm.ui.main.RealTimeInfoFragment;
import com.ja.xm.ui.main.UserCenterFragment;
import com.ja.xm.ui.notice.NoticeListActivity;
import com.ja.xm.ui.other.NoticeInfoActivity;
import com.ja.xm.ui.slaughter.MarketingManagerActivity;
import com.ja.xm.ui.vaccines.VaccinesManagerActivity;
import com.ja.xm.start.Flow;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.youth.banner.Banner;
import java.util.HashSet;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** A-6 main tabs and exit, A-7..A-16 home and notices, A-53 complaint. */
@RunWith(RobolectricTestRunner.class)
public class MainScreenTest {
  /**
   * Two notice titles the seeded data must contain. NEWEST is looked for in the full notice list.
   * TREND is looked for on the home list, in the industry trends tab and in the detail screen's
   * title.
   */
  private static final String NEWEST = "养殖档案填报系统维护公告", TREND = "生猪价格走势简报";
  /**
   * JUnit makes a new test instance for every test method, so each test gets its own Host.
   */
  private final Host host = new Host();
  private MainActivity main;

  @Before
  public void setUp() {
    // Clears any token and toasts left by an earlier test, so the login that follows starts from
    // no session.
    Flow.reset();
    main = Flow.login(host, "viewer", "viewer123");
  }

  @After
  public void tearDown() {
    Flow.close(host);
  }

  @Test
  public void threeTabsSwitchPagesAndBackTwiceExits() {
    TabLayout tabs = main.findViewById(R.id.homeTabLayout);
    ViewPager2 pager = main.findViewById(R.id.homeViewPage);
    int[] names = {R.string.homePage, R.string.realTimeInfo, R.string.userCenter};
    Class<?>[] pages = {HomePageFragment.class, RealTimeInfoFragment.class, UserCenterFragment.class};
    assertEquals(3, tabs.getTabCount());
    // Visits the tabs from last to first, so the loop ends back on the home tab (index 0) and each
    // later select moves to a different page.
    for (int i : new int[] {2, 1, 0}) {
      assertEquals(Flow.string(names[i]), tabs.getTabAt(i).getText().toString());
      tabs.getTabAt(i).select();
      host.run(200);
      assertEquals(i, pager.getCurrentItem());
      for (Fragment page : main.getSupportFragmentManager().getFragments()) {
        // Of the three page fragments, only the one for the selected tab may be resumed. Fragments
        // of any other type are skipped. The fragment's toString is the failure message, so a
        // failure names the page that was wrong.
        for (Class<?> type : pages) if (type.isInstance(page)) assertEquals(page.toString(), type == pages[i], page.isResumed());
      }
    }
    // Read before the back presses. Flow.login leaves the login activity below the main screen,
    // and the second back must finish it too.
    Activity login = Flow.lastLogin;
    // The first back is consumed (dispatchKeyEvent returns true), shows the press-again toast and
    // leaves the activity running. A second back straight after finishes both main and login.
    assertTrue(main.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK)));
    assertEquals("再按一次退出程序", ShadowToast.getTextOfLatestToast());
    assertFalse(main.isFinishing());
    main.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
    assertTrue(main.isFinishing());
    assertTrue(login.isFinishing());
  }

  @Test
  public void homeShowsBannerGridsAndLatestNoticesWhoseItemsOpenTheirScreens() {
    // These expected counts come from the seeded server data: four banner items, three and four
    // grid entries, and four latest notices.
    assertEquals(4, ((Banner<?, ?>) main.findViewById(R.id.mainBanner)).getRealCount());
    assertEquals(3, Flow.rows(host, main.findViewById(R.id.industryManagerRecycler), 3));
    assertEquals(4, Flow.rows(host, main.findViewById(R.id.industryInteractionRecycler), 4));
    RecyclerView notices = main.findViewById(R.id.infoCenterRecycler);
    assertEquals(4, Flow.rows(host, notices, 4));
    // The adapter is cast to its concrete type to read getItem. Item 0 is the first stored notice,
    // while the row clicked next is found by its title wherever it sits.
    InfoCenterBean first = (InfoCenterBean) ((com.ja.xm.adapter.HomePageInfoContentAdapter) notices.getAdapter()).getItem(0);
    assertEquals("春季动物疫病防控工作通知", first.getNoticeTitle()); // the first stored
    Flow.row(host, notices, TREND).performClick();
    Flow.await(host, NoticeInfoActivity.class);
    Activity info = host.top();
    assertEquals(TREND, Flow.text(info, R.id.noticeInfoTitleTV));
    assertEquals("\u00a0\u00a0\u00a0\u00a0本月生猪出栏价格总体平稳，饲料价格小幅上涨。", Flow.text(info, R.id.noticeContentTV));
    // The publish time is searched across the whole screen rather than in one view.
    assertTrue(host.screen().contains("2024-03-15 09:30:00"));
    // Returns to the main screen. The first pass of the loop below waits until main is on top
    // again before it clicks.
    info.findViewById(R.id.commonLeftLinearLayout).performClick();

    // Each entry gives the grid, the string resource of the label to click, and the activity that
    // label must open. Rows are found by their shown text, so labels are read from resources.
    Object[][] items = {
      {R.id.breedingManagerRecycler, R.string.entryManagement, EntryManagementActivity.class},
      {R.id.breedingManagerRecycler, R.string.marketingManager, MarketingManagerActivity.class},
      {R.id.breedingManagerRecycler, R.string.inventoryManager, LivestockHandActivity.class},
      {R.id.breedingManagerRecycler, R.string.harmlessDisposal, HarmlessDisposalActivity.class},
      {R.id.feedingManagerRecycler, R.string.feedManager, FeedManagerActivity.class},
      {R.id.feedingManagerRecycler, R.string.vaccineManager, VaccinesManagerActivity.class},
      {R.id.feedingManagerRecycler, R.string.veterinaryDrugManager, DrugsManagerActivity.class},
      {R.id.feedingManagerRecycler, R.string.epidemicDiseaseControl, EpidemicPreventionControlActivity.class},
    };
    for (Object[] item : items) {
      // Finishing a screen is asynchronous, so this waits for main to be back on top before
      // clicking the next entry.
      host.waitFor(() -> host.top() == main, 3000);
      Flow.row(host, main.findViewById((Integer) item[0]), Flow.string((Integer) item[1])).performClick();
      @SuppressWarnings("unchecked") Class<? extends Activity> screen = (Class<? extends Activity>) item[2];
      Flow.await(host, screen);
      // Gives the opened screen time to run its start-up work before it is finished.
      host.run(200);
      host.top().finish();
    }
  }

  @Test
  public void noticeListRefreshesAndPagesWithoutRepeatingRows() {
    main.findViewById(R.id.infoCenterRelative).performClick();
    Flow.await(host, NoticeListActivity.class);
    NoticeListActivity list = (NoticeListActivity) host.top();
    RecyclerView rows = list.findViewById(R.id.noticeListRecycler);
    assertEquals(4, Flow.rows(host, rows, 4));
    SmartRefreshLayout refresh = list.findViewById(R.id.noticeListRefresh);

    list.setPageSize(3); // the seed has four notices: pages of three show the paging
    // autoRefresh reloads from the first page with the page size now at three, so the four rows
    // drop to three.
    assertTrue(refresh.autoRefresh());
    assertEquals(3, Flow.rows(host, rows, 3));
    host.waitFor(() -> !refresh.isRefreshing(), 5000);
    // pageNo holds the next page to fetch: after the refresh loaded page 1, it is 2.
    assertEquals(2, list.getPageNo());
    // Four notices in pages of three give page 2 one notice and page 3 none. The first load
    // therefore brings the count to 4, and the second must leave it at 4, so no page is appended
    // twice.
    for (int load = 0; load < 2; load++) {
      assertTrue(refresh.autoLoadMore());
      host.waitFor(() -> !refresh.isLoading(), 5000);
      // Extra time after loading stops, so a late adapter update would still be counted.
      host.run(300);
      assertEquals(4, rows.getAdapter().getItemCount());
    }
    // Four distinct notice ids over four rows means no notice was repeated across pages.
    HashSet<Integer> ids = new HashSet<>();
    for (InfoCenterBean notice : list.getNoticeNoticeList()) ids.add(notice.getNoticeId());
    assertEquals(4, ids.size());
    Flow.row(host, rows, NEWEST).performClick();
    Flow.await(host, NoticeInfoActivity.class);
    assertEquals(NEWEST, Flow.text(host.top(), R.id.noticeInfoTitleTV));
  }

  @Test
  public void noticesTabShowsNoticesAndIndustryTrends() {
    ((TabLayout) main.findViewById(R.id.homeTabLayout)).getTabAt(1).select();
    host.run(300);
    TabLayout inner = main.findViewById(R.id.realTimeInfoChildrenTabLayout);
    assertEquals(Flow.string(R.string.notice01), inner.getTabAt(0).getText().toString());
    assertEquals(Flow.string(R.string.notice02), inner.getTabAt(1).getText().toString());
    assertEquals(4, Flow.rows(host, main.findViewById(R.id.noticeNoticeRecycler), 4));
    inner.getTabAt(1).select();
    host.run(300);
    RecyclerView trends = main.findViewById(R.id.industryTrendsRecycler);
    // In the seed, only one notice belongs to industry trends: the TREND title also shown on the
    // home list.
    assertEquals(1, Flow.rows(host, trends, 1));
    Flow.row(host, trends, TREND).performClick();
    Flow.await(host, NoticeInfoActivity.class);
    assertEquals(TREND, Flow.text(host.top(), R.id.noticeInfoTitleTV));
  }

  @Test
  public void complaintFromHomeGridNeedsText() {
    Flow.row(host, main.findViewById(R.id.industryInteractionRecycler), Flow.string(R.string.complaintProposal))
        .performClick();
    Flow.await(host, ComplaintActivity.class);
    Activity complaint = host.top();
    assertEquals("投诉建议不能为空！", Flow.toastAfter(host, complaint.findViewById(R.id.complaintBtn)));
    // Spaces and a newline alone are refused like an empty field, so the text must be trimmed
    // before the check.
    Flow.setText(complaint, R.id.complaintET, "  \n ");
    assertEquals("投诉建议不能为空！", Flow.toastAfter(host, complaint.findViewById(R.id.complaintBtn)));
    Flow.setText(complaint, R.id.complaintET, "请增加夜间咨询");
    // Toasts are cleared so that a null latest toast after a valid submit shows that no message
    // appeared at all.
    ShadowToast.reset();
    complaint.findViewById(R.id.complaintBtn).performClick();
    host.run(200);
    assertNull(ShadowToast.getTextOfLatestToast());
  }
}
