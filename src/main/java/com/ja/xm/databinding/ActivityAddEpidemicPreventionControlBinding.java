/*
 * Declares the typed view fields and static factories for the layout
 * activity_add_epidemic_prevention_control. inflate and bind build an instance through
 * ViewDataBinding, and the concrete subclass supplies setClick and the logic that attaches the
 * handler to the button.
 */
package com.ja.xm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ja.xm.R;
import com.bramerio.kj.listener.HandlerClickListener;

public abstract class ActivityAddEpidemicPreventionControlBinding extends ViewDataBinding {
  @NonNull
  public final Button addEpidemicControlBtn;

  @NonNull
  public final EditText addEpidemicControlNameET;

  @NonNull
  public final EditText addEpidemicRemarksET;

  /**
   * Bindable property. The subclass reports changes to it with notifyPropertyChanged(BR.click).
   */
  @Bindable
  protected HandlerClickListener mClick;

  /**
   * Receives the three views already resolved by the subclass and keeps them in final fields.
   * _localFieldCount is the number of observable fields the subclass tracks, which is 0 in this
   * document.
   */
  protected ActivityAddEpidemicPreventionControlBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button addEpidemicControlBtn, EditText addEpidemicControlNameET,
      EditText addEpidemicRemarksET) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addEpidemicControlBtn = addEpidemicControlBtn;
    this.addEpidemicControlNameET = addEpidemicControlNameET;
    this.addEpidemicRemarksET = addEpidemicRemarksET;
  }

  /**
   * The implementation stores the handler in mClick, sets a dirty bit and schedules a rebind that
   * attaches it to addEpidemicControlBtn; null removes the button's listener.
   */
  public abstract void setClick(@Nullable HandlerClickListener Click);

  @Nullable
  public HandlerClickListener getClick() {
    return mClick;
  }

  @NonNull
  public static ActivityAddEpidemicPreventionControlBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default DataBindingComponent. When attachToRoot is true, the inflated layout is
    // added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAddEpidemicPreventionControlBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityAddEpidemicPreventionControlBinding>inflateInternal(inflater, R.layout.activity_add_epidemic_prevention_control, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAddEpidemicPreventionControlBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Delegates with the default component; no parent is used, so nothing is attached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAddEpidemicPreventionControlBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passes a null parent, so the layout is inflated standalone and the caller must add the root
    // view itself.
    return ViewDataBinding.<ActivityAddEpidemicPreventionControlBinding>inflateInternal(inflater, R.layout.activity_add_epidemic_prevention_control, null, false, component);
  }

  public static ActivityAddEpidemicPreventionControlBinding bind(@NonNull View view) {
    // Returns the binding for a view inflated from activity_add_epidemic_prevention_control, cast
    // to this type.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAddEpidemicPreventionControlBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view's layout is activity_add_epidemic_prevention_control, as the
    // resource ID passed to bind states.
    return (ActivityAddEpidemicPreventionControlBinding)bind(component, view, R.layout.activity_add_epidemic_prevention_control);
  }
}
