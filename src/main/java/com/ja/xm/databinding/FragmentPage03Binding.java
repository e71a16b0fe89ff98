/*
 * Gives typed access to the views of the fragment_page03 layout and holds the three values its
 * bindings read: user info, a report form and a click listener. A subclass supplies each view once
 * through the protected constructor, and each view stays in a public final field from then on. The
 * setters are abstract, so the subclass decides how a new value marks the views for refresh, while
 * the getters return the stored fields. Every static inflate and bind overload ends in
 * ViewDataBinding with R.layout.fragment_page03. The overloads without a component fill in
 * DataBindingUtil's default component.
 */
package com.ja.xm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ja.xm.R;
import com.ja.xm.model.ReportFormBean;
import com.ja.xm.model.UserInfo;
import com.bramerio.kj.glide.CircleImageView;
import com.bramerio.kj.listener.HandlerClickListener;

public abstract class FragmentPage03Binding extends ViewDataBinding {
  @NonNull
  public final TextView accountBalance;

  @NonNull
  public final LinearLayout accountBalanceLinear;

  @NonNull
  public final RelativeLayout breedConsultingServiceRelative;

  @NonNull
  public final View commonBottomBar;

  @NonNull
  public final TextView dinnerCard;

  @NonNull
  public final LinearLayout dinnerCardLinear;

  @NonNull
  public final TextView drugsTotalTV;

  @NonNull
  public final LinearLayout drugsTotalTVLinear;

  @NonNull
  public final LinearLayout feedTotalLinear;

  @NonNull
  public final TextView feedTotalTV;

  @NonNull
  public final TextView harmlessDisposalCard;

  @NonNull
  public final LinearLayout harmlessDisposalLinear;

  @NonNull
  public final TextView healthGold;

  @NonNull
  public final LinearLayout healthGoldLinear;

  @NonNull
  public final TextView loginUserName;

  @NonNull
  public final ImageView setUpLin;

  @NonNull
  public final CircleImageView userHeard;

  @NonNull
  public final RelativeLayout userHeardRelative;

  @NonNull
  public final RelativeLayout userInfoRelative;

  @NonNull
  public final TextView userName;

  @NonNull
  public final LinearLayout userNameLinear;

  @NonNull
  public final TextView userPageAgreement;

  @NonNull
  public final TextView userPrivacyPolicy;

  @NonNull
  public final LinearLayout vaccinesTotalLinear;

  @NonNull
  public final TextView vaccinesTotalTV;

  @Bindable
  protected UserInfo mUserInfoBean;

  @Bindable
  protected ReportFormBean mReportForm;

  @Bindable
  protected HandlerClickListener mClick;

  /**
   * Most parameters share the types TextView and LinearLayout, so a caller that swaps two of them
   * still compiles but binds the wrong view. Callers must pass the views in exactly this order.
   * _localFieldCount tells the base class how many observable fields to track, and the subclass
   * passes 0.
   */
  protected FragmentPage03Binding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView accountBalance, LinearLayout accountBalanceLinear,
      RelativeLayout breedConsultingServiceRelative, View commonBottomBar, TextView dinnerCard,
      LinearLayout dinnerCardLinear, TextView drugsTotalTV, LinearLayout drugsTotalTVLinear,
      LinearLayout feedTotalLinear, TextView feedTotalTV, TextView harmlessDisposalCard,
      LinearLayout harmlessDisposalLinear, TextView healthGold, LinearLayout healthGoldLinear,
      TextView loginUserName, ImageView setUpLin, CircleImageView userHeard,
      RelativeLayout userHeardRelative, RelativeLayout userInfoRelative, TextView userName,
      LinearLayout userNameLinear, TextView userPageAgreement, TextView userPrivacyPolicy,
      LinearLayout vaccinesTotalLinear, TextView vaccinesTotalTV) {
    super(_bindingComponent, _root, _localFieldCount);
    this.accountBalance = accountBalance;
    this.accountBalanceLinear = accountBalanceLinear;
    this.breedConsultingServiceRelative = breedConsultingServiceRelative;
    this.commonBottomBar = commonBottomBar;
    this.dinnerCard = dinnerCard;
    this.dinnerCardLinear = dinnerCardLinear;
    this.drugsTotalTV = drugsTotalTV;
    this.drugsTotalTVLinear = drugsTotalTVLinear;
    this.feedTotalLinear = feedTotalLinear;
    this.feedTotalTV = feedTotalTV;
    this.harmlessDisposalCard = harmlessDisposalCard;
    this.harmlessDisposalLinear = harmlessDisposalLinear;
    this.healthGold = healthGold;
    this.healthGoldLinear = healthGoldLinear;
    this.loginUserName = loginUserName;
    this.setUpLin = setUpLin;
    this.userHeard = userHeard;
    this.userHeardRelative = userHeardRelative;
    this.userInfoRelative = userInfoRelative;
    this.userName = userName;
    this.userNameLinear = userNameLinear;
    this.userPageAgreement = userPageAgreement;
    this.userPrivacyPolicy = userPrivacyPolicy;
    this.vaccinesTotalLinear = vaccinesTotalLinear;
    this.vaccinesTotalTV = vaccinesTotalTV;
  }

  /**
   * Accepts null. getUserInfoBean returns whatever was last stored and returns null before any
   * call.
   */
  public abstract void setUserInfoBean(@Nullable UserInfo userInfoBean);

  @Nullable
  public UserInfo getUserInfoBean() {
    return mUserInfoBean;
  }

  public abstract void setReportForm(@Nullable ReportFormBean reportForm);

  @Nullable
  public ReportFormBean getReportForm() {
    return mReportForm;
  }

  public abstract void setClick(@Nullable HandlerClickListener click);

  @Nullable
  public HandlerClickListener getClick() {
    return mClick;
  }

  /**
   * Follows LayoutInflater rules. With attachToRoot true, the inflated tree is added to root. With
   * false, root only supplies layout parameters.
   */
  @NonNull
  public static FragmentPage03Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPage03Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.fragment_page03 and wraps the result in the binding the library registered
    // for that layout id. The component may be null.
    return ViewDataBinding.<FragmentPage03Binding>inflateInternal(inflater, R.layout.fragment_page03, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the root element's layout parameters are not resolved against any
   * container. The caller must add the view itself.
   */
  @NonNull
  public static FragmentPage03Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPage03Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentPage03Binding>inflateInternal(inflater, R.layout.fragment_page03, null, false, component);
  }

  /**
   * Wraps a view that was already inflated instead of creating one. The view must be the root of
   * fragment_page03, because the layout id passed below decides which binding is built.
   */
  public static FragmentPage03Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentPage03Binding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentPage03Binding)bind(component, view, R.layout.fragment_page03);
  }
}
