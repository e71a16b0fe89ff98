/*
 * Declares the abstract binding for the outbound drugs form layout. It holds fifteen final view
 * references and one bindable click listener. The concrete subclass builds it from views cast out
 * of its mapped array and implements setClick, which stores mClick; getClick reads that field
 * back. Each static inflate and bind factory resolves to R.layout.activity_out_drugs_manager, and
 * the shorter overloads fill in DataBindingUtil's default component.
 */
package com.ja.xm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ja.xm.R;
import com.bramerio.kj.listener.HandlerClickListener;

public abstract class ActivityOutDrugsManagerBinding extends ViewDataBinding {
  @NonNull
  public final TextView outDrugsFeedTimeTV;

  @NonNull
  public final Button outDrugsManagerUpLoadBtn;

  @NonNull
  public final ImageView outDrugsManagerUpLoadImg;

  @NonNull
  public final LinearLayout outDrugsNameLinear;

  @NonNull
  public final RelativeLayout outDrugsNameRelative;

  @NonNull
  public final AppCompatSpinner outDrugsNameSpinner;

  @NonNull
  public final RelativeLayout outDrugsSTRelative;

  @NonNull
  public final ImageView outDrugsSelectTimeImg;

  @NonNull
  public final TextView outDrugsSelectTimeText;

  @NonNull
  public final ImageView outEnclosureImg;

  @NonNull
  public final LinearLayout outEnclosureLinear;

  @NonNull
  public final RelativeLayout outEnclosureRelative;

  @NonNull
  public final TextView outEnclosureTV;

  @NonNull
  public final TextView outStockTotalTV;

  @NonNull
  public final EditText outWarehousingTotalText;

  @Bindable
  protected HandlerClickListener mClick;

  /**
   * The parameter order is fixed and must match the order in which the subclass casts array slots.
   * Several parameters share a type (four TextViews, three RelativeLayouts, three ImageViews, two
   * LinearLayouts), so swapping two of the same type still compiles but wires the wrong view to a
   * field.
   */
  protected ActivityOutDrugsManagerBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView outDrugsFeedTimeTV, Button outDrugsManagerUpLoadBtn,
      ImageView outDrugsManagerUpLoadImg, LinearLayout outDrugsNameLinear,
      RelativeLayout outDrugsNameRelative, AppCompatSpinner outDrugsNameSpinner,
      RelativeLayout outDrugsSTRelative, ImageView outDrugsSelectTimeImg,
      TextView outDrugsSelectTimeText, ImageView outEnclosureImg, LinearLayout outEnclosureLinear,
      RelativeLayout outEnclosureRelative, TextView outEnclosureTV, TextView outStockTotalTV,
      EditText outWarehousingTotalText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.outDrugsFeedTimeTV = outDrugsFeedTimeTV;
    this.outDrugsManagerUpLoadBtn = outDrugsManagerUpLoadBtn;
    this.outDrugsManagerUpLoadImg = outDrugsManagerUpLoadImg;
    this.outDrugsNameLinear = outDrugsNameLinear;
    this.outDrugsNameRelative = outDrugsNameRelative;
    this.outDrugsNameSpinner = outDrugsNameSpinner;
    this.outDrugsSTRelative = outDrugsSTRelative;
    this.outDrugsSelectTimeImg = outDrugsSelectTimeImg;
    this.outDrugsSelectTimeText = outDrugsSelectTimeText;
    this.outEnclosureImg = outEnclosureImg;
    this.outEnclosureLinear = outEnclosureLinear;
    this.outEnclosureRelative = outEnclosureRelative;
    this.outEnclosureTV = outEnclosureTV;
    this.outStockTotalTV = outStockTotalTV;
    this.outWarehousingTotalText = outWarehousingTotalText;
  }

  /**
   * This is abstract so the implementation can mark its dirty bit and request a rebind in the same
   * call that stores the listener.
   */
  public abstract void setClick(@Nullable HandlerClickListener Click);

  @Nullable
  public HandlerClickListener getClick() {
    // Returns null until setClick has been called with a listener.
    return mClick;
  }

  @NonNull
  public static ActivityOutDrugsManagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityOutDrugsManagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate path ends here. inflateInternal inflates the fixed layout id into the optional
    // parent and returns the binding typed to this class.
    return ViewDataBinding.<ActivityOutDrugsManagerBinding>inflateInternal(inflater, R.layout.activity_out_drugs_manager, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityOutDrugsManagerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityOutDrugsManagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The parent is null and attachToRoot is false, so the inflated root is returned unattached.
    return ViewDataBinding.<ActivityOutDrugsManagerBinding>inflateInternal(inflater, R.layout.activity_out_drugs_manager, null, false, component);
  }

  public static ActivityOutDrugsManagerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityOutDrugsManagerBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id passed here selects the binding for this layout, and the cast narrows it to
    // this type.
    return (ActivityOutDrugsManagerBinding)bind(component, view, R.layout.activity_out_drugs_manager);
  }
}
