/*
 * Typed references to the complaint layout's Button and EditText, plus one bindable click handler.
 * Static factories inflate activity_complaint or wrap a view that is already inflated, and the
 * subclass supplies the views and implements setClick. Callers create the binding and then set the
 * handler, after which the button sends its clicks to it.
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

public abstract class ActivityComplaintBinding extends ViewDataBinding {
  @NonNull
  public final Button complaintBtn;

  @NonNull
  public final EditText complaintET;

  /**
   * Only the subclass's setClick writes this; getClick returns the last value set, which may be
   * null.
   */
  @Bindable
  protected HandlerClickListener mClick;

  /**
   * The order is button then text field, which is the order the subclass passes them.
   */
  protected ActivityComplaintBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button complaintBtn, EditText complaintET) {
    super(_bindingComponent, _root, _localFieldCount);
    this.complaintBtn = complaintBtn;
    this.complaintET = complaintET;
  }

  /**
   * The new handler reaches the button on the next binding pass, not at once.
   */
  public abstract void setClick(@Nullable HandlerClickListener click);

  @Nullable
  public HandlerClickListener getClick() {
    return mClick;
  }

  @NonNull
  public static ActivityComplaintBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component. root and attachToRoot behave as in LayoutInflater.inflate.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
   */
  @NonNull
  @Deprecated
  public static ActivityComplaintBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // inflateInternal inflates R.layout.activity_complaint and returns the binding built for it.
    return (ActivityComplaintBinding)ViewDataBinding.<ActivityComplaintBinding>inflateInternal(inflater, R.layout.activity_complaint, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ActivityComplaintBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater)}
   */
  @NonNull
  @Deprecated
  public static ActivityComplaintBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Inflates with no parent, so the caller attaches the returned root.
    return (ActivityComplaintBinding)ViewDataBinding.<ActivityComplaintBinding>inflateInternal(inflater, R.layout.activity_complaint, null, false, bindingComponent);
  }

  @NonNull
  public static ActivityComplaintBinding bind(@NonNull View view) {
    // Wraps a view already inflated from activity_complaint instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #bind(View)}
   */
  @NonNull
  @Deprecated
  public static ActivityComplaintBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    return (ActivityComplaintBinding)bind(bindingComponent, view, R.layout.activity_complaint);
  }
}
