/*
 * Concrete binding for the add-vaccines layout. It finds the views once, then keeps a bit set of
 * pending changes and applies the click handler to five views whenever a binding pass runs.
 * setClick and invalidateAll set bits in mDirtyFlags and request a rebind. executeBindings later
 * takes and clears those bits under the object lock, and if either relevant bit was set it
 * installs one shared OnClickListenerImpl, or null, on the upload button, the upload image and
 * three container views.
 */
package com.ja.xm.databinding;

import com.ja.xm.BR;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ja.xm.R;
import com.bramerio.kj.listener.HandlerClickListener;

public class ActivityAddVaccinesManagerBindingImpl extends ActivityAddVaccinesManagerBinding {

    /**
     * There are no included layouts, so mapBindings only has plain views to resolve.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view ids to slots in the bindings array. Slots 6 to 22 hold views found by id, while
     * slot 0 is the root and slots 1 to 5 are the five click targets. That makes 23 slots, which
     * is the size passed to mapBindings.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.addVaccinesSelectTimeWarehousingTimeText, 6);
        sViewsWithIds.put(R.id.addVaccinesFeedTimeTV, 7);
        sViewsWithIds.put(R.id.addVaccinesSelectTimeImg, 8);
        sViewsWithIds.put(R.id.addVaccineVaccineNameET, 9);
        sViewsWithIds.put(R.id.addVaccinesUseCategoryRelative, 10);
        sViewsWithIds.put(R.id.addVaccinesUseCategoryTV, 11);
        sViewsWithIds.put(R.id.addVaccinesUseCategoryImg, 12);
        sViewsWithIds.put(R.id.addVaccinesProductUnitET, 13);
        sViewsWithIds.put(R.id.addVaccinesSupplierTV, 14);
        sViewsWithIds.put(R.id.addVaccinesUnitPriceTV, 15);
        sViewsWithIds.put(R.id.addVaccinesNumberTV, 16);
        sViewsWithIds.put(R.id.addVaccinesApprovalNumberET, 17);
        sViewsWithIds.put(R.id.addVaccinesBatchNumberET, 18);
        sViewsWithIds.put(R.id.addVaccinesBatchNumberTV, 19);
        sViewsWithIds.put(R.id.addVaccinesQualityGuaranteePeriodStartTV, 20);
        sViewsWithIds.put(R.id.addVaccinesQualityGuaranteePeriodTV, 21);
        sViewsWithIds.put(R.id.addVaccinesSelectTimeEndImg, 22);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;
    // variables
    @Nullable
    private OnClickListenerImpl mClickHandlerClickAndroidViewViewOnClickListener;

    /**
     * mapBindings walks the inflated tree once and fills the 23-slot array that the private
     * constructor unpacks.
     */
    public ActivityAddVaccinesManagerBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
    }
    /**
     * Each slot is cast to its view type in the base constructor's parameter order. For example,
     * slot 5 is the upload Button and slot 4 is the upload ImageView. A local field count of 0
     * means no observable fields are tracked.
     */
    private ActivityAddVaccinesManagerBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.EditText) bindings[9]
            , (android.widget.EditText) bindings[17]
            , (android.widget.EditText) bindings[18]
            , (android.widget.EditText) bindings[19]
            , (android.widget.TextView) bindings[7]
            , (android.widget.Button) bindings[5]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.EditText) bindings[16]
            , (android.widget.EditText) bindings[13]
            , (android.widget.RelativeLayout) bindings[3]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[21]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.ImageView) bindings[22]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.TextView) bindings[6]
            , (android.widget.EditText) bindings[14]
            , (android.widget.EditText) bindings[15]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.RelativeLayout) bindings[10]
            , (android.widget.TextView) bindings[11]
            );
        // Clears the tags used to find these views during mapping, so the app can use the tags
        // itself.
        this.addVaccineUseCategoryLinear.setTag(null);
        this.addVaccinesManagerUpLoadBtn.setTag(null);
        this.addVaccinesManagerUpLoadImg.setTag(null);
        this.addVaccinesQualityGuaranteePeriodRelative.setTag(null);
        this.addVaccinesSTRelative.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Tags the root with this binding so it can later be looked up from the root view.
        setRootTag(root);
        // Forces a first binding pass, so listeners are set even if setClick is never called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning instead of OR-ing replaces the all-ones start value with bit 1 alone.
                // Bit 1 is inside the 0x3 mask tested in executeBindings, so the pass still
                // rewires the listeners.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a pass is still pending; after setClick alone the flags are 0x1.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.click is accepted. Any other id is reported as not set by returning false.
        if (BR.click == variableId) {
            setClick((com.bramerio.kj.listener.HandlerClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setClick(@Nullable HandlerClickListener Click) {
        // The handler is stored before its bit is set, so a pass triggered by the bit reads the
        // new value.
        this.mClick = Click;
        synchronized(this) {
            // OR keeps a pending invalidation: 0x2 | 0x1 gives 0x3.
            mDirtyFlags |= 0x1L;
        }
        // BR.click is the same id setVariable accepts.
        notifyPropertyChanged(BR.click);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observable fields there is nothing to react to, so any change is reported as
        // unhandled.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing the flags under the lock means a setClick made during the pass sets
        // fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.bramerio.kj.listener.HandlerClickListener click = mClick;
        android.view.View.OnClickListener androidViewViewOnClickListener = null;

        // The mask 0x3 covers bit 0 (handler changed) and bit 1 (full invalidation). After
        // construction the flags are 0x2, and 0x2 & 0x3 = 0x2, so this block runs even when click
        // is null, which leaves the listener null.
        if ((dirtyFlags & 0x3L) != 0) {



                // Reuses the cached OnClickListenerImpl and creates it only on first use. setValue
                // returns that same object, so all five views share one instance.
                if (click != null) {
                    // read click::handlerClick
                    androidViewViewOnClickListener = (((mClickHandlerClickAndroidViewViewOnClickListener == null) ? (mClickHandlerClickAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mClickHandlerClickAndroidViewViewOnClickListener).setValue(click));
                }
        }
        // Because this uses the same mask, a null listener is also applied, which clears the click
        // listeners when the handler is removed.
        if ((dirtyFlags & 0x3L) != 0) {

            // All five views get the same listener. The handler receives the clicked view and must
            // tell the five apart itself, for example by view id.
            this.addVaccineUseCategoryLinear.setOnClickListener(androidViewViewOnClickListener);
            this.addVaccinesManagerUpLoadBtn.setOnClickListener(androidViewViewOnClickListener);
            this.addVaccinesManagerUpLoadImg.setOnClickListener(androidViewViewOnClickListener);
            this.addVaccinesQualityGuaranteePeriodRelative.setOnClickListener(androidViewViewOnClickListener);
            this.addVaccinesSTRelative.setOnClickListener(androidViewViewOnClickListener);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private HandlerClickListener value;
        /**
         * Returns null for a null handler, so the caller then installs no listener at all.
         */
        public OnClickListenerImpl setValue(HandlerClickListener value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Passes the clicked view through to the handler's handlerClick.
            this.value.handlerClick(arg0); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): click
        flag 1 (0x2L): null
    flag mapping end*/
}
