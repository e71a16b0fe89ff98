/*
 * Declares the views and the click-handler variable of the select-enter dialog layout, along with
 * static factories that either inflate R.layout.dialog_select_enter_layout or bind a view that is
 * already inflated. The views are two buttons, two relative rows that each hold an image and a
 * text view, and a type text view. Every factory ends in the base class's inflateInternal or bind
 * with that layout id. The object returned is a concrete subclass that implements setClick, and
 * callers reach the views through the public final fields.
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
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ja.xm.R;
import com.bramerio.kj.listener.HandlerClickListener;

public abstract class DialogSelectEnterLayoutBinding extends ViewDataBinding {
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

  @NonNull
  public final AppCompatTextView dialogSelectTypeTV;

  /**
   * Read by getClick and written by the subclass's setClick, which also marks the binding dirty so
   * that the handler reaches the clickable views on the next pass.
   */
  @Bindable
  protected HandlerClickListener mClick;

  /**
   * Copies each view reference into a final field. The subclass decides which inflated view goes
   * to which parameter.
   */
  protected DialogSelectEnterLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button dialogSelectCancelBtn, Button dialogSelectDetermineBtn,
      ImageView dialogSelectLoginEndTimeImg, RelativeLayout dialogSelectLoginEndTimeRelative,
      TextView dialogSelectLoginEndTimeTV, ImageView dialogSelectLoginStartIng,
      RelativeLayout dialogSelectLoginStartTimeRelative, TextView dialogSelectLoginStartTimeTV,
      AppCompatTextView dialogSelectTypeTV) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dialogSelectCancelBtn = dialogSelectCancelBtn;
    this.dialogSelectDetermineBtn = dialogSelectDetermineBtn;
    this.dialogSelectLoginEndTimeImg = dialogSelectLoginEndTimeImg;
    this.dialogSelectLoginEndTimeRelative = dialogSelectLoginEndTimeRelative;
    this.dialogSelectLoginEndTimeTV = dialogSelectLoginEndTimeTV;
    this.dialogSelectLoginStartIng = dialogSelectLoginStartIng;
    this.dialogSelectLoginStartTimeRelative = dialogSelectLoginStartTimeRelative;
    this.dialogSelectLoginStartTimeTV = dialogSelectLoginStartTimeTV;
    this.dialogSelectTypeTV = dialogSelectTypeTV;
  }

  /**
   * The concrete binding implements this. It stores the handler, sets a dirty bit and requests a
   * rebind instead of touching the views at once.
   */
  public abstract void setClick(@Nullable HandlerClickListener click);

  @Nullable
  public HandlerClickListener getClick() {
    return mClick;
  }

  @NonNull
  public static DialogSelectEnterLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes DataBindingUtil's default component so that callers need not supply one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogSelectEnterLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true and a non-null root, LayoutInflater adds the inflated layout to root.
    return ViewDataBinding.<DialogSelectEnterLayoutBinding>inflateInternal(inflater, R.layout.dialog_select_enter_layout, root, attachToRoot, component);
  }

  @NonNull
  public static DialogSelectEnterLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogSelectEnterLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent and without attaching, so the caller decides where the root view
    // goes.
    return ViewDataBinding.<DialogSelectEnterLayoutBinding>inflateInternal(inflater, R.layout.dialog_select_enter_layout, null, false, component);
  }

  public static DialogSelectEnterLayoutBinding bind(@NonNull View view) {
    // Binds a view that is already inflated, again using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogSelectEnterLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view having been inflated from dialog_select_enter_layout, the layout
    // id passed here.
    return (DialogSelectEnterLayoutBinding)bind(component, view, R.layout.dialog_select_enter_layout);
  }
}
