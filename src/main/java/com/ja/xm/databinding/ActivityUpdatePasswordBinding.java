/*
 * Declares the typed view holder for the activity_update_password layout: ten views exposed as
 * final fields, plus a bindable click handler kept in mClick. A subclass supplies the views
 * through the constructor and implements setClick. Callers get an instance either by inflating the
 * layout or by binding an already inflated view. The overloads without a component argument fill
 * in DataBindingUtil's default component and delegate to the deprecated overloads that take one.
 */
package com.ja.xm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.ja.xm.R;
import com.bramerio.kj.listener.HandlerClickListener;

public abstract class ActivityUpdatePasswordBinding extends ViewDataBinding {
  @NonNull
  public final TextInputEditText confirmPasswordET;

  @NonNull
  public final TextInputLayout confirmPasswordLinear;

  @NonNull
  public final ImageView deleteOldAccount;

  @NonNull
  public final AppCompatCheckBox displayConfirmPassword;

  @NonNull
  public final AppCompatCheckBox displayNewPassword;

  @NonNull
  public final TextInputEditText newPasswordET;

  @NonNull
  public final TextInputLayout newPasswordLayout;

  @NonNull
  public final TextInputLayout oldAccountLayout;

  @NonNull
  public final TextInputEditText oldPasswordET;

  @NonNull
  public final Button updatePasswordBtn;

  /**
   * Written only through the subclass's setClick, and getClick returns it unchanged, so it is null
   * until a handler is set.
   */
  @Bindable
  protected HandlerClickListener mClick;

  /**
   * The subclass passes the views by position from its bindings array, so reordering these
   * parameters would put views in the wrong fields or fail a cast; _localFieldCount is the number
   * of observable fields the base class tracks.
   */
  protected ActivityUpdatePasswordBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextInputEditText confirmPasswordET, TextInputLayout confirmPasswordLinear,
      ImageView deleteOldAccount, AppCompatCheckBox displayConfirmPassword,
      AppCompatCheckBox displayNewPassword, TextInputEditText newPasswordET,
      TextInputLayout newPasswordLayout, TextInputLayout oldAccountLayout,
      TextInputEditText oldPasswordET, Button updatePasswordBtn) {
    super(_bindingComponent, _root, _localFieldCount);
    this.confirmPasswordET = confirmPasswordET;
    this.confirmPasswordLinear = confirmPasswordLinear;
    this.deleteOldAccount = deleteOldAccount;
    this.displayConfirmPassword = displayConfirmPassword;
    this.displayNewPassword = displayNewPassword;
    this.newPasswordET = newPasswordET;
    this.newPasswordLayout = newPasswordLayout;
    this.oldAccountLayout = oldAccountLayout;
    this.oldPasswordET = oldPasswordET;
    this.updatePasswordBtn = updatePasswordBtn;
  }

  /**
   * Implementations store the handler and schedule a rebind so that the clickable views pick it
   * up.
   */
  public abstract void setClick(@Nullable HandlerClickListener click);

  @Nullable
  public HandlerClickListener getClick() {
    return mClick;
  }

  @NonNull
  public static ActivityUpdatePasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated layout is added to root; with false, root only supplies
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityUpdatePasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.activity_update_password and returns the binding created
    // for it, cast to this type.
    return ViewDataBinding.<ActivityUpdatePasswordBinding>inflateInternal(inflater, R.layout.activity_update_password, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityUpdatePasswordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityUpdatePasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent (root null, attachToRoot false), so the caller must attach the
    // returned root view itself.
    return ViewDataBinding.<ActivityUpdatePasswordBinding>inflateInternal(inflater, R.layout.activity_update_password, null, false, component);
  }

  @NonNull
  public static ActivityUpdatePasswordBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityUpdatePasswordBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only if the view was inflated from activity_update_password, because the
    // layout id passed here selects the binding class.
    return (ActivityUpdatePasswordBinding)bind(component, view, R.layout.activity_update_password);
  }
}
