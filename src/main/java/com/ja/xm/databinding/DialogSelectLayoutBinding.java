/*
 * Declares the views and the click-handler variable of the select dialog layout, along with static
 * factories that either inflate R.layout.dialog_select_layout or bind a view that is already
 * inflated. The views are two buttons, a name edit text, a type text view and two relative rows
 * that each hold an image and a text view. Every factory ends in the base class's inflateInternal
 * or bind with that layout id. The object returned implements setClick, and callers reach the
 * views through the public final fields.
 */
package com.ja.xm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ja.xm.R;
import com.bramerio.kj.listener.HandlerClickListener;

public abstract class DialogSelectLayoutBinding extends ViewDataBinding {
  @NonNull
  public final Button dialogSelectCancelBtn;

  @NonNull
  public final Button dialogSelectDetermineBtn;

  @NonNull
  public final ImageView dialogSelectLoginEndTimeImg;

  @NonNull
  public final RelativeLayout dialogSelectLoginEndTimeRelative;

  @NonNull
  public final TextView dialogSelectLoginEndTimeTV;

  @NonNull
  public final ImageView dialogSelectLoginStartIng;

  @NonNull
  public final RelativeLayout dialogSelectLoginStartTimeRelative;

  @NonNull
  public final TextView dialogSelectLoginStartTimeTV;

  /**
   * Name input field, exposed so that callers can read or set its text directly.
   */
  @NonNull
  public final AppCompatEditText dialogSelectNameET;

  @NonNull
  public final AppCompatTextView dialogSelectTypeTV;

  /**
   * Read through getClick. setClick is the way it changes, and implementations of setClick are
   * expected to request a rebind so that the views see the new handler.
   */
  @Bindable
  protected HandlerClickListener mClick;

  /**
   * The subclass supplies each view reference. The fields are final, so these views stay the same
   * for the binding's life.
   */
  protected DialogSelectLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button dialogSelectCancelBtn, Button dialogSelectDetermineBtn,
      ImageView dialogSelectLoginEndTimeImg, RelativeLayout dialogSelectLoginEndTimeRelative,
      TextView dialogSelectLoginEndTimeTV, ImageView dialogSelectLoginStartIng,
      RelativeLayout dialogSelectLoginStartTimeRelative, TextView dialogSelectLoginStartTimeTV,
      AppCompatEditText dialogSelectNameET, AppCompatTextView dialogSelectTypeTV) {
    // Passes the component, root and count of tracked local fields up to the base binding.
    super(_bindingComponent, _root, _localFieldCount);
    this.dialogSelectCancelBtn = dialogSelectCancelBtn;
    this.dialogSelectDetermineBtn = dialogSelectDetermineBtn;
    this.dialogSelectLoginEndTimeImg = dialogSelectLoginEndTimeImg;
    this.dialogSelectLoginEndTimeRelative = dialogSelectLoginEndTimeRelative;
    this.dialogSelectLoginEndTimeTV = dialogSelectLoginEndTimeTV;
    this.dialogSelectLoginStartIng = dialogSelectLoginStartIng;
    this.dialogSelectLoginStartTimeRelative = dialogSelectLoginStartTimeRelative;
    this.dialogSelectLoginStartTimeTV = dialogSelectLoginStartTimeTV;
    this.dialogSelectNameET = dialogSelectNameET;
    this.dialogSelectTypeTV = dialogSelectTypeTV;
  }

  /**
   * Implemented by the concrete binding for this layout. The handler may be null, as the
   * annotation allows.
   */
  public abstract void setClick(@Nullable HandlerClickListener click);

  @Nullable
  public HandlerClickListener getClick() {
    return mClick;
  }

  @NonNull
  public static DialogSelectLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component when the caller gives none.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogSelectLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true and root is non-null, LayoutInflater adds the inflated layout to
    // root.
    return ViewDataBinding.<DialogSelectLayoutBinding>inflateInternal(inflater, R.layout.dialog_select_layout, root, attachToRoot, component);
  }

  @NonNull
  public static DialogSelectLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogSelectLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the returned root view is left
    // unattached.
    return ViewDataBinding.<DialogSelectLayoutBinding>inflateInternal(inflater, R.layout.dialog_select_layout, null, false, component);
  }

  public static DialogSelectLayoutBinding bind(@NonNull View view) {
    // For views already inflated elsewhere, such as by a dialog. Uses the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogSelectLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view having been inflated from dialog_select_layout, the layout id
    // passed here.
    return (DialogSelectLayoutBinding)bind(component, view, R.layout.dialog_select_layout);
  }
}
