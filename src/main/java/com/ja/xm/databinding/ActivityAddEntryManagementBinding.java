/*
 * Abstract data-binding base for the activity_add_entry_management layout. It exposes final
 * references to the layout's views and one bindable click handler, mClick. The inflate and bind
 * factories all pass this layout's id to ViewDataBinding, either with DataBindingUtil's default
 * component or with one the caller supplies. A concrete subclass must pass the views to the
 * constructor and implement setClick, which decides when the handler reaches the views.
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

public abstract class ActivityAddEntryManagementBinding extends ViewDataBinding {

    /**
     * Each view field is set once by the constructor from the argument in the same position, and
     * is never reassigned.
     */
    @NonNull
    public final EditText addEntryAnimalAgeET;

    @NonNull
    public final Button addEntryManagerUpLoadBtn;

    @NonNull
    public final ImageView addEntryManagerUpLoadImg;

    @NonNull
    public final EditText addEntryNumberET;

    @NonNull
    public final EditText addEntryRemarksET;

    @NonNull
    public final RelativeLayout addEntrySTRelative;

    @NonNull
    public final ImageView addEntrySelectTimeImg;

    @NonNull
    public final TextView addEntrySelectTimeWarehousingTimeText;

    @NonNull
    public final EditText addEntrySourceET;

    @NonNull
    public final TextView addEntryTimeTV;

    @NonNull
    public final EditText addEntryUnitPriceET;

    @NonNull
    public final ImageView selectEntryImg;

    @NonNull
    public final TextView selectEntryLivestockProductsTV;

    @NonNull
    public final LinearLayout selectLivestockProductsLinear;

    @NonNull
    public final RelativeLayout selectLivestockProductsRelative;

    /**
     * The click handler last given to the subclass's setClick, and null before that. getClick
     * reads it directly.
     */
    @Bindable
    protected HandlerClickListener mClick;

    /**
     * Passes the component, root and local field count to ViewDataBinding, then stores the fifteen
     * views. Several parameters share a type, such as the five EditTexts and the four TextViews
     * and ImageViews, so a subclass that passes them in the wrong order still compiles but wires
     * the wrong widgets.
     */
    protected ActivityAddEntryManagementBinding(Object _bindingComponent, View _root, int _localFieldCount,
        EditText addEntryAnimalAgeET, Button addEntryManagerUpLoadBtn, ImageView addEntryManagerUpLoadImg,
        EditText addEntryNumberET, EditText addEntryRemarksET, RelativeLayout addEntrySTRelative,
        ImageView addEntrySelectTimeImg, TextView addEntrySelectTimeWarehousingTimeText, EditText addEntrySourceET,
        TextView addEntryTimeTV, EditText addEntryUnitPriceET, ImageView selectEntryImg,
        TextView selectEntryLivestockProductsTV, LinearLayout selectLivestockProductsLinear,
        RelativeLayout selectLivestockProductsRelative) {
        super(_bindingComponent, _root, _localFieldCount);
        this.addEntryAnimalAgeET = addEntryAnimalAgeET;
        this.addEntryManagerUpLoadBtn = addEntryManagerUpLoadBtn;
        this.addEntryManagerUpLoadImg = addEntryManagerUpLoadImg;
        this.addEntryNumberET = addEntryNumberET;
        this.addEntryRemarksET = addEntryRemarksET;
        this.addEntrySTRelative = addEntrySTRelative;
        this.addEntrySelectTimeImg = addEntrySelectTimeImg;
        this.addEntrySelectTimeWarehousingTimeText = addEntrySelectTimeWarehousingTimeText;
        this.addEntrySourceET = addEntrySourceET;
        this.addEntryTimeTV = addEntryTimeTV;
        this.addEntryUnitPriceET = addEntryUnitPriceET;
        this.selectEntryImg = selectEntryImg;
        this.selectEntryLivestockProductsTV = selectEntryLivestockProductsTV;
        this.selectLivestockProductsLinear = selectLivestockProductsLinear;
        this.selectLivestockProductsRelative = selectLivestockProductsRelative;
    }

    /**
     * Left to the subclass, which decides how and when the handler is applied to the layout's
     * views.
     */
    public abstract void setClick(@Nullable HandlerClickListener click);

    /**
     * Returns the stored handler, or null if none has been set.
     */
    @Nullable
    public HandlerClickListener getClick() {
        return mClick;
    }

    /**
     * Uses DataBindingUtil's default component. When attachToRoot is true and root is non-null,
     * the inflated view is added to root.
     */
    @NonNull
    public static ActivityAddEntryManagementBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
        boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates activity_add_entry_management through ViewDataBinding.inflateInternal with the
     * given component.
     */
    @NonNull
    @Deprecated
    public static ActivityAddEntryManagementBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
        boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.activity_add_entry_management, root, attachToRoot, component);
    }

    /**
     * Inflates with no parent and attachToRoot set to false, so the view is detached and receives
     * no parent layout params.
     */
    @NonNull
    public static ActivityAddEntryManagementBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityAddEntryManagementBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        return ViewDataBinding.<ActivityAddEntryManagementBinding>inflateInternal(inflater, R.layout.activity_add_entry_management, null, false, component);
    }

    /**
     * Binds an existing view from activity_add_entry_management instead of inflating a new one,
     * using the default component.
     */
    public static ActivityAddEntryManagementBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Resolves the binding for the view by this layout's id and casts it to this type.
     */
    @Deprecated
    public static ActivityAddEntryManagementBinding bind(@NonNull View view, @Nullable Object component) {
        return (ActivityAddEntryManagementBinding)bind(component, view, R.layout.activity_add_entry_management);
    }
}
