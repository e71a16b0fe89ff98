/*
 * Declares the typed view holder for the activity_update_user_info layout: nineteen views as
 * public final fields (text inputs with their layouts, a MyRadioGroup, text views, image views and
 * a submit button) and a bindable click handler in mClick. A subclass picks the views out of its
 * bindings array and passes them to the constructor, then implements setClick. Instances come from
 * the inflate overloads or from bind on an already inflated view. The overloads without a
 * component argument use DataBindingUtil's default component.
 */
package com.ja.xm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.ja.xm.R;
import com.bramerio.kj.listener.HandlerClickListener;
import com.bramerio.kj.utils.MyRadioGroup;

public abstract class ActivityUpdateUserInfoBinding extends ViewDataBinding {
  @NonNull
  public final MyRadioGroup breedingScaleRG;

  @NonNull
  public final ImageView breedingSpeciesSelectImg;

  @NonNull
  public final TextView breedingSpeciesTV;

  @NonNull
  public final TextInputLayout contactNumberLayout;

  @NonNull
  public final TextInputEditText contactNumberTV;

  @NonNull
  public final TextInputEditText contactsET;

  @NonNull
  public final TextInputLayout contactsLayout;

  @NonNull
  public final TextInputEditText detailedAddressET;

  @NonNull
  public final TextInputLayout detailedAddressLayout;

  @NonNull
  public final TextInputLayout enterpriseLegalPersonLinear;

  @NonNull
  public final TextInputEditText enterpriseLegalPersonTV;

  @NonNull
  public final TextInputEditText enterpriseNameET;

  @NonNull
  public final TextInputLayout enterpriseNameLayout;

  @NonNull
  public final ImageView regionSelectImg;

  @NonNull
  public final TextView regionTV;

  @NonNull
  public final TextInputEditText remarksET;

  @NonNull
  public final TextInputLayout remarksLayout;

  @NonNull
  public final ImageView uploadBusinessLicenseImg;

  @NonNull
  public final Button userRegisterSubmitBtn;

  /**
   * Only the subclass's setClick assigns this field, so getClick returns null until a handler has
   * been set.
   */
  @Bindable
  protected HandlerClickListener mClick;

  /**
   * The views are taken by position, and the subclass passes its array slots in the same order, so
   * adding or reordering a parameter must be matched there; otherwise a field gets the wrong view
   * or a cast fails at runtime. _localFieldCount goes straight to the base class.
   */
  protected ActivityUpdateUserInfoBinding(Object _bindingComponent, View _root,
      int _localFieldCount, MyRadioGroup breedingScaleRG, ImageView breedingSpeciesSelectImg,
      TextView breedingSpeciesTV, TextInputLayout contactNumberLayout,
      TextInputEditText contactNumberTV, TextInputEditText contactsET,
      TextInputLayout contactsLayout, TextInputEditText detailedAddressET,
      TextInputLayout detailedAddressLayout, TextInputLayout enterpriseLegalPersonLinear,
      TextInputEditText enterpriseLegalPersonTV, TextInputEditText enterpriseNameET,
      TextInputLayout enterpriseNameLayout, ImageView regionSelectImg, TextView regionTV,
      TextInputEditText remarksET, TextInputLayout remarksLayout, ImageView uploadBusinessLicenseImg,
      Button userRegisterSubmitBtn) {
    super(_bindingComponent, _root, _localFieldCount);
    this.breedingScaleRG = breedingScaleRG;
    this.breedingSpeciesSelectImg = breedingSpeciesSelectImg;
    this.breedingSpeciesTV = breedingSpeciesTV;
    this.contactNumberLayout = contactNumberLayout;
    this.contactNumberTV = contactNumberTV;
    this.contactsET = contactsET;
    this.contactsLayout = contactsLayout;
    this.detailedAddressET = detailedAddressET;
    this.detailedAddressLayout = detailedAddressLayout;
    this.enterpriseLegalPersonLinear = enterpriseLegalPersonLinear;
    this.enterpriseLegalPersonTV = enterpriseLegalPersonTV;
    this.enterpriseNameET = enterpriseNameET;
    this.enterpriseNameLayout = enterpriseNameLayout;
    this.regionSelectImg = regionSelectImg;
    this.regionTV = regionTV;
    this.remarksET = remarksET;
    this.remarksLayout = remarksLayout;
    this.uploadBusinessLicenseImg = uploadBusinessLicenseImg;
    this.userRegisterSubmitBtn = userRegisterSubmitBtn;
  }

  /**
   * The subclass stores the handler, marks it dirty and requests a rebind, so the listener is
   * applied on the next binding pass rather than at once.
   */
  public abstract void setClick(@Nullable HandlerClickListener click);

  @Nullable
  public HandlerClickListener getClick() {
    return mClick;
  }

  @NonNull
  public static ActivityUpdateUserInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component; attachToRoot decides whether the inflated layout is added to
    // root or root only supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityUpdateUserInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.activity_update_user_info and returns the binding built
    // for it, typed as this class.
    return ViewDataBinding.<ActivityUpdateUserInfoBinding>inflateInternal(inflater, R.layout.activity_update_user_info, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityUpdateUserInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Default-component form of the parentless inflate below.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityUpdateUserInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given (root null, attachToRoot false), so the caller must attach the returned
    // root view itself.
    return ViewDataBinding.<ActivityUpdateUserInfoBinding>inflateInternal(inflater, R.layout.activity_update_user_info, null, false, component);
  }

  @NonNull
  public static ActivityUpdateUserInfoBinding bind(@NonNull View view) {
    // For a view that is already inflated, for example an activity's content view; uses the
    // default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityUpdateUserInfoBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects which binding is produced, so the cast holds only if the view came
    // from activity_update_user_info.
    return (ActivityUpdateUserInfoBinding)bind(component, view, R.layout.activity_update_user_info);
  }
}
