/*
 * Provides the typed handle for the activity_add_marketing_manager layout: eighteen public view
 * references that the constructor fills once, plus a bindable click listener that a concrete
 * subclass applies to its clickable views. Every static inflate and bind overload ends in a data
 * binding library call that carries R.layout.activity_add_marketing_manager. Callers inflate or
 * bind first and then call setClick, so the subclass can store the listener and attach it on its
 * next binding pass. getClick only returns what was last stored.
 */
package com.ja.xm.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ja.xm.R;
import com.bramerio.kj.listener.HandlerClickListener;

/**
 * Abstract so that the view fields and factories live here, while the subclass supplies setClick
 * and the dirty-flag and rebind logic.
 */
public abstract class ActivityAddMarketingManagerBinding extends ViewDataBinding {

    @Nullable
    public final android.widget.EditText addMarketingAnimalAgeTV;
    @NonNull
    public final android.widget.LinearLayout addMarketingEnclosureLinear;
    @NonNull
    public final android.widget.Button addMarketingManagerUpLoadBtn;
    @NonNull
    public final android.widget.EditText addMarketingNumberET;
    @NonNull
    public final android.widget.EditText addMarketingRemarksTV;
    @NonNull
    public final android.widget.RelativeLayout addMarketingSTRelative;
    @NonNull
    public final android.widget.ImageView addMarketingSelectTimeImg;
    @NonNull
    public final android.widget.TextView addMarketingSelectTimeTV;
    @NonNull
    public final android.widget.TextView addMarketingSelectTimeWarehousingTimeText;
    @Nullable
    public final android.widget.EditText addMarketingUnitPriceTV;
    @NonNull
    public final android.widget.LinearLayout addMarketingUseCategoryLinear;
    @Nullable
    public final android.widget.EditText addMarketingWhereaboutsTV;
    @Nullable
    public final android.widget.TextView addVaccinesEnclosureTV;
    @Nullable
    public final android.widget.TextView addVaccinesUseCategoryTV;
    @NonNull
    public final android.widget.ImageView selectEnclosureImg;
    @NonNull
    public final android.widget.RelativeLayout selectEnclosureRelative;
    @NonNull
    public final android.widget.RelativeLayout selectLivestockProductsRelative;
    @NonNull
    public final android.widget.ImageView selectMarketingImg;
    @Bindable
    protected HandlerClickListener mClick;

    /**
     * Only stores the views it receives; _localFieldCount is handed to ViewDataBinding, and the
     * subclass passes 0. The argument order must follow the field order: several parameters share
     * a type, such as five EditTexts, so swapping two of them would still compile.
     */
    protected ActivityAddMarketingManagerBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.EditText addMarketingAnimalAgeTV
        , android.widget.LinearLayout addMarketingEnclosureLinear
        , android.widget.Button addMarketingManagerUpLoadBtn
        , android.widget.EditText addMarketingNumberET
        , android.widget.EditText addMarketingRemarksTV
        , android.widget.RelativeLayout addMarketingSTRelative
        , android.widget.ImageView addMarketingSelectTimeImg
        , android.widget.TextView addMarketingSelectTimeTV
        , android.widget.TextView addMarketingSelectTimeWarehousingTimeText
        , android.widget.EditText addMarketingUnitPriceTV
        , android.widget.LinearLayout addMarketingUseCategoryLinear
        , android.widget.EditText addMarketingWhereaboutsTV
        , android.widget.TextView addVaccinesEnclosureTV
        , android.widget.TextView addVaccinesUseCategoryTV
        , android.widget.ImageView selectEnclosureImg
        , android.widget.RelativeLayout selectEnclosureRelative
        , android.widget.RelativeLayout selectLivestockProductsRelative
        , android.widget.ImageView selectMarketingImg
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.addMarketingAnimalAgeTV = addMarketingAnimalAgeTV;
        this.addMarketingEnclosureLinear = addMarketingEnclosureLinear;
        this.addMarketingManagerUpLoadBtn = addMarketingManagerUpLoadBtn;
        this.addMarketingNumberET = addMarketingNumberET;
        this.addMarketingRemarksTV = addMarketingRemarksTV;
        this.addMarketingSTRelative = addMarketingSTRelative;
        this.addMarketingSelectTimeImg = addMarketingSelectTimeImg;
        this.addMarketingSelectTimeTV = addMarketingSelectTimeTV;
        this.addMarketingSelectTimeWarehousingTimeText = addMarketingSelectTimeWarehousingTimeText;
        this.addMarketingUnitPriceTV = addMarketingUnitPriceTV;
        this.addMarketingUseCategoryLinear = addMarketingUseCategoryLinear;
        this.addMarketingWhereaboutsTV = addMarketingWhereaboutsTV;
        this.addVaccinesEnclosureTV = addVaccinesEnclosureTV;
        this.addVaccinesUseCategoryTV = addVaccinesUseCategoryTV;
        this.selectEnclosureImg = selectEnclosureImg;
        this.selectEnclosureRelative = selectEnclosureRelative;
        this.selectLivestockProductsRelative = selectLivestockProductsRelative;
        this.selectMarketingImg = selectMarketingImg;
    }
    /**
     * The subclass stores the listener, sets its dirty bit, notifies BR.click and requests a
     * rebind. A null listener is accepted, and the next pass then leaves the clickable views with
     * no click listener.
     */
    public abstract void setClick(@androidx.annotation.Nullable HandlerClickListener Click);
    @androidx.annotation.Nullable
    public HandlerClickListener getClick() {
        return mClick;
    }
    /**
     * Uses the default binding component. As with LayoutInflater, root only supplies layout
     * parameters unless attachToRoot is true.
     */
    @NonNull
    public static ActivityAddMarketingManagerBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Deprecated overload that passes the caller's component straight to inflateInternal together
     * with this screen's layout id.
     */
    @NonNull
    @Deprecated
    public static ActivityAddMarketingManagerBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityAddMarketingManagerBinding>inflateInternal(inflater, R.layout.activity_add_marketing_manager, root, attachToRoot, component);
    }
    /**
     * For inflating with no parent: delegates with the default component, and the next overload
     * fixes root to null and attachToRoot to false.
     */
    @NonNull
    public static ActivityAddMarketingManagerBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Deprecated overload; same as above but with a caller-supplied component.
     */
    @NonNull
    @Deprecated
    public static ActivityAddMarketingManagerBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ActivityAddMarketingManagerBinding>inflateInternal(inflater, R.layout.activity_add_marketing_manager, null, false, component);
    }
    /**
     * Wraps a view that was already inflated from this layout instead of inflating a new one,
     * using the default component.
     */
    public static ActivityAddMarketingManagerBinding bind(@NonNull android.view.View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Deprecated overload: looks up the binding for this layout id and casts the result to this
     * type.
     */
    @Deprecated
    public static ActivityAddMarketingManagerBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        return (ActivityAddMarketingManagerBinding)bind(component, view, R.layout.activity_add_marketing_manager);
    }
}
