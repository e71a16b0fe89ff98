/*
 * Abstract data-binding base for the activity_add_drugs_manager layout. It holds final references
 * to the layout's views and a bindable click handler, mClick. The static inflate and bind
 * factories pass the layout id and a binding component to ViewDataBinding, which builds the
 * binding. The ActivityAddDrugsManagerBindingImpl subclass fills the view fields from its mapped
 * bindings array and implements setClick. Views only get the handler when pending bindings
 * execute, not at the moment setClick is called.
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

public abstract class ActivityAddDrugsManagerBinding extends ViewDataBinding {

    /**
     * Each view field is assigned exactly once, in the constructor. The subclass passes the view
     * found at a fixed slot of its bindings array, so every field refers to the view with the
     * matching id or tag in the layout.
     */
    @NonNull
    public final EditText addDrugsApprovalNumberET;

    @NonNull
    public final EditText addDrugsBatchNumberET;

    @NonNull
    public final EditText addDrugsBatchNumberTV;

    @NonNull
    public final TextView addDrugsFeedTimeTV;

    @NonNull
    public final Button addDrugsManagerUpLoadBtn;

    @NonNull
    public final ImageView addDrugsManagerUpLoadImg;

    @NonNull
    public final EditText addDrugsNumberET;

    @NonNull
    public final EditText addDrugsProductUnitET;

    @NonNull
    public final TextView addDrugsQualityGuaranteePeriodLeftTV;

    @NonNull
    public final TextView addDrugsQualityGuaranteePeriodTV;

    @NonNull
    public final RelativeLayout addDrugsSTRelative;

    @NonNull
    public final ImageView addDrugsSelectTimeImage;

    @NonNull
    public final ImageView addDrugsSelectTimeImg;

    @NonNull
    public final TextView addDrugsSelectTimeWarehousingTimeText;

    @NonNull
    public final EditText addDrugsSupplierET;

    @NonNull
    public final ImageView addDrugsUseCategoryImg;

    @NonNull
    public final LinearLayout addDrugsUseCategoryLinear;

    @NonNull
    public final RelativeLayout addDrugsUseCategoryRelative;

    @NonNull
    public final TextView addDrugsUseCategoryTV;

    @NonNull
    public final EditText addDrugsVaccineNameET;

    @NonNull
    public final RelativeLayout selectTimeQualityGuaranteePeriodRelative;

    /**
     * The current click handler, written only by the subclass's setClick and null until then. When
     * it is null at bind time, the clickable views receive a null OnClickListener.
     */
    @Bindable
    protected HandlerClickListener mClick;

    /**
     * Forwards the component, root and local field count to ViewDataBinding, then stores each
     * view. The parameter order must match the subclass's super call exactly. Many parameters
     * share a type, such as the seven EditTexts, so a swapped argument would still compile but
     * would bind the wrong widget.
     */
    protected ActivityAddDrugsManagerBinding(Object _bindingComponent, View _root, int _localFieldCount,
        EditText addDrugsApprovalNumberET, EditText addDrugsBatchNumberET, EditText addDrugsBatchNumberTV,
        TextView addDrugsFeedTimeTV, Button addDrugsManagerUpLoadBtn, ImageView addDrugsManagerUpLoadImg,
        EditText addDrugsNumberET, EditText addDrugsProductUnitET, TextView addDrugsQualityGuaranteePeriodLeftTV,
        TextView addDrugsQualityGuaranteePeriodTV, RelativeLayout addDrugsSTRelative,
        ImageView addDrugsSelectTimeImage, ImageView addDrugsSelectTimeImg,
        TextView addDrugsSelectTimeWarehousingTimeText, EditText addDrugsSupplierET, ImageView addDrugsUseCategoryImg,
        LinearLayout addDrugsUseCategoryLinear, RelativeLayout addDrugsUseCategoryRelative,
        TextView addDrugsUseCategoryTV, EditText addDrugsVaccineNameET,
        RelativeLayout selectTimeQualityGuaranteePeriodRelative) {
        super(_bindingComponent, _root, _localFieldCount);
        this.addDrugsApprovalNumberET = addDrugsApprovalNumberET;
        this.addDrugsBatchNumberET = addDrugsBatchNumberET;
        this.addDrugsBatchNumberTV = addDrugsBatchNumberTV;
        this.addDrugsFeedTimeTV = addDrugsFeedTimeTV;
        this.addDrugsManagerUpLoadBtn = addDrugsManagerUpLoadBtn;
        this.addDrugsManagerUpLoadImg = addDrugsManagerUpLoadImg;
        this.addDrugsNumberET = addDrugsNumberET;
        this.addDrugsProductUnitET = addDrugsProductUnitET;
        this.addDrugsQualityGuaranteePeriodLeftTV = addDrugsQualityGuaranteePeriodLeftTV;
        this.addDrugsQualityGuaranteePeriodTV = addDrugsQualityGuaranteePeriodTV;
        this.addDrugsSTRelative = addDrugsSTRelative;
        this.addDrugsSelectTimeImage = addDrugsSelectTimeImage;
        this.addDrugsSelectTimeImg = addDrugsSelectTimeImg;
        this.addDrugsSelectTimeWarehousingTimeText = addDrugsSelectTimeWarehousingTimeText;
        this.addDrugsSupplierET = addDrugsSupplierET;
        this.addDrugsUseCategoryImg = addDrugsUseCategoryImg;
        this.addDrugsUseCategoryLinear = addDrugsUseCategoryLinear;
        this.addDrugsUseCategoryRelative = addDrugsUseCategoryRelative;
        this.addDrugsUseCategoryTV = addDrugsUseCategoryTV;
        this.addDrugsVaccineNameET = addDrugsVaccineNameET;
        this.selectTimeQualityGuaranteePeriodRelative = selectTimeQualityGuaranteePeriodRelative;
    }

    /**
     * Implemented by the subclass. It stores the handler, marks the click as dirty and requests a
     * rebind, so the handler reaches the views on the next execution of the bindings.
     */
    public abstract void setClick(@Nullable HandlerClickListener click);

    /**
     * Returns whatever setClick last stored, or null if setClick has never been called.
     */
    @Nullable
    public HandlerClickListener getClick() {
        return mClick;
    }

    /**
     * Uses DataBindingUtil's default component. attachToRoot follows LayoutInflater rules: when it
     * is true and root is non-null, the inflated view is added to root.
     */
    @NonNull
    public static ActivityAddDrugsManagerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
        boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates activity_add_drugs_manager through ViewDataBinding.inflateInternal, which returns
     * the binding for that layout. The component is passed along as the binding's
     * DataBindingComponent.
     */
    @NonNull
    @Deprecated
    public static ActivityAddDrugsManagerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
        boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.activity_add_drugs_manager, root, attachToRoot, component);
    }

    /**
     * Inflates with no parent and attachToRoot set to false, so the root view is not attached
     * anywhere and receives no parent layout params.
     */
    @NonNull
    public static ActivityAddDrugsManagerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityAddDrugsManagerBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ActivityAddDrugsManagerBinding>inflateInternal(inflater, R.layout.activity_add_drugs_manager, null, false, component);
    }

    /**
     * Wraps a view that has already been inflated from activity_add_drugs_manager instead of
     * inflating a new one, using the default component.
     */
    public static ActivityAddDrugsManagerBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Looks up the binding for the view by this layout's id and casts the result to this type.
     */
    @Deprecated
    public static ActivityAddDrugsManagerBinding bind(@NonNull View view, @Nullable Object component) {
        return (ActivityAddDrugsManagerBinding)bind(component, view, R.layout.activity_add_drugs_manager);
    }
}
