/*
 * Provides the typed handle for the activity_add_stock_feed layout: twenty public view references
 * that the constructor fills once, plus a bindable click listener that a concrete subclass
 * attaches to the clickable views. Each inflate and bind overload delegates to another overload,
 * and those end in a data binding library call that carries R.layout.activity_add_stock_feed.
 * Create the binding through one of these factories and then call setClick. The subclass stores
 * the listener and applies it on its next binding pass, while getClick just returns the stored
 * value.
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
 * Abstract: the view fields and factories live here, and the subclass supplies setClick, the dirty
 * flags and executeBindings.
 */
public abstract class ActivityAddStockFeedBinding extends ViewDataBinding {

    @NonNull
    public final android.widget.EditText addStockBatchNumberET;
    @NonNull
    public final android.widget.EditText addStockFeedNameET;
    @NonNull
    public final android.widget.TextView addStockFeedTimeTV;
    @NonNull
    public final android.widget.ImageView addStockFeedUpLoadImg;
    @NonNull
    public final android.widget.Button addStockManagerUpLoadBtn;
    @NonNull
    public final android.widget.EditText addStockNumberTV;
    @NonNull
    public final android.widget.EditText addStockProductUnitET;
    @NonNull
    public final android.widget.RelativeLayout addStockQualityGuaranteePeriodRelative;
    @NonNull
    public final android.widget.TextView addStockQualityGuaranteePeriodStartTV;
    @NonNull
    public final android.widget.TextView addStockQualityGuaranteePeriodTV;
    @NonNull
    public final android.widget.RelativeLayout addStockSTRelative;
    @NonNull
    public final android.widget.ImageView addStockSelectTimeEndImg;
    @NonNull
    public final android.widget.ImageView addStockSelectTimeImg;
    @NonNull
    public final android.widget.TextView addStockSelectTimeWarehousingTimeText;
    @NonNull
    public final android.widget.EditText addStockSupplierTV;
    @Nullable
    public final android.widget.EditText addStockUnitPriceTV;
    @NonNull
    public final android.widget.ImageView addStockUseCategoryImg;
    @NonNull
    public final android.widget.LinearLayout addStockUseCategoryLinear;
    @NonNull
    public final android.widget.RelativeLayout addStockUseCategoryRelative;
    @NonNull
    public final android.widget.TextView addStockUseCategoryTV;
    @Bindable
    protected HandlerClickListener mClick;

    /**
     * Assigns each given view to its field and passes _localFieldCount to ViewDataBinding (the
     * subclass passes 0). Many parameters share a type, for instance six EditTexts, so arguments
     * in the wrong order would still compile but point fields at the wrong views.
     */
    protected ActivityAddStockFeedBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.EditText addStockBatchNumberET
        , android.widget.EditText addStockFeedNameET
        , android.widget.TextView addStockFeedTimeTV
        , android.widget.ImageView addStockFeedUpLoadImg
        , android.widget.Button addStockManagerUpLoadBtn
        , android.widget.EditText addStockNumberTV
        , android.widget.EditText addStockProductUnitET
        , android.widget.RelativeLayout addStockQualityGuaranteePeriodRelative
        , android.widget.TextView addStockQualityGuaranteePeriodStartTV
        , android.widget.TextView addStockQualityGuaranteePeriodTV
        , android.widget.RelativeLayout addStockSTRelative
        , android.widget.ImageView addStockSelectTimeEndImg
        , android.widget.ImageView addStockSelectTimeImg
        , android.widget.TextView addStockSelectTimeWarehousingTimeText
        , android.widget.EditText addStockSupplierTV
        , android.widget.EditText addStockUnitPriceTV
        , android.widget.ImageView addStockUseCategoryImg
        , android.widget.LinearLayout addStockUseCategoryLinear
        , android.widget.RelativeLayout addStockUseCategoryRelative
        , android.widget.TextView addStockUseCategoryTV
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.addStockBatchNumberET = addStockBatchNumberET;
        this.addStockFeedNameET = addStockFeedNameET;
        this.addStockFeedTimeTV = addStockFeedTimeTV;
        this.addStockFeedUpLoadImg = addStockFeedUpLoadImg;
        this.addStockManagerUpLoadBtn = addStockManagerUpLoadBtn;
        this.addStockNumberTV = addStockNumberTV;
        this.addStockProductUnitET = addStockProductUnitET;
        this.addStockQualityGuaranteePeriodRelative = addStockQualityGuaranteePeriodRelative;
        this.addStockQualityGuaranteePeriodStartTV = addStockQualityGuaranteePeriodStartTV;
        this.addStockQualityGuaranteePeriodTV = addStockQualityGuaranteePeriodTV;
        this.addStockSTRelative = addStockSTRelative;
        this.addStockSelectTimeEndImg = addStockSelectTimeEndImg;
        this.addStockSelectTimeImg = addStockSelectTimeImg;
        this.addStockSelectTimeWarehousingTimeText = addStockSelectTimeWarehousingTimeText;
        this.addStockSupplierTV = addStockSupplierTV;
        this.addStockUnitPriceTV = addStockUnitPriceTV;
        this.addStockUseCategoryImg = addStockUseCategoryImg;
        this.addStockUseCategoryLinear = addStockUseCategoryLinear;
        this.addStockUseCategoryRelative = addStockUseCategoryRelative;
        this.addStockUseCategoryTV = addStockUseCategoryTV;
    }
    /**
     * The subclass keeps the listener, sets its dirty bit, notifies BR.click and requests a
     * rebind. null is allowed and results in the clickable views having no click listener after
     * the next pass.
     */
    public abstract void setClick(@androidx.annotation.Nullable HandlerClickListener Click);
    @androidx.annotation.Nullable
    public HandlerClickListener getClick() {
        return mClick;
    }
    /**
     * Default-component overload. As with LayoutInflater, root only provides layout parameters
     * unless attachToRoot is true.
     */
    @NonNull
    public static ActivityAddStockFeedBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Deprecated overload that forwards the given component and this layout id to inflateInternal.
     */
    @NonNull
    @Deprecated
    public static ActivityAddStockFeedBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityAddStockFeedBinding>inflateInternal(inflater, R.layout.activity_add_stock_feed, root, attachToRoot, component);
    }
    /**
     * Parentless inflation: uses the default component, and the overload below fixes root to null
     * and attachToRoot to false.
     */
    @NonNull
    public static ActivityAddStockFeedBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Deprecated overload; same as above but with a caller-supplied component.
     */
    @NonNull
    @Deprecated
    public static ActivityAddStockFeedBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ActivityAddStockFeedBinding>inflateInternal(inflater, R.layout.activity_add_stock_feed, null, false, component);
    }
    /**
     * For a view that was already inflated from this layout: wraps it instead of inflating a new
     * tree.
     */
    public static ActivityAddStockFeedBinding bind(@NonNull android.view.View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Deprecated overload: looks up the binding by layout id and casts the result to this class.
     */
    @Deprecated
    public static ActivityAddStockFeedBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        return (ActivityAddStockFeedBinding)bind(component, view, R.layout.activity_add_stock_feed);
    }
}
