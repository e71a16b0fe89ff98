/*
 * Declares the abstract binding for the outbound feed form layout. It holds fourteen final view
 * references and one bindable click listener. The constructor only stores the views it is given,
 * so the concrete implementation decides which array slot fills each field. setClick is left
 * abstract, and getClick returns the stored field. Each static inflate and bind factory resolves
 * to R.layout.activity_out_feed, with the shorter overloads supplying DataBindingUtil's default
 * component.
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

public abstract class ActivityOutFeedBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout outDrugsNameLinear;

  @NonNull
  public final RelativeLayout outDrugsNameRelative;

  @NonNull
  public final ImageView outFeedEnclosureImg;

  @NonNull
  public final LinearLayout outFeedEnclosureLinear;

  @NonNull
  public final RelativeLayout outFeedEnclosureRelative;

  @NonNull
  public final TextView outFeedEnclosureTV;

  @NonNull
  public final Button outFeedManagerUpLoadBtn;

  @NonNull
  public final AppCompatSpinner outFeedNameSpinner;

  @NonNull
  public final RelativeLayout outFeedSTRelative;

  @NonNull
  public final ImageView outFeedSelectTimeImg;

  @NonNull
  public final TextView outFeedSelectTimeText;

  @NonNull
  public final TextView outFeedTimeTV;

  @NonNull
  public final TextView outFeedTotalTV;

  @NonNull
  public final EditText outFeedTotalText;

  @Bindable
  protected HandlerClickListener mClick;

  /**
   * The argument order must match the subclass's casts. Several parameters share a type (four
   * TextViews, three RelativeLayouts, two ImageViews, two LinearLayouts), so a swap between two of
   * the same type compiles but binds the wrong view.
   */
  protected ActivityOutFeedBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout outDrugsNameLinear, RelativeLayout outDrugsNameRelative,
      ImageView outFeedEnclosureImg, LinearLayout outFeedEnclosureLinear,
      RelativeLayout outFeedEnclosureRelative, TextView outFeedEnclosureTV,
      Button outFeedManagerUpLoadBtn, AppCompatSpinner outFeedNameSpinner,
      RelativeLayout outFeedSTRelative, ImageView outFeedSelectTimeImg,
      TextView outFeedSelectTimeText, TextView outFeedTimeTV, TextView outFeedTotalTV,
      EditText outFeedTotalText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.outDrugsNameLinear = outDrugsNameLinear;
    this.outDrugsNameRelative = outDrugsNameRelative;
    this.outFeedEnclosureImg = outFeedEnclosureImg;
    this.outFeedEnclosureLinear = outFeedEnclosureLinear;
    this.outFeedEnclosureRelative = outFeedEnclosureRelative;
    this.outFeedEnclosureTV = outFeedEnclosureTV;
    this.outFeedManagerUpLoadBtn = outFeedManagerUpLoadBtn;
    this.outFeedNameSpinner = outFeedNameSpinner;
    this.outFeedSTRelative = outFeedSTRelative;
    this.outFeedSelectTimeImg = outFeedSelectTimeImg;
    this.outFeedSelectTimeText = outFeedSelectTimeText;
    this.outFeedTimeTV = outFeedTimeTV;
    this.outFeedTotalTV = outFeedTotalTV;
    this.outFeedTotalText = outFeedTotalText;
  }

  /**
   * This is abstract so the implementation can store the listener and also schedule the rebind
   * that applies it.
   */
  public abstract void setClick(@Nullable HandlerClickListener Click);

  @Nullable
  public HandlerClickListener getClick() {
    // Returns null until a listener has been set.
    return mClick;
  }

  @NonNull
  public static ActivityOutFeedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component, so all inflate paths share the same inflateInternal
    // call.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityOutFeedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the fixed layout into the optional parent and returns the binding
    // typed to this class.
    return ViewDataBinding.<ActivityOutFeedBinding>inflateInternal(inflater, R.layout.activity_out_feed, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityOutFeedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityOutFeedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The parent is null and attachToRoot is false, so the caller has to attach the returned root
    // itself.
    return ViewDataBinding.<ActivityOutFeedBinding>inflateInternal(inflater, R.layout.activity_out_feed, null, false, component);
  }

  public static ActivityOutFeedBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityOutFeedBinding bind(@NonNull View view, @Nullable Object component) {
    // bind uses the layout id to create the matching binding for an already inflated view, and the
    // cast narrows it to this type.
    return (ActivityOutFeedBinding)bind(component, view, R.layout.activity_out_feed);
  }
}
