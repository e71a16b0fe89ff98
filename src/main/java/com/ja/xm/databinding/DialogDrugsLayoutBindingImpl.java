/*
 * Connects the drugs dialog layout to one HandlerClickListener through the androidx data binding
 * library. Its two buttons, two time rows and use-category text all share that listener. The
 * constructor maps twelve views, six of them by id, and requests a first pass. setClick and
 * invalidateAll set bits in mDirtyFlags under the lock, and executeBindings consumes them and
 * attaches one cached OnClickListenerImpl, or null, to the five views. Every click goes to the
 * handler with the clicked view, so confirm, cancel and the time pickers are told apart there.
 */
package com.ja.xm.databinding;

import com.ja.xm.BR;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ja.xm.R;

public class DialogDrugsLayoutBindingImpl extends DialogDrugsLayoutBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The six id-mapped views fill slots 6 to 11; for example, dialogDrugsET sits in slot 7
        // and is passed third to the superclass as an EditText.
        sViewsWithIds.put(R.id.dialogDrugsText, 6);
        sViewsWithIds.put(R.id.dialogDrugsET, 7);
        sViewsWithIds.put(R.id.dialogSupplierET, 8);
        sViewsWithIds.put(R.id.dialogProductUnitET, 9);
        sViewsWithIds.put(R.id.dialogDrugsStartTimeTV, 10);
        sViewsWithIds.put(R.id.dialogDrugsEndTimeTV, 11);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // listeners
    @Nullable
    private OnClickListenerImpl mClickHandlerClickAndroidViewViewOnClickListener;

    public DialogDrugsLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The 12 slots hold the root in 0, the five clickable views in 1 to 5 and the id-mapped
        // views in 6 to 11.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private DialogDrugsLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass parameter order, not slot order, so slot 4 comes first
        // as the first Button.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[4]
            , (android.widget.Button) bindings[5]
            , (android.widget.EditText) bindings[7]
            , (android.widget.RelativeLayout) bindings[3]
            , (android.widget.TextView) bindings[11]
            , (android.widget.RelativeLayout) bindings[2]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[1]
            , (android.widget.EditText) bindings[9]
            , (android.widget.EditText) bindings[8]
            );
        // Tags are cleared before mboundView0 is assigned; the order makes no difference, because
        // every view is already in the bindings array.
        this.dialogDrugsCancelBtn.setTag(null);
        this.dialogDrugsDetermineBtn.setTag(null);
        this.dialogDrugsEndTimeRelative.setTag(null);
        this.dialogDrugsStartTimeRelative.setTag(null);
        this.dialogDrugsUseCategoryTV.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // The first pass runs only after every view field is assigned, so it can set listeners on
        // all of them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning 0x2, the refresh bit, replaces the all-ones start value of
                // mDirtyFlags.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.click is handled; the cast throws if the value is not a HandlerClickListener,
        // and any other id returns false.
        if (BR.click == variableId) {
            setClick((com.bramerio.kj.listener.HandlerClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setClick(@Nullable com.bramerio.kj.listener.HandlerClickListener click) {
        this.mClick = click;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Observers hear of the new handler at once, while the views pick it up on the next
        // executeBindings.
        notifyPropertyChanged(BR.click);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and zeroing the flags together means a setClick during binding sets a fresh
            // bit and is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.bramerio.kj.listener.HandlerClickListener click = mClick;
        // This is typed as View.OnClickListener so it can hold either the cached implementation or
        // null.
        android.view.View.OnClickListener clickHandlerClickAndroidViewViewOnClickListener = null;

        // Mask 0x3 matches bit 0x1 from setClick or bit 0x2 from invalidateAll.
        if ((dirtyFlags & 0x3L) != 0) {

                // The implementation is created on first need and reused afterwards; only the
                // handler it forwards to changes.
                if (click != null) {
                    // read click::handlerClick
                    clickHandlerClickAndroidViewViewOnClickListener = (((mClickHandlerClickAndroidViewViewOnClickListener == null) ? (mClickHandlerClickAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mClickHandlerClickAndroidViewViewOnClickListener).setValue(click));
                }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {

            // With a null click all five views get a null listener and stop reporting clicks to
            // any handler.
            this.dialogDrugsCancelBtn.setOnClickListener(clickHandlerClickAndroidViewViewOnClickListener);
            this.dialogDrugsDetermineBtn.setOnClickListener(clickHandlerClickAndroidViewViewOnClickListener);
            this.dialogDrugsEndTimeRelative.setOnClickListener(clickHandlerClickAndroidViewViewOnClickListener);
            this.dialogDrugsStartTimeRelative.setOnClickListener(clickHandlerClickAndroidViewViewOnClickListener);
            this.dialogDrugsUseCategoryTV.setOnClickListener(clickHandlerClickAndroidViewViewOnClickListener);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.bramerio.kj.listener.HandlerClickListener value;
        public OnClickListenerImpl setValue(com.bramerio.kj.listener.HandlerClickListener value) {
            this.value = value;
            // Returning null for a null handler lets the result be passed straight to
            // setOnClickListener.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // value is non-null here, because the listener is attached only after setValue stored
            // a non-null handler.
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
