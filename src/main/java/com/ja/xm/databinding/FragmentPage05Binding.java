/*
 * Gives typed access to ten views of the fragment_page05 layout. The views are a Toolbar with
 * left, center and right title parts, and a SmartRefreshLayout with a RecyclerView beside it.
 * There are no bindable variables, so the binding only supplies view references for callers to
 * fill and wire themselves. A subclass hands each view in once through the protected constructor.
 * Every inflate and bind overload ends in ViewDataBinding with R.layout.fragment_page05, and the
 * overloads without a component use DataBindingUtil's default.
 */
package com.ja.xm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ja.xm.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public abstract class FragmentPage05Binding extends ViewDataBinding {
  @NonNull
  public final LinearLayoutCompat commonLeftLinearLayout;

  @NonNull
  public final LinearLayoutCompat commonRightLinearLayout;

  @NonNull
  public final Toolbar commonToolbar;

  @NonNull
  public final RecyclerView noticeNoticeRecycler;

  @NonNull
  public final SmartRefreshLayout noticeNoticeRefresh;

  @NonNull
  public final AppCompatTextView titleCenterText;

  @NonNull
  public final AppCompatImageView titleLeftImage;

  @NonNull
  public final AppCompatTextView titleLeftTextBack;

  @NonNull
  public final AppCompatImageView titleRightImage;

  @NonNull
  public final AppCompatTextView titleRightText;

  /**
   * Several parameters share a type: two LinearLayoutCompat, three AppCompatTextView and two
   * AppCompatImageView. Passing them out of this order still compiles but assigns the wrong view.
   * Callers must keep the order exactly.
   */
  protected FragmentPage05Binding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayoutCompat commonLeftLinearLayout, LinearLayoutCompat commonRightLinearLayout,
      Toolbar commonToolbar, RecyclerView noticeNoticeRecycler,
      SmartRefreshLayout noticeNoticeRefresh, AppCompatTextView titleCenterText,
      AppCompatImageView titleLeftImage, AppCompatTextView titleLeftTextBack,
      AppCompatImageView titleRightImage, AppCompatTextView titleRightText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.commonLeftLinearLayout = commonLeftLinearLayout;
    this.commonRightLinearLayout = commonRightLinearLayout;
    this.commonToolbar = commonToolbar;
    this.noticeNoticeRecycler = noticeNoticeRecycler;
    this.noticeNoticeRefresh = noticeNoticeRefresh;
    this.titleCenterText = titleCenterText;
    this.titleLeftImage = titleLeftImage;
    this.titleLeftTextBack = titleLeftTextBack;
    this.titleRightImage = titleRightImage;
    this.titleRightText = titleRightText;
  }

  /**
   * Follows LayoutInflater rules. With attachToRoot true, the tree is added to root. With false,
   * root only supplies layout parameters.
   */
  @NonNull
  public static FragmentPage05Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPage05Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.fragment_page05 and wraps it in the binding the library registered for
    // that id. The component may be null.
    return ViewDataBinding.<FragmentPage05Binding>inflateInternal(inflater, R.layout.fragment_page05, root, attachToRoot, component);
  }

  /**
   * Inflates with a null parent and no attaching, so the caller must place the returned root in a
   * container.
   */
  @NonNull
  public static FragmentPage05Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPage05Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentPage05Binding>inflateInternal(inflater, R.layout.fragment_page05, null, false, component);
  }

  /**
   * Wraps an already inflated view. It must be the root of fragment_page05, since that layout id
   * picks the binding class.
   */
  public static FragmentPage05Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentPage05Binding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentPage05Binding)bind(component, view, R.layout.fragment_page05);
  }
}
