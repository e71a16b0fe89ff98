/*
 * Concrete binding for activity_add_drugs_manager. The constructor maps the view tree into a
 * 22-slot array and passes typed slots to the base class. Slots 0–5 are the views whose tags it
 * clears, and slots 6–21 are found by id through sViewsWithIds. setClick and setVariable store the
 * handler and set dirty bit 0x1, while invalidateAll sets bit 0x2. executeBindings reads and
 * clears the flags under a lock, then, if either bit was set, installs one shared
 * OnClickListenerImpl, or null, on the five clickable views.
 */
package com.ja.xm.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ja.xm.BR;
import com.ja.xm.R;

public class ActivityAddDrugsManagerBindingImpl extends ActivityAddDrugsManagerBinding  {

    /**
     * No included layouts, so mapBindings receives null for them.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each layout id to its slot in the bindings array. For example, addDrugsFeedTimeTV
        // maps to slot 7, which the private constructor casts to TextView and passes as the fourth
        // view argument.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.addDrugsSelectTimeWarehousingTimeText, 6);
        sViewsWithIds.put(R.id.addDrugsFeedTimeTV, 7);
        sViewsWithIds.put(R.id.addDrugsSelectTimeImg, 8);
        sViewsWithIds.put(R.id.addDrugsVaccineNameET, 9);
        sViewsWithIds.put(R.id.addDrugsUseCategoryRelative, 10);
        sViewsWithIds.put(R.id.addDrugsUseCategoryTV, 11);
        sViewsWithIds.put(R.id.addDrugsUseCategoryImg, 12);
        sViewsWithIds.put(R.id.addDrugsProductUnitET, 13);
        sViewsWithIds.put(R.id.addDrugsSupplierET, 14);
        sViewsWithIds.put(R.id.addDrugsNumberET, 15);
        sViewsWithIds.put(R.id.addDrugsApprovalNumberET, 16);
        sViewsWithIds.put(R.id.addDrugsBatchNumberET, 17);
        sViewsWithIds.put(R.id.addDrugsBatchNumberTV, 18);
        sViewsWithIds.put(R.id.addDrugsQualityGuaranteePeriodLeftTV, 19);
        sViewsWithIds.put(R.id.addDrugsQualityGuaranteePeriodTV, 20);
        sViewsWithIds.put(R.id.addDrugsSelectTimeImage, 21);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Wrapper created the first time a non-null handler is bound. Later rebinds reuse it and only
     * swap its value, instead of allocating a new listener.
     */
    @Nullable
    private com.ja.xm.databinding.ActivityAddDrugsManagerBindingImpl.OnClickListenerImpl mClickHandlerClickAndroidViewViewOnClickListener;

    public ActivityAddDrugsManagerBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 22 is one more than the highest slot used, which is 21. Any new entry in
        // sViewsWithIds must stay below it.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }
    private ActivityAddDrugsManagerBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count is 0 because this binding observes no fields, which is why
        // onFieldChange returns false. Slots are passed in the base parameter order; for example,
        // slot 5 is the upload Button and slot 4 is the upload ImageView.
        super(bindingComponent, root, 0
            , (android.widget.EditText) bindings[16]
            , (android.widget.EditText) bindings[17]
            , (android.widget.EditText) bindings[18]
            , (android.widget.TextView) bindings[7]
            , (android.widget.Button) bindings[5]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.EditText) bindings[15]
            , (android.widget.EditText) bindings[13]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[20]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.ImageView) bindings[21]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.TextView) bindings[6]
            , (android.widget.EditText) bindings[14]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.RelativeLayout) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.EditText) bindings[9]
            , (android.widget.RelativeLayout) bindings[3]
            );
        // Clears the tags of the bound views in slots 0–5 before setRootTag records this binding
        // on the root.
        this.addDrugsManagerUpLoadBtn.setTag(null);
        this.addDrugsManagerUpLoadImg.setTag(null);
        this.addDrugsSTRelative.setTag(null);
        this.addDrugsUseCategoryLinear.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.selectTimeQualityGuaranteePeriodRelative.setTag(null);
        setRootTag(root);
        // Sets the invalidate bit so the first executeBindings applies the listener state even
        // when setClick is never called, leaving the clickable views with a null listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns 0x2 rather than OR-ing it in, which drops any pending 0x1 bit. No work
                // is lost, because executeBindings tests the mask 0x3 and does the same work for
                // either bit.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any non-zero flag counts as pending, including the all-ones initial value.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true only for BR.click, whose id is 1. Any other id, for example 2 for
        // noticeInfo, returns false, which tells the caller the variable does not belong to this
        // layout. A value of the wrong type throws ClassCastException at the cast.
        boolean variableSet = true;
        if (BR.click == variableId) {
            setClick((com.bramerio.kj.listener.HandlerClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setClick(@Nullable com.bramerio.kj.listener.HandlerClickListener Click) {
        // The view update is deferred. This method stores the handler, marks bit 0x1, notifies
        // observers of the click property, and leaves executeBindings to attach the listener.
        this.mClick = Click;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.click);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are read and zeroed under the same lock that setClick uses. A setClick that
        // arrives during this pass therefore sets a fresh bit, which is picked up on a later pass
        // instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.bramerio.kj.listener.HandlerClickListener Click = mClick;
        com.ja.xm.databinding.ActivityAddDrugsManagerBindingImpl.OnClickListenerImpl clickHandlerClickAndroidViewViewOnClickListener = null;

        // Example: after setClick(h), the flags hold 0x1, and 0x1 & 0x3 is non-zero, so the
        // wrapper is created or reused with value h. After setClick(null), the local listener
        // stays null and the views lose their listener.
        if ((dirtyFlags & 0x3L) != 0) {
                if (Click != null) {
                    // read Click::handlerClick
                    if (mClickHandlerClickAndroidViewViewOnClickListener == null) {
                        mClickHandlerClickAndroidViewViewOnClickListener = new com.ja.xm.databinding.ActivityAddDrugsManagerBindingImpl.OnClickListenerImpl();
                    }
                    // setValue returns the wrapper itself because Click is non-null here.
                    clickHandlerClickAndroidViewViewOnClickListener = mClickHandlerClickAndroidViewViewOnClickListener.setValue(Click);
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // The same wrapper instance is installed on all five views, so the handler
            // distinguishes them by the View it receives.
            this.addDrugsManagerUpLoadBtn.setOnClickListener(clickHandlerClickAndroidViewViewOnClickListener);
            this.addDrugsManagerUpLoadImg.setOnClickListener(clickHandlerClickAndroidViewViewOnClickListener);
            this.addDrugsSTRelative.setOnClickListener(clickHandlerClickAndroidViewViewOnClickListener);
            this.addDrugsUseCategoryLinear.setOnClickListener(clickHandlerClickAndroidViewViewOnClickListener);
            this.selectTimeQualityGuaranteePeriodRelative.setOnClickListener(clickHandlerClickAndroidViewViewOnClickListener);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * The handler that clicks are forwarded to. It is replaced on each rebind that has a
         * non-null click.
         */
        private com.bramerio.kj.listener.HandlerClickListener value;
        public OnClickListenerImpl setValue(com.bramerio.kj.listener.HandlerClickListener value) {
            this.value = value;
            // Returning null for a null value lets the result be passed straight to
            // setOnClickListener to clear the listener.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // value is non-null here, because executeBindings installs the wrapper only after
            // calling setValue with a non-null handler.
            this.value.handlerClick(arg0); 
        }
    }
    /**
     * Starts with all bits set. Java runs this initializer after the super constructor returns and
     * before the rest of the constructor body, which then replaces it with 0x2 through
     * invalidateAll.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
