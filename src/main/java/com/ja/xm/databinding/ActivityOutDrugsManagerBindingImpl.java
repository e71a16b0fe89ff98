/*
 * Wires one HandlerClickListener to four clickable views of the outbound drugs form: the upload
 * button, the upload image, the time-selection relative layout and the enclosure linear layout.
 * The constructor maps sixteen slots. Indexes 1 to 4 hold the views that get the listener, and 5
 * to 15 hold views that only have ids. setClick sets bit 0x1 and requests a rebind.
 * executeBindings then copies the flags, reuses one OnClickListenerImpl adapter that forwards
 * clicks to handlerClick, and assigns that adapter, or null, to all four views.
 */
package com.ja.xm.databinding;

import com.ja.xm.BR;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ja.xm.R;
import com.bramerio.kj.listener.HandlerClickListener;

public class ActivityOutDrugsManagerBindingImpl extends ActivityOutDrugsManagerBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Views that only have ids start at 5 because slots 1 to 4 hold the listener targets:
        // STRelative at 1, the enclosure linear at 2, the upload image at 3 and the upload button
        // at 4.
        sViewsWithIds.put(R.id.outDrugsNameRelative, 5);
        sViewsWithIds.put(R.id.outDrugsNameLinear, 6);
        sViewsWithIds.put(R.id.outDrugsNameSpinner, 7);
        sViewsWithIds.put(R.id.outStockTotalTV, 8);
        sViewsWithIds.put(R.id.outDrugsSelectTimeText, 9);
        sViewsWithIds.put(R.id.outDrugsFeedTimeTV, 10);
        sViewsWithIds.put(R.id.outDrugsSelectTimeImg, 11);
        sViewsWithIds.put(R.id.outEnclosureRelative, 12);
        sViewsWithIds.put(R.id.outEnclosureTV, 13);
        sViewsWithIds.put(R.id.outEnclosureImg, 14);
        sViewsWithIds.put(R.id.outWarehousingTotalText, 15);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @Nullable
    private OnClickListenerImpl mClickHandlerClickAndroidViewViewOnClickListener;

    public ActivityOutDrugsManagerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 16 is the root plus four bound views plus eleven views that only have ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private ActivityOutDrugsManagerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[10]
            , (android.widget.Button) bindings[4]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.RelativeLayout) bindings[5]
            , (androidx.appcompat.widget.AppCompatSpinner) bindings[7]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.TextView) bindings[9]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.RelativeLayout) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[8]
            , (android.widget.EditText) bindings[15]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Tags are cleared on exactly the four views that receive the listener, plus the root.
        this.outDrugsManagerUpLoadBtn.setTag(null);
        this.outDrugsManagerUpLoadImg.setTag(null);
        this.outDrugsSTRelative.setTag(null);
        this.outEnclosureLinear.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // As in the other bindings, this replaces any pending bits with the full-rebind
                // bit 0x2.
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

    /**
     * Only the click id is accepted. Any other id returns false and leaves the state untouched.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // BR.click must match the id passed to notifyPropertyChanged in setClick.
        if (BR.click == variableId) {
            setClick((HandlerClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setClick(@Nullable HandlerClickListener Click) {
        this.mClick = Click;
        synchronized(this) {
            // The OR keeps a full-rebind bit that is already pending.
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
        long dirtyFlags = 0;
        // Copying and zeroing the flags under the lock means a setClick that runs during this pass
        // is kept for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.bramerio.kj.listener.HandlerClickListener click = mClick;
        // This stays null when click is null, so the writes below remove any listener set earlier.
        com.ja.xm.databinding.ActivityOutDrugsManagerBindingImpl.OnClickListenerImpl clickHandlerClickAndroidViewViewOnClickListener = null;

        if ((dirtyFlags & 0x3L) != 0) {

                // With a non-null listener, the cached adapter is created once and then pointed at
                // the current listener. setValue returns the adapter itself.
                if (click != null) {
                    // read Click::handlerClick
                    clickHandlerClickAndroidViewViewOnClickListener = (((mClickHandlerClickAndroidViewViewOnClickListener == null) ? (mClickHandlerClickAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mClickHandlerClickAndroidViewViewOnClickListener).setValue(click));
                }
        }
        // Example: after only setClick the flags are 0x1, and 0x1 & 0x3 is non-zero, so all four
        // views are reassigned.
        if ((dirtyFlags & 0x3L) != 0) {
            this.outDrugsManagerUpLoadBtn.setOnClickListener(clickHandlerClickAndroidViewViewOnClickListener);
            this.outDrugsManagerUpLoadImg.setOnClickListener(clickHandlerClickAndroidViewViewOnClickListener);
            this.outDrugsSTRelative.setOnClickListener(clickHandlerClickAndroidViewViewOnClickListener);
            this.outEnclosureLinear.setOnClickListener(clickHandlerClickAndroidViewViewOnClickListener);
        }
    }
    /**
     * Adapter from View.OnClickListener to HandlerClickListener. One instance serves all four
     * views, so each of them calls the same handlerClick with the clicked view.
     */
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.bramerio.kj.listener.HandlerClickListener value;
        public OnClickListenerImpl setValue(com.bramerio.kj.listener.HandlerClickListener value) {
            this.value = value;
            // Returning null for a null value lets the caller assign the result to the views
            // directly.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards to the listener stored by the last setValue. The binding hands out this
            // adapter only after a non-null value has been set.
            this.value.handlerClick(arg0);
        }
    }
    // dirty flag: bit 0 (0x1L) is Click, bit 1 (0x2L) forces a full rebind
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
