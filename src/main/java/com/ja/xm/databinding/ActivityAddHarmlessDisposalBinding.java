/*
 * Holds the fifteen views of activity_add_harmless_disposal as public final fields and offers
 * inflate and bind factories that go through ViewDataBinding. The concrete subclass resolves the
 * views and fills these fields through the constructor. It also implements setClick, which
 * attaches one handler to addHarmlessDisposalSTRelative, selectHarmlessDisposalProductsRelative
 * and addHarmlessDisposalSubmitBtn. getClick only returns the stored mClick and triggers no
 * rebind.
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
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ja.xm.R;
import com.bramerio.kj.listener.HandlerClickListener;

public abstract class ActivityAddHarmlessDisposalBinding extends ViewDataBinding {
  /**
   * Typed as EditText although the name ends in TV; the same holds for
   * addHarmlessDisposalRemarksTV. The declared type decides which methods apply.
   */
  @NonNull
  public final EditText addHarmlessDisposalNameTV;

  @NonNull
  public final EditText addHarmlessDisposalReasonHandlingET;

  @NonNull
  public final EditText addHarmlessDisposalRemarksTV;

  /**
   * One of the three views the subclass gives the click listener; it is a RelativeLayout, so the
   * whole row reacts to taps.
   */
  @NonNull
  public final RelativeLayout addHarmlessDisposalSTRelative;

  @NonNull
  public final ImageView addHarmlessDisposalSelectTimeImg;

  @NonNull
  public final EditText addHarmlessDisposalSourceET;

  /**
   * Also receives the click listener; the handler distinguishes it from the two rows by the View
   * passed to handlerClick.
   */
  @NonNull
  public final Button addHarmlessDisposalSubmitBtn;

  @NonNull
  public final TextView addHarmlessDisposalTimeTV;

  @NonNull
  public final TextView addHarmlessDisposalTimeText;

  @NonNull
  public final EditText addHarmlessDisposalTreatmentMethodET;

  @NonNull
  public final EditText addHarmlessDisposalnUmberET;

  @NonNull
  public final ImageView selectHarmlessDisposalProductsImg;

  /**
   * Gets no listener; of the product views, only selectHarmlessDisposalProductsRelative receives
   * clicks.
   */
  @NonNull
  public final LinearLayout selectHarmlessDisposalProductsLinear;

  @NonNull
  public final RelativeLayout selectHarmlessDisposalProductsRelative;

  @NonNull
  public final TextView selectHarmlessDisposalProductsTV;

  /**
   * Bindable property. The subclass reports changes to it with notifyPropertyChanged(BR.click).
   */
  @Bindable
  protected HandlerClickListener mClick;

  /**
   * Parameters arrive in this fixed order and are stored one to one. The subclass feeds each one
   * from a slot of its bindings array; for example, the first, addHarmlessDisposalNameTV, comes
   * from slot 7.
   */
  protected ActivityAddHarmlessDisposalBinding(Object _bindingComponent, View _root,
      int _localFieldCount, EditText addHarmlessDisposalNameTV,
      EditText addHarmlessDisposalReasonHandlingET, EditText addHarmlessDisposalRemarksTV,
      RelativeLayout addHarmlessDisposalSTRelative, ImageView addHarmlessDisposalSelectTimeImg,
      EditText addHarmlessDisposalSourceET, Button addHarmlessDisposalSubmitBtn,
      TextView addHarmlessDisposalTimeTV, TextView addHarmlessDisposalTimeText,
      EditText addHarmlessDisposalTreatmentMethodET, EditText addHarmlessDisposalnUmberET,
      ImageView selectHarmlessDisposalProductsImg, LinearLayout selectHarmlessDisposalProductsLinear,
      RelativeLayout selectHarmlessDisposalProductsRelative,
      TextView selectHarmlessDisposalProductsTV) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addHarmlessDisposalNameTV = addHarmlessDisposalNameTV;
    this.addHarmlessDisposalReasonHandlingET = addHarmlessDisposalReasonHandlingET;
    this.addHarmlessDisposalRemarksTV = addHarmlessDisposalRemarksTV;
    this.addHarmlessDisposalSTRelative = addHarmlessDisposalSTRelative;
    this.addHarmlessDisposalSelectTimeImg = addHarmlessDisposalSelectTimeImg;
    this.addHarmlessDisposalSourceET = addHarmlessDisposalSourceET;
    this.addHarmlessDisposalSubmitBtn = addHarmlessDisposalSubmitBtn;
    this.addHarmlessDisposalTimeTV = addHarmlessDisposalTimeTV;
    this.addHarmlessDisposalTimeText = addHarmlessDisposalTimeText;
    this.addHarmlessDisposalTreatmentMethodET = addHarmlessDisposalTreatmentMethodET;
    this.addHarmlessDisposalnUmberET = addHarmlessDisposalnUmberET;
    this.selectHarmlessDisposalProductsImg = selectHarmlessDisposalProductsImg;
    this.selectHarmlessDisposalProductsLinear = selectHarmlessDisposalProductsLinear;
    this.selectHarmlessDisposalProductsRelative = selectHarmlessDisposalProductsRelative;
    this.selectHarmlessDisposalProductsTV = selectHarmlessDisposalProductsTV;
  }

  /**
   * The implementation stores the handler, sets dirty bit 0x1 and schedules a rebind; null removes
   * the listeners from all three clickable views.
   */
  public abstract void setClick(@Nullable HandlerClickListener Click);

  @Nullable
  public HandlerClickListener getClick() {
    return mClick;
  }

  @NonNull
  public static ActivityAddHarmlessDisposalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default DataBindingComponent; attachToRoot decides whether the inflated layout is
    // added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAddHarmlessDisposalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates activity_add_harmless_disposal and returns its binding cast to this type.
    return ViewDataBinding.<ActivityAddHarmlessDisposalBinding>inflateInternal(inflater, R.layout.activity_add_harmless_disposal, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAddHarmlessDisposalBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the call above with a null parent and attachToRoot false, so the caller must add the
    // root view itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAddHarmlessDisposalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityAddHarmlessDisposalBinding>inflateInternal(inflater, R.layout.activity_add_harmless_disposal, null, false, component);
  }

  public static ActivityAddHarmlessDisposalBinding bind(@NonNull View view) {
    // Delegates with the default DataBindingComponent.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAddHarmlessDisposalBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on the view having been inflated from activity_add_harmless_disposal, the
    // resource ID passed to bind.
    return (ActivityAddHarmlessDisposalBinding)bind(component, view, R.layout.activity_add_harmless_disposal);
  }
}
