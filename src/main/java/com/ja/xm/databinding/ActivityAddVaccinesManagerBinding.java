/*
 * Holds typed references to the views of the activity_add_vaccines_manager layout and one bindable
 * click handler. Static factories either inflate that layout or wrap a view that is already
 * inflated, and each one ends in ViewDataBinding, which builds the concrete subclass. The subclass
 * passes the views to the protected constructor and implements setClick. Callers create the
 * binding first and then call setClick, after which the views wired to the handler send their
 * clicks to it. The deprecated overloads differ only in taking an explicit binding component
 * instead of the default one.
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

public abstract class ActivityAddVaccinesManagerBinding extends ViewDataBinding {
  /**
   * Every view field is final and is set once in the constructor from the views the subclass finds
   * in the inflated layout, so a reference never changes for the life of the binding.
   */
  @NonNull
  public final LinearLayout addVaccineUseCategoryLinear;

  @NonNull
  public final EditText addVaccineVaccineNameET;

  @NonNull
  public final EditText addVaccinesApprovalNumberET;

  @NonNull
  public final EditText addVaccinesBatchNumberET;

  /**
   * This field is an EditText even though its name ends in TV, as are addVaccinesNumberTV,
   * addVaccinesSupplierTV and addVaccinesUnitPriceTV, so all four take text input.
   */
  @NonNull
  public final EditText addVaccinesBatchNumberTV;

  @NonNull
  public final TextView addVaccinesFeedTimeTV;

  @NonNull
  public final Button addVaccinesManagerUpLoadBtn;

  @NonNull
  public final ImageView addVaccinesManagerUpLoadImg;

  @NonNull
  public final EditText addVaccinesNumberTV;

  @NonNull
  public final EditText addVaccinesProductUnitET;

  @NonNull
  public final RelativeLayout addVaccinesQualityGuaranteePeriodRelative;

  @NonNull
  public final TextView addVaccinesQualityGuaranteePeriodStartTV;

  @NonNull
  public final TextView addVaccinesQualityGuaranteePeriodTV;

  @NonNull
  public final RelativeLayout addVaccinesSTRelative;

  @NonNull
  public final ImageView addVaccinesSelectTimeEndImg;

  @NonNull
  public final ImageView addVaccinesSelectTimeImg;

  @NonNull
  public final TextView addVaccinesSelectTimeWarehousingTimeText;

  @NonNull
  public final EditText addVaccinesSupplierTV;

  @NonNull
  public final EditText addVaccinesUnitPriceTV;

  @NonNull
  public final ImageView addVaccinesUseCategoryImg;

  @NonNull
  public final RelativeLayout addVaccinesUseCategoryRelative;

  @NonNull
  public final TextView addVaccinesUseCategoryTV;

  @Bindable
  protected HandlerClickListener mClick;

  /**
   * The parameter order must match the order in which the subclass passes its views. The first
   * three arguments go to ViewDataBinding unchanged, and _localFieldCount is the number of
   * observable fields the binding tracks.
   */
  protected ActivityAddVaccinesManagerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout addVaccineUseCategoryLinear, EditText addVaccineVaccineNameET,
      EditText addVaccinesApprovalNumberET, EditText addVaccinesBatchNumberET,
      EditText addVaccinesBatchNumberTV, TextView addVaccinesFeedTimeTV, Button addVaccinesManagerUpLoadBtn,
      ImageView addVaccinesManagerUpLoadImg, EditText addVaccinesNumberTV,
      EditText addVaccinesProductUnitET, RelativeLayout addVaccinesQualityGuaranteePeriodRelative,
      TextView addVaccinesQualityGuaranteePeriodStartTV,
      TextView addVaccinesQualityGuaranteePeriodTV, RelativeLayout addVaccinesSTRelative,
      ImageView addVaccinesSelectTimeEndImg, ImageView addVaccinesSelectTimeImg,
      TextView addVaccinesSelectTimeWarehousingTimeText, EditText addVaccinesSupplierTV,
      EditText addVaccinesUnitPriceTV, ImageView addVaccinesUseCategoryImg,
      RelativeLayout addVaccinesUseCategoryRelative, TextView addVaccinesUseCategoryTV) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addVaccineUseCategoryLinear = addVaccineUseCategoryLinear;
    this.addVaccineVaccineNameET = addVaccineVaccineNameET;
    this.addVaccinesApprovalNumberET = addVaccinesApprovalNumberET;
    this.addVaccinesBatchNumberET = addVaccinesBatchNumberET;
    this.addVaccinesBatchNumberTV = addVaccinesBatchNumberTV;
    this.addVaccinesFeedTimeTV = addVaccinesFeedTimeTV;
    this.addVaccinesManagerUpLoadBtn = addVaccinesManagerUpLoadBtn;
    this.addVaccinesManagerUpLoadImg = addVaccinesManagerUpLoadImg;
    this.addVaccinesNumberTV = addVaccinesNumberTV;
    this.addVaccinesProductUnitET = addVaccinesProductUnitET;
    this.addVaccinesQualityGuaranteePeriodRelative = addVaccinesQualityGuaranteePeriodRelative;
    this.addVaccinesQualityGuaranteePeriodStartTV = addVaccinesQualityGuaranteePeriodStartTV;
    this.addVaccinesQualityGuaranteePeriodTV = addVaccinesQualityGuaranteePeriodTV;
    this.addVaccinesSTRelative = addVaccinesSTRelative;
    this.addVaccinesSelectTimeEndImg = addVaccinesSelectTimeEndImg;
    this.addVaccinesSelectTimeImg = addVaccinesSelectTimeImg;
    this.addVaccinesSelectTimeWarehousingTimeText = addVaccinesSelectTimeWarehousingTimeText;
    this.addVaccinesSupplierTV = addVaccinesSupplierTV;
    this.addVaccinesUnitPriceTV = addVaccinesUnitPriceTV;
    this.addVaccinesUseCategoryImg = addVaccinesUseCategoryImg;
    this.addVaccinesUseCategoryRelative = addVaccinesUseCategoryRelative;
    this.addVaccinesUseCategoryTV = addVaccinesUseCategoryTV;
  }

  /**
   * The subclass stores the handler, marks it dirty and requests a rebind, so the views get their
   * listeners on the next binding pass rather than at once.
   */
  public abstract void setClick(@Nullable HandlerClickListener click);

  @Nullable
  public HandlerClickListener getClick() {
    return mClick;
  }

  /**
   * Uses the app-wide default component. root and attachToRoot behave as in
   * LayoutInflater.inflate, so with attachToRoot false the root only supplies layout parameters.
   */
  @NonNull
  public static ActivityAddVaccinesManagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
   */
  @NonNull
  @Deprecated
  public static ActivityAddVaccinesManagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // inflateInternal inflates R.layout.activity_add_vaccines_manager and returns the binding
    // built for that layout id.
    return (ActivityAddVaccinesManagerBinding)ViewDataBinding.<ActivityAddVaccinesManagerBinding>inflateInternal(inflater, R.layout.activity_add_vaccines_manager, root, attachToRoot, bindingComponent);
  }

  /**
   * The returned root has no parent, so the caller must attach it, for example with
   * setContentView(binding.getRoot()).
   */
  @NonNull
  public static ActivityAddVaccinesManagerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater)}
   */
  @NonNull
  @Deprecated
  public static ActivityAddVaccinesManagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Same as the four-argument overload with root null and attachToRoot false.
    return (ActivityAddVaccinesManagerBinding)ViewDataBinding.<ActivityAddVaccinesManagerBinding>inflateInternal(inflater, R.layout.activity_add_vaccines_manager, null, false, bindingComponent);
  }

  /**
   * Wraps a view already inflated from this layout instead of inflating a new one, using the
   * default component.
   */
  @NonNull
  public static ActivityAddVaccinesManagerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #bind(View)}
   */
  @NonNull
  @Deprecated
  public static ActivityAddVaccinesManagerBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // The layout id selects which binding is built for the given view.
    return (ActivityAddVaccinesManagerBinding)bind(bindingComponent, view, R.layout.activity_add_vaccines_manager);
  }
}
