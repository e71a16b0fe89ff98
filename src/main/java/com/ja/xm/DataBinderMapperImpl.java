/*
 * Connects Android layout resource ids to data-binding objects for fifty activity, dialog and
 * fragment layouts, and connects numeric binding-variable ids to their names. getDataBinder turns
 * a resource id into a local constant through INTERNAL_LAYOUT_ID_LOOKUP, checks the root view's
 * tag against the one string that layout expects, and builds the matching binding implementation.
 * getLayoutId goes the other way, from a tag string to a resource id, through InnerLayoutIdLookup,
 * and convertBrIdToString reads names from InnerBrLookup. collectDependencies returns three
 * further mappers. All tables are filled in static initializers and only read afterwards, so the
 * tag literals in the switch and the keys in InnerLayoutIdLookup must be kept in step.
 */
package com.ja.xm;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ja.xm.databinding.ActivityAddDrugsManagerBindingImpl;
import com.ja.xm.databinding.ActivityAddEntryManagementBindingImpl;
import com.ja.xm.databinding.ActivityAddEpidemicPreventionControlBindingImpl;
import com.ja.xm.databinding.ActivityAddHarmlessDisposalBindingImpl;
import com.ja.xm.databinding.ActivityAddMarketingManagerBindingImpl;
import com.ja.xm.databinding.ActivityAddStockFeedBindingImpl;
import com.ja.xm.databinding.ActivityAddVaccinesManagerBindingImpl;
import com.ja.xm.databinding.ActivityBigImageBindingImpl;
import com.ja.xm.databinding.ActivityComplaintBindingImpl;
import com.ja.xm.databinding.ActivityDrugsManagerBindingImpl;
import com.ja.xm.databinding.ActivityEntryManagementBindingImpl;
import com.ja.xm.databinding.ActivityEpidemicPreventionControlBindingImpl;
import com.ja.xm.databinding.ActivityFeedManagerBindingImpl;
import com.ja.xm.databinding.ActivityHarmlessDisposalBindingImpl;
import com.ja.xm.databinding.ActivityLivestockHandBindingImpl;
import com.ja.xm.databinding.ActivityLoadPdfBindingImpl;
import com.ja.xm.databinding.ActivityLoginBindingImpl;
import com.ja.xm.databinding.ActivityMainBindingImpl;
import com.ja.xm.databinding.ActivityMarketingManagerBindingImpl;
import com.ja.xm.databinding.ActivityNoticeInfoBindingImpl;
import com.ja.xm.databinding.ActivityNoticeListBindingImpl;
import com.ja.xm.databinding.ActivityOutDrugsManagerBindingImpl;
import com.ja.xm.databinding.ActivityOutFeedBindingImpl;
import com.ja.xm.databinding.ActivityOutVaccinesManagerBindingImpl;
import com.ja.xm.databinding.ActivitySetUpBindingImpl;
import com.ja.xm.databinding.ActivitySplashBindingImpl;
import com.ja.xm.databinding.ActivityUpdatePasswordBindingImpl;
import com.ja.xm.databinding.ActivityUpdateUserInfoBindingImpl;
import com.ja.xm.databinding.ActivityUserInfoBindingImpl;
import com.ja.xm.databinding.ActivityVaccinesManagerBindingImpl;
import com.ja.xm.databinding.ActivityWebBindingImpl;
import com.ja.xm.databinding.DialogDrugsLayoutBindingImpl;
import com.ja.xm.databinding.DialogEnterLayoutBindingImpl;
import com.ja.xm.databinding.DialogFeedLayoutBindingImpl;
import com.ja.xm.databinding.DialogSelectEnterLayoutBindingImpl;
import com.ja.xm.databinding.DialogSelectLayoutBindingImpl;
import com.ja.xm.databinding.DialogSplashLayoutBindingImpl;
import com.ja.xm.databinding.DialogTotalLayoutBindingImpl;
import com.ja.xm.databinding.DialogTreeLayoutBindingImpl;
import com.ja.xm.databinding.DialogWarehouseLayoutBindingImpl;
import com.ja.xm.databinding.FragmentDrugsStockBindingImpl;
import com.ja.xm.databinding.FragmentPage01BindingImpl;
import com.ja.xm.databinding.FragmentPage02BindingImpl;
import com.ja.xm.databinding.FragmentPage03BindingImpl;
import com.ja.xm.databinding.FragmentPage04BindingImpl;
import com.ja.xm.databinding.FragmentPage05BindingImpl;
import com.ja.xm.databinding.FragmentStockManagerBindingImpl;
import com.ja.xm.databinding.FragmentVaccinesStockBindingImpl;
import com.ja.xm.databinding.FragmentVaccinesWarehouseBindingImpl;
import com.ja.xm.databinding.FragmentWarehouseManagerBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Each layout is known by three keys that must agree: its R.layout resource id, a local constant
 * from 1 to 50, and the tag string its root view carries. A layout added to only one of the tables
 * or the switch is not bound. Depending on where it is missing, getDataBinder returns null for it
 * or throws when its tag is checked.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local ids are numbered consecutively from 1. Zero is never used because SparseIntArray.get
   * returns 0 for a key it does not hold, and getDataBinder treats that 0 as an unknown layout. A
   * new constant must be greater than zero and unique, since a duplicate value would not compile
   * as a second case label.
   */
  private static final int LAYOUT_ACTIVITYADDDRUGSMANAGER = 1;

  private static final int LAYOUT_ACTIVITYADDENTRYMANAGEMENT = 2;

  private static final int LAYOUT_ACTIVITYADDEPIDEMICPREVENTIONCONTROL = 3;

  private static final int LAYOUT_ACTIVITYADDHARMLESSDISPOSAL = 4;

  private static final int LAYOUT_ACTIVITYADDMARKETINGMANAGER = 5;

  private static final int LAYOUT_ACTIVITYADDSTOCKFEED = 6;

  private static final int LAYOUT_ACTIVITYADDVACCINESMANAGER = 7;

  private static final int LAYOUT_ACTIVITYBIGIMAGE = 8;

  private static final int LAYOUT_ACTIVITYCOMPLAINT = 9;

  private static final int LAYOUT_ACTIVITYDRUGSMANAGER = 10;

  private static final int LAYOUT_ACTIVITYENTRYMANAGEMENT = 11;

  private static final int LAYOUT_ACTIVITYEPIDEMICPREVENTIONCONTROL = 12;

  private static final int LAYOUT_ACTIVITYFEEDMANAGER = 13;

  private static final int LAYOUT_ACTIVITYHARMLESSDISPOSAL = 14;

  private static final int LAYOUT_ACTIVITYLIVESTOCKHAND = 15;

  private static final int LAYOUT_ACTIVITYLOADPDF = 16;

  private static final int LAYOUT_ACTIVITYLOGIN = 17;

  private static final int LAYOUT_ACTIVITYMAIN = 18;

  private static final int LAYOUT_ACTIVITYMARKETINGMANAGER = 19;

  private static final int LAYOUT_ACTIVITYNOTICEINFO = 20;

  private static final int LAYOUT_ACTIVITYNOTICELIST = 21;

  private static final int LAYOUT_ACTIVITYOUTDRUGSMANAGER = 22;

  private static final int LAYOUT_ACTIVITYOUTFEED = 23;

  private static final int LAYOUT_ACTIVITYOUTVACCINESMANAGER = 24;

  private static final int LAYOUT_ACTIVITYSETUP = 25;

  private static final int LAYOUT_ACTIVITYSPLASH = 26;

  private static final int LAYOUT_ACTIVITYUPDATEPASSWORD = 27;

  private static final int LAYOUT_ACTIVITYUPDATEUSERINFO = 28;

  private static final int LAYOUT_ACTIVITYUSERINFO = 29;

  private static final int LAYOUT_ACTIVITYVACCINESMANAGER = 30;

  private static final int LAYOUT_ACTIVITYWEB = 31;

  /**
   * Constants 32 to 40 cover the dialog layouts. The grouping follows the alphabetical order of
   * the resource names and has no effect on lookup.
   */
  private static final int LAYOUT_DIALOGDRUGSLAYOUT = 32;

  private static final int LAYOUT_DIALOGENTERLAYOUT = 33;

  private static final int LAYOUT_DIALOGFEEDLAYOUT = 34;

  private static final int LAYOUT_DIALOGSELECTENTERLAYOUT = 35;

  private static final int LAYOUT_DIALOGSELECTLAYOUT = 36;

  private static final int LAYOUT_DIALOGSPLASHLAYOUT = 37;

  private static final int LAYOUT_DIALOGTOTALLAYOUT = 38;

  private static final int LAYOUT_DIALOGTREELAYOUT = 39;

  private static final int LAYOUT_DIALOGWAREHOUSELAYOUT = 40;

  /**
   * Constants 41 to 50 cover the fragment layouts. The highest value, 50, equals the initial
   * capacity given to both lookup tables.
   */
  private static final int LAYOUT_FRAGMENTDRUGSSTOCK = 41;

  private static final int LAYOUT_FRAGMENTPAGE01 = 42;

  private static final int LAYOUT_FRAGMENTPAGE02 = 43;

  private static final int LAYOUT_FRAGMENTPAGE03 = 44;

  private static final int LAYOUT_FRAGMENTPAGE04 = 45;

  private static final int LAYOUT_FRAGMENTPAGE05 = 46;

  private static final int LAYOUT_FRAGMENTSTOCKMANAGER = 47;

  private static final int LAYOUT_FRAGMENTVACCINESSTOCK = 48;

  private static final int LAYOUT_FRAGMENTVACCINESWAREHOUSE = 49;

  private static final int LAYOUT_FRAGMENTWAREHOUSEMANAGER = 50;

  /**
   * Keyed by resource id, holding the local constant. The initial capacity of 50 matches the
   * number of entries put below, and more entries would only make the array grow. Its contents are
   * written once in the static block and only read afterwards.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(50);

  static {
    // Runs once when the class is loaded, before any getDataBinder call can read the table. The
    // keys are R.layout values, which are large arbitrary ints, and SparseIntArray stores them
    // without needing an index range.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_add_drugs_manager, LAYOUT_ACTIVITYADDDRUGSMANAGER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_add_entry_management, LAYOUT_ACTIVITYADDENTRYMANAGEMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_add_epidemic_prevention_control, LAYOUT_ACTIVITYADDEPIDEMICPREVENTIONCONTROL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_add_harmless_disposal, LAYOUT_ACTIVITYADDHARMLESSDISPOSAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_add_marketing_manager, LAYOUT_ACTIVITYADDMARKETINGMANAGER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_add_stock_feed, LAYOUT_ACTIVITYADDSTOCKFEED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_add_vaccines_manager, LAYOUT_ACTIVITYADDVACCINESMANAGER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_big_image, LAYOUT_ACTIVITYBIGIMAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_complaint, LAYOUT_ACTIVITYCOMPLAINT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_drugs_manager, LAYOUT_ACTIVITYDRUGSMANAGER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_entry_management, LAYOUT_ACTIVITYENTRYMANAGEMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_epidemic_prevention_control, LAYOUT_ACTIVITYEPIDEMICPREVENTIONCONTROL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_feed_manager, LAYOUT_ACTIVITYFEEDMANAGER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_harmless_disposal, LAYOUT_ACTIVITYHARMLESSDISPOSAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_livestock_hand, LAYOUT_ACTIVITYLIVESTOCKHAND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_load_pdf, LAYOUT_ACTIVITYLOADPDF);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_login, LAYOUT_ACTIVITYLOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_main, LAYOUT_ACTIVITYMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_marketing_manager, LAYOUT_ACTIVITYMARKETINGMANAGER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_notice_info, LAYOUT_ACTIVITYNOTICEINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_notice_list, LAYOUT_ACTIVITYNOTICELIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_out_drugs_manager, LAYOUT_ACTIVITYOUTDRUGSMANAGER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_out_feed, LAYOUT_ACTIVITYOUTFEED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_out_vaccines_manager, LAYOUT_ACTIVITYOUTVACCINESMANAGER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_set_up, LAYOUT_ACTIVITYSETUP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_splash, LAYOUT_ACTIVITYSPLASH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_update_password, LAYOUT_ACTIVITYUPDATEPASSWORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_update_user_info, LAYOUT_ACTIVITYUPDATEUSERINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_user_info, LAYOUT_ACTIVITYUSERINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_vaccines_manager, LAYOUT_ACTIVITYVACCINESMANAGER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_web, LAYOUT_ACTIVITYWEB);
    // Dialog layouts go into the same table as activities. getDataBinder makes no distinction
    // between activity, dialog and fragment roots.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_drugs_layout, LAYOUT_DIALOGDRUGSLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_enter_layout, LAYOUT_DIALOGENTERLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_feed_layout, LAYOUT_DIALOGFEEDLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_select_enter_layout, LAYOUT_DIALOGSELECTENTERLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_select_layout, LAYOUT_DIALOGSELECTLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_splash_layout, LAYOUT_DIALOGSPLASHLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_total_layout, LAYOUT_DIALOGTOTALLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_tree_layout, LAYOUT_DIALOGTREELAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_warehouse_layout, LAYOUT_DIALOGWAREHOUSELAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_drugs_stock, LAYOUT_FRAGMENTDRUGSSTOCK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_page01, LAYOUT_FRAGMENTPAGE01);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_page02, LAYOUT_FRAGMENTPAGE02);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_page03, LAYOUT_FRAGMENTPAGE03);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_page04, LAYOUT_FRAGMENTPAGE04);
    // The five numbered page fragments each get their own constant, 42 to 46, and later their own
    // tag and binding class, so they are not interchangeable.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_page05, LAYOUT_FRAGMENTPAGE05);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_stock_manager, LAYOUT_FRAGMENTSTOCKMANAGER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_vaccines_stock, LAYOUT_FRAGMENTVACCINESSTOCK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_vaccines_warehouse, LAYOUT_FRAGMENTVACCINESWAREHOUSE);
    // Last of fifty puts. Each resource id appears exactly once and each local constant from 1 to
    // 50 is used exactly once, so the mapping is one-to-one.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_warehouse_manager, LAYOUT_FRAGMENTWAREHOUSEMANAGER);
  }

  /**
   * Builds the binding for a layout with a single root view. Example: for R.layout.activity_login
   * the table yields 17, case LAYOUT_ACTIVITYLOGIN runs, and a tag equal to
   * "layout/activity_login_0" produces a new ActivityLoginBindingImpl built from component and
   * view. A new binding object is created on every successful call, and nothing is cached in this
   * class.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // A resource id missing from the table comes back as 0, the SparseIntArray default.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Only ids registered in the table pass. For any other id the whole block is skipped and the
    // method returns null without reading the view's tag, so the view's tag does not matter in
    // that case.
    if(localizedLayoutId > 0) {
      // The tag is an Object and is compared with String.equals below rather than cast. A tag of
      // any other type fails every comparison and reaches the IllegalArgumentException of its
      // case.
      final Object tag = view.getTag();
      // A known layout whose root has no tag is reported with a plain RuntimeException. A tag that
      // is present but different gives IllegalArgumentException instead, so a caller that catches
      // one of these types will not catch the other.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Every constant from 1 to 50 has a case, and every case either returns or throws, so no
      // case falls through into the next.
      switch(localizedLayoutId) {
        // Every case follows the same two steps: an exact string match on the tag, then
        // construction of the one binding class for that layout from component and view.
        case  LAYOUT_ACTIVITYADDDRUGSMANAGER: {
          // The comparison is exact and case-sensitive. The tag
          // "layout/activity_add_drugs_manager_0" matches, while the same text with different
          // letter case or another suffix goes to the throw below.
          if ("layout/activity_add_drugs_manager_0".equals(tag)) {
            return new ActivityAddDrugsManagerBindingImpl(component, view);
          }
          // The received tag is appended to the message, so a mismatch shows what the root view
          // actually carried.
          throw new IllegalArgumentException("The tag for activity_add_drugs_manager is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYADDENTRYMANAGEMENT: {
          if ("layout/activity_add_entry_management_0".equals(tag)) {
            return new ActivityAddEntryManagementBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_add_entry_management is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYADDEPIDEMICPREVENTIONCONTROL: {
          if ("layout/activity_add_epidemic_prevention_control_0".equals(tag)) {
            return new ActivityAddEpidemicPreventionControlBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_add_epidemic_prevention_control is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYADDHARMLESSDISPOSAL: {
          if ("layout/activity_add_harmless_disposal_0".equals(tag)) {
            return new ActivityAddHarmlessDisposalBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_add_harmless_disposal is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYADDMARKETINGMANAGER: {
          if ("layout/activity_add_marketing_manager_0".equals(tag)) {
            return new ActivityAddMarketingManagerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_add_marketing_manager is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYADDSTOCKFEED: {
          if ("layout/activity_add_stock_feed_0".equals(tag)) {
            return new ActivityAddStockFeedBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_add_stock_feed is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYADDVACCINESMANAGER: {
          if ("layout/activity_add_vaccines_manager_0".equals(tag)) {
            return new ActivityAddVaccinesManagerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_add_vaccines_manager is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYBIGIMAGE: {
          if ("layout/activity_big_image_0".equals(tag)) {
            return new ActivityBigImageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_big_image is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCOMPLAINT: {
          if ("layout/activity_complaint_0".equals(tag)) {
            return new ActivityComplaintBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_complaint is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYDRUGSMANAGER: {
          if ("layout/activity_drugs_manager_0".equals(tag)) {
            return new ActivityDrugsManagerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_drugs_manager is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYENTRYMANAGEMENT: {
          if ("layout/activity_entry_management_0".equals(tag)) {
            return new ActivityEntryManagementBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_entry_management is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYEPIDEMICPREVENTIONCONTROL: {
          if ("layout/activity_epidemic_prevention_control_0".equals(tag)) {
            return new ActivityEpidemicPreventionControlBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_epidemic_prevention_control is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYFEEDMANAGER: {
          if ("layout/activity_feed_manager_0".equals(tag)) {
            return new ActivityFeedManagerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_feed_manager is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYHARMLESSDISPOSAL: {
          if ("layout/activity_harmless_disposal_0".equals(tag)) {
            return new ActivityHarmlessDisposalBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_harmless_disposal is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYLIVESTOCKHAND: {
          if ("layout/activity_livestock_hand_0".equals(tag)) {
            return new ActivityLivestockHandBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_livestock_hand is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYLOADPDF: {
          if ("layout/activity_load_pdf_0".equals(tag)) {
            return new ActivityLoadPdfBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_load_pdf is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYLOGIN: {
          if ("layout/activity_login_0".equals(tag)) {
            return new ActivityLoginBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_login is invalid. Received: " + tag);
        }
        // The resource id alone selects this case, and the tag only confirms it. Example: if the
        // view for R.layout.activity_main carried "layout/activity_login_0", the equals test here
        // fails and IllegalArgumentException is thrown. No ActivityLoginBindingImpl is built.
        case  LAYOUT_ACTIVITYMAIN: {
          if ("layout/activity_main_0".equals(tag)) {
            return new ActivityMainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMARKETINGMANAGER: {
          if ("layout/activity_marketing_manager_0".equals(tag)) {
            return new ActivityMarketingManagerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_marketing_manager is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYNOTICEINFO: {
          if ("layout/activity_notice_info_0".equals(tag)) {
            return new ActivityNoticeInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_notice_info is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYNOTICELIST: {
          if ("layout/activity_notice_list_0".equals(tag)) {
            return new ActivityNoticeListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_notice_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYOUTDRUGSMANAGER: {
          if ("layout/activity_out_drugs_manager_0".equals(tag)) {
            return new ActivityOutDrugsManagerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_out_drugs_manager is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYOUTFEED: {
          if ("layout/activity_out_feed_0".equals(tag)) {
            return new ActivityOutFeedBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_out_feed is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYOUTVACCINESMANAGER: {
          if ("layout/activity_out_vaccines_manager_0".equals(tag)) {
            return new ActivityOutVaccinesManagerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_out_vaccines_manager is invalid. Received: " + tag);
        }
        // Naming pattern for adding a layout: resource name activity_set_up gives constant
        // LAYOUT_ACTIVITYSETUP with the underscores dropped, and class ActivitySetUpBindingImpl
        // with each word capitalised. The tag keeps the resource name unchanged between "layout/"
        // and "_0".
        case  LAYOUT_ACTIVITYSETUP: {
          if ("layout/activity_set_up_0".equals(tag)) {
            return new ActivitySetUpBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_set_up is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSPLASH: {
          if ("layout/activity_splash_0".equals(tag)) {
            return new ActivitySplashBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_splash is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYUPDATEPASSWORD: {
          if ("layout/activity_update_password_0".equals(tag)) {
            return new ActivityUpdatePasswordBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_update_password is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYUPDATEUSERINFO: {
          if ("layout/activity_update_user_info_0".equals(tag)) {
            return new ActivityUpdateUserInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_update_user_info is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYUSERINFO: {
          if ("layout/activity_user_info_0".equals(tag)) {
            return new ActivityUserInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_user_info is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYVACCINESMANAGER: {
          if ("layout/activity_vaccines_manager_0".equals(tag)) {
            return new ActivityVaccinesManagerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_vaccines_manager is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYWEB: {
          if ("layout/activity_web_0".equals(tag)) {
            return new ActivityWebBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_web is invalid. Received: " + tag);
        }
        // Dialog layouts are bound exactly like activity layouts. Only the tag literal and the
        // binding class differ.
        case  LAYOUT_DIALOGDRUGSLAYOUT: {
          if ("layout/dialog_drugs_layout_0".equals(tag)) {
            return new DialogDrugsLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_drugs_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGENTERLAYOUT: {
          if ("layout/dialog_enter_layout_0".equals(tag)) {
            return new DialogEnterLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_enter_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGFEEDLAYOUT: {
          if ("layout/dialog_feed_layout_0".equals(tag)) {
            return new DialogFeedLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_feed_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGSELECTENTERLAYOUT: {
          if ("layout/dialog_select_enter_layout_0".equals(tag)) {
            return new DialogSelectEnterLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_select_enter_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGSELECTLAYOUT: {
          if ("layout/dialog_select_layout_0".equals(tag)) {
            return new DialogSelectLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_select_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGSPLASHLAYOUT: {
          if ("layout/dialog_splash_layout_0".equals(tag)) {
            return new DialogSplashLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_splash_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGTOTALLAYOUT: {
          if ("layout/dialog_total_layout_0".equals(tag)) {
            return new DialogTotalLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_total_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGTREELAYOUT: {
          if ("layout/dialog_tree_layout_0".equals(tag)) {
            return new DialogTreeLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_tree_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGWAREHOUSELAYOUT: {
          if ("layout/dialog_warehouse_layout_0".equals(tag)) {
            return new DialogWarehouseLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_warehouse_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTDRUGSSTOCK: {
          if ("layout/fragment_drugs_stock_0".equals(tag)) {
            return new FragmentDrugsStockBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_drugs_stock is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPAGE01: {
          if ("layout/fragment_page01_0".equals(tag)) {
            return new FragmentPage01BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_page01 is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPAGE02: {
          if ("layout/fragment_page02_0".equals(tag)) {
            return new FragmentPage02BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_page02 is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPAGE03: {
          if ("layout/fragment_page03_0".equals(tag)) {
            return new FragmentPage03BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_page03 is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPAGE04: {
          if ("layout/fragment_page04_0".equals(tag)) {
            return new FragmentPage04BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_page04 is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPAGE05: {
          if ("layout/fragment_page05_0".equals(tag)) {
            return new FragmentPage05BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_page05 is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSTOCKMANAGER: {
          if ("layout/fragment_stock_manager_0".equals(tag)) {
            return new FragmentStockManagerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_stock_manager is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTVACCINESSTOCK: {
          if ("layout/fragment_vaccines_stock_0".equals(tag)) {
            return new FragmentVaccinesStockBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_vaccines_stock is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTVACCINESWAREHOUSE: {
          if ("layout/fragment_vaccines_warehouse_0".equals(tag)) {
            return new FragmentVaccinesWarehouseBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_vaccines_warehouse is invalid. Received: " + tag);
        }
        // Last case. If a put in the table used a constant with no case, the switch would match
        // nothing and execution would reach the final return null.
        case  LAYOUT_FRAGMENTWAREHOUSEMANAGER: {
          if ("layout/fragment_warehouse_manager_0".equals(tag)) {
            return new FragmentWarehouseManagerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_warehouse_manager is invalid. Received: " + tag);
        }
      }
    }
    // Reached when the resource id is not in the table, or when a table value has no case. Null
    // here means this mapper has no binding for the layout; it is not thrown as an error.
    return null;
  }

  /**
   * Variant for layouts given as an array of root views. It returns null for a null or empty
   * array. For a layout in the table it requires the first view to carry a tag, throwing the same
   * RuntimeException as the single-view method when it does not. No branch here builds a binding,
   * so whenever it does not throw, it returns null.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Checked before the lookup so that views[0] below cannot throw
    // ArrayIndexOutOfBoundsException. An empty array gives null even for a known layout id.
    if(views == null || views.length == 0) {
      return null;
    }
    // Same table and the same 0-for-unknown rule as the single-view method.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first element is examined, and tags on views[1] and later are not read. A null
      // first element makes this call throw NullPointerException.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  /**
   * Reverse lookup from a tag string to its R.layout id, using the same tag text that
   * getDataBinder checks. Example: "layout/activity_web_0" gives R.layout.activity_web, while
   * "layout/activity_web_1" or any other unknown text gives 0.
   */
  @Override
  public int getLayoutId(String tag) {
    // Null is answered with 0 before the map is consulted. Zero is also the answer for an unknown
    // tag, so callers cannot tell the two cases apart.
    if (tag == null) {
      return 0;
    }
    // The map belongs to a nested class, so it is filled when this line first runs, not when
    // DataBinderMapperImpl itself is loaded.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // The boxed Integer is tested for null before unboxing, so a missing key yields 0 instead of a
    // NullPointerException.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Turns a numeric binding-variable id into its name through InnerBrLookup. Ids 0 to 4 are known:
   * for example, 1 gives "click" and 4 gives "userInfoBean". Any other id, including a negative
   * one, gives null, because SparseArray.get returns null for a missing key and no default is
   * applied here.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Returns other mappers, each covering layouts and variable ids that this one does not. A new
   * list holding three new mapper instances is built on every call and nothing is kept between
   * calls. The list order follows the add calls below.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 3 matches the three adds, so the list never needs to grow.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(3);
    // The first entry comes from the androidx data binding base-adapters package. All three share
    // the simple name DataBinderMapperImpl with this class, which is why each is written with its
    // fully qualified name instead of being imported.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.chad.library.DataBinderMapperImpl());
    result.add(new com.bramerio.kj.DataBinderMapperImpl());
    return result;
  }

  /**
   * Holds binding-variable names by numeric id. As a nested static class, its table is built on
   * the first call to convertBrIdToString and not before.
   */
  private static class InnerBrLookup {
    /**
     * Capacity 5 matches the five entries. The keys are the consecutive ints 0 to 4.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(5);

    static {
      // Id 0 holds "_all", and convertBrIdToString returns it as-is, like the four names that
      // follow.
      sKeys.put(0, "_all");
      sKeys.put(1, "click");
      sKeys.put(2, "noticeInfo");
      sKeys.put(3, "reportForm");
      sKeys.put(4, "userInfoBean");
    }
  }

  /**
   * Maps each root-view tag string to its R.layout id, the inverse of what getDataBinder verifies.
   * Every key here is one of the literals compared in getDataBinder's switch, and every value is a
   * resource id present in INTERNAL_LAYOUT_ID_LOOKUP. So a tag resolved by getLayoutId leads to a
   * case that accepts that same tag.
   */
  private static class InnerLayoutIdLookup {
    /**
     * HashMap rounds the requested capacity of 50 up to a table of 64. At the default load factor
     * its resize threshold is 48, so the 49th put below triggers one resize. This affects only
     * memory use during loading, not the results of lookups.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(50);

    static {
      // Keys follow the pattern "layout/" plus the resource name plus "_0". A tag written any
      // other way is not found, and getLayoutId returns 0 for it.
      sKeys.put("layout/activity_add_drugs_manager_0", R.layout.activity_add_drugs_manager);
      sKeys.put("layout/activity_add_entry_management_0", R.layout.activity_add_entry_management);
      sKeys.put("layout/activity_add_epidemic_prevention_control_0", R.layout.activity_add_epidemic_prevention_control);
      sKeys.put("layout/activity_add_harmless_disposal_0", R.layout.activity_add_harmless_disposal);
      sKeys.put("layout/activity_add_marketing_manager_0", R.layout.activity_add_marketing_manager);
      sKeys.put("layout/activity_add_stock_feed_0", R.layout.activity_add_stock_feed);
      sKeys.put("layout/activity_add_vaccines_manager_0", R.layout.activity_add_vaccines_manager);
      sKeys.put("layout/activity_big_image_0", R.layout.activity_big_image);
      sKeys.put("layout/activity_complaint_0", R.layout.activity_complaint);
      sKeys.put("layout/activity_drugs_manager_0", R.layout.activity_drugs_manager);
      sKeys.put("layout/activity_entry_management_0", R.layout.activity_entry_management);
      sKeys.put("layout/activity_epidemic_prevention_control_0", R.layout.activity_epidemic_prevention_control);
      sKeys.put("layout/activity_feed_manager_0", R.layout.activity_feed_manager);
      sKeys.put("layout/activity_harmless_disposal_0", R.layout.activity_harmless_disposal);
      sKeys.put("layout/activity_livestock_hand_0", R.layout.activity_livestock_hand);
      sKeys.put("layout/activity_load_pdf_0", R.layout.activity_load_pdf);
      sKeys.put("layout/activity_login_0", R.layout.activity_login);
      sKeys.put("layout/activity_main_0", R.layout.activity_main);
      sKeys.put("layout/activity_marketing_manager_0", R.layout.activity_marketing_manager);
      sKeys.put("layout/activity_notice_info_0", R.layout.activity_notice_info);
      sKeys.put("layout/activity_notice_list_0", R.layout.activity_notice_list);
      sKeys.put("layout/activity_out_drugs_manager_0", R.layout.activity_out_drugs_manager);
      sKeys.put("layout/activity_out_feed_0", R.layout.activity_out_feed);
      sKeys.put("layout/activity_out_vaccines_manager_0", R.layout.activity_out_vaccines_manager);
      sKeys.put("layout/activity_set_up_0", R.layout.activity_set_up);
      sKeys.put("layout/activity_splash_0", R.layout.activity_splash);
      sKeys.put("layout/activity_update_password_0", R.layout.activity_update_password);
      sKeys.put("layout/activity_update_user_info_0", R.layout.activity_update_user_info);
      sKeys.put("layout/activity_user_info_0", R.layout.activity_user_info);
      sKeys.put("layout/activity_vaccines_manager_0", R.layout.activity_vaccines_manager);
      sKeys.put("layout/activity_web_0", R.layout.activity_web);
      sKeys.put("layout/dialog_drugs_layout_0", R.layout.dialog_drugs_layout);
      sKeys.put("layout/dialog_enter_layout_0", R.layout.dialog_enter_layout);
      sKeys.put("layout/dialog_feed_layout_0", R.layout.dialog_feed_layout);
      sKeys.put("layout/dialog_select_enter_layout_0", R.layout.dialog_select_enter_layout);
      sKeys.put("layout/dialog_select_layout_0", R.layout.dialog_select_layout);
      sKeys.put("layout/dialog_splash_layout_0", R.layout.dialog_splash_layout);
      sKeys.put("layout/dialog_total_layout_0", R.layout.dialog_total_layout);
      sKeys.put("layout/dialog_tree_layout_0", R.layout.dialog_tree_layout);
      sKeys.put("layout/dialog_warehouse_layout_0", R.layout.dialog_warehouse_layout);
      sKeys.put("layout/fragment_drugs_stock_0", R.layout.fragment_drugs_stock);
      sKeys.put("layout/fragment_page01_0", R.layout.fragment_page01);
      sKeys.put("layout/fragment_page02_0", R.layout.fragment_page02);
      sKeys.put("layout/fragment_page03_0", R.layout.fragment_page03);
      sKeys.put("layout/fragment_page04_0", R.layout.fragment_page04);
      sKeys.put("layout/fragment_page05_0", R.layout.fragment_page05);
      sKeys.put("layout/fragment_stock_manager_0", R.layout.fragment_stock_manager);
      sKeys.put("layout/fragment_vaccines_stock_0", R.layout.fragment_vaccines_stock);
      sKeys.put("layout/fragment_vaccines_warehouse_0", R.layout.fragment_vaccines_warehouse);
      // Last of fifty entries, matching the fifty cases in getDataBinder one for one.
      sKeys.put("layout/fragment_warehouse_manager_0", R.layout.fragment_warehouse_manager);
    }
  }
}
