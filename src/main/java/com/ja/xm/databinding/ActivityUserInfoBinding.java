/*
 * Declares the binding type for the activity_user_info layout. It exposes no view fields, only a
 * bindable UserInfo kept in mUserInfoBean, which a subclass sets through setUserInfoBean.
 * Instances are obtained by inflating the layout or by binding an existing view, with the default
 * component filled in when none is given.
 */
package com.ja.xm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ja.xm.R;
import com.ja.xm.model.UserInfo;

public abstract class ActivityUserInfoBinding extends ViewDataBinding {
  /**
   * Assigned only through the subclass's setUserInfoBean, so getUserInfoBean returns null until
   * then.
   */
  @Bindable
  protected UserInfo mUserInfoBean;

  /**
   * No views are passed, so any view access goes through the root view; _localFieldCount goes to
   * the base class unchanged.
   */
  protected ActivityUserInfoBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setUserInfoBean(@Nullable UserInfo UserInfoBean);

  @Nullable
  public UserInfo getUserInfoBean() {
    return mUserInfoBean;
  }

  @NonNull
  public static ActivityUserInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityUserInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.activity_user_info into root and returns the binding
    // created for it.
    return ViewDataBinding.<ActivityUserInfoBinding>inflateInternal(inflater, R.layout.activity_user_info, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityUserInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityUserInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Parentless inflation (root null, attachToRoot false); the caller attaches the returned root.
    return ViewDataBinding.<ActivityUserInfoBinding>inflateInternal(inflater, R.layout.activity_user_info, null, false, component);
  }

  @NonNull
  public static ActivityUserInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityUserInfoBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from activity_user_info.
    return (ActivityUserInfoBinding)bind(component, view, R.layout.activity_user_info);
  }
}
