/*
 * Declares the views and the click-handler variable of the feed dialog layout, along with static
 * factories that either inflate R.layout.dialog_feed_layout or bind a view that is already
 * inflated. Every factory ends in the base class's inflateInternal or bind with that layout id.
 * The object returned is a concrete subclass that implements setClick. Callers read the public
 * view fields directly and hand over the handler through setClick.
 */
package com.ja.xm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ja.xm.R;
import com.bramerio.kj.listener.HandlerClickListener;

public abstract class DialogFeedLayoutBinding extends ViewDataBinding {
  @NonNull
  public final Button dialogFeedCancelBtn;

  @NonNull
  public final Button dialogFeedDetermineBtn;

  @NonNull
  public final EditText dialogFeedET;

  @NonNull
  public final EditText dialogFeedProductUnitET;

  @NonNull
  public final EditText dialogFeedSupplierET;

  @NonNull
  public final TextView dialogFeedUseCategoryTV;

  /**
   * Kept here so that getClick can read it. Only the subclass's setClick writes it, and that
   * method also sets a dirty bit that schedules the rebinding.
   */
  @Bindable
  protected HandlerClickListener mClick;

  /**
   * Stores the view references the subclass passes in. The fields are final, so the set of views
   * is fixed for the life of the binding.
   */
  protected DialogFeedLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button dialogFeedCancelBtn, Button dialogFeedDetermineBtn, EditText dialogFeedET,
      EditText dialogFeedProductUnitET, EditText dialogFeedSupplierET,
      TextView dialogFeedUseCategoryTV) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dialogFeedCancelBtn = dialogFeedCancelBtn;
    this.dialogFeedDetermineBtn = dialogFeedDetermineBtn;
    this.dialogFeedET = dialogFeedET;
    this.dialogFeedProductUnitET = dialogFeedProductUnitET;
    this.dialogFeedSupplierET = dialogFeedSupplierET;
    this.dialogFeedUseCategoryTV = dialogFeedUseCategoryTV;
  }

  public abstract void setClick(@Nullable HandlerClickListener click);

  @Nullable
  public HandlerClickListener getClick() {
    return mClick;
  }

  @NonNull
  public static DialogFeedLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Overloads without a component argument fall back to the default component held by
    // DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogFeedLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot follows the LayoutInflater rule: when true and root is non-null, the inflated
    // layout is added to root.
    return ViewDataBinding.<DialogFeedLayoutBinding>inflateInternal(inflater, R.layout.dialog_feed_layout, root, attachToRoot, component);
  }

  @NonNull
  public static DialogFeedLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogFeedLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the returned root view is not attached to
    // any parent.
    return ViewDataBinding.<DialogFeedLayoutBinding>inflateInternal(inflater, R.layout.dialog_feed_layout, null, false, component);
  }

  public static DialogFeedLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogFeedLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view having been inflated from dialog_feed_layout, the layout id
    // passed here.
    return (DialogFeedLayoutBinding)bind(component, view, R.layout.dialog_feed_layout);
  }
}
