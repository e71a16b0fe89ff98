/*
 * Binds the add-entry layout to a HandlerClickListener. The constructor has mapBindings resolve
 * sixteen views into an array, passes them to the superclass fields and then marks everything
 * dirty. setClick and invalidateAll only set dirty bits and request a rebind. executeBindings
 * reads and clears those bits under the lock and gives one shared listener to the four clickable
 * views. mClick starts null, so the pass triggered by the constructor installs null listeners
 * until setClick supplies a handler.
 */
package com.ja.xm.databinding;

import com.ja.xm.BR;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ja.xm.R;
import com.bramerio.kj.listener.HandlerClickListener;

public class ActivityAddEntryManagementBindingImpl extends ActivityAddEntryManagementBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.addEntrySelectTimeWarehousingTimeText, 5);
        sViewsWithIds.put(R.id.addEntryTimeTV, 6);
        sViewsWithIds.put(R.id.addEntrySelectTimeImg, 7);
        sViewsWithIds.put(R.id.selectLivestockProductsLinear, 8);
        sViewsWithIds.put(R.id.selectEntryLivestockProductsTV, 9);
        sViewsWithIds.put(R.id.selectEntryImg, 10);
        sViewsWithIds.put(R.id.addEntryNumberET, 11);
        sViewsWithIds.put(R.id.addEntryAnimalAgeET, 12);
        sViewsWithIds.put(R.id.addEntrySourceET, 13);
        sViewsWithIds.put(R.id.addEntryUnitPriceET, 14);
        sViewsWithIds.put(R.id.addEntryRemarksET, 15);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Created on the first rebind that has a handler and reused after that. All four views
     * therefore share one instance, and a later handler only replaces the value it wraps.
     */
    private OnClickListenerImpl mClickHandlerClickAndroidViewViewOnClickListener;

    public ActivityAddEntryManagementBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 16 is the array length: the root at index 0 plus fifteen views, which mapBindings fills
        // before the private constructor casts each slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private ActivityAddEntryManagementBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are passed in the order of the superclass constructor's parameters, not by index;
        // bindings[12], the view with id addEntryAnimalAgeET, goes first. Each cast must match the
        // view type in the layout, or construction throws ClassCastException.
        super(bindingComponent, root, 0
            , (android.widget.EditText) bindings[12]
            , (android.widget.Button) bindings[4]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.EditText) bindings[11]
            , (android.widget.EditText) bindings[15]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.TextView) bindings[5]
            , (android.widget.EditText) bindings[13]
            , (android.widget.TextView) bindings[6]
            , (android.widget.EditText) bindings[14]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.TextView) bindings[9]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.RelativeLayout) bindings[2]
            );
        // These four views, and the root below, were found by tag, so their tags are reset to null
        // once they are resolved.
        this.addEntryManagerUpLoadBtn.setTag(null);
        this.addEntryManagerUpLoadImg.setTag(null);
        this.addEntrySTRelative.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.selectLivestockProductsRelative.setTag(null);
        setRootTag(root);
        // Runs last so that the first rebind sees every field assigned. It replaces the all-ones
        // initial flags with 0x2.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.click);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    // dirty flags: 0x1L click changed, 0x2L invalidate all
    private  long mDirtyFlags = 0xffffffffffffffffL;
    @Override
    protected void executeBindings() {
        // Takes a snapshot and resets the flags under the same lock that setClick and
        // invalidateAll use. A setClick that arrives during this pass therefore sets a fresh bit
        // and gets its own pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.bramerio.kj.listener.HandlerClickListener Click = mClick;
        android.view.View.OnClickListener ClickHandlerClickAndroidViewViewOnClickListener = null;

        // Either bit rebuilds the listener. For example, setClick(h) leaves the flags at 0x1, and
        // 0x1 & 0x3 = 1, so the cached wrapper receives h and is returned. When Click is null the
        // local stays null.
        if ((dirtyFlags & 0x3L) != 0) {
            if (Click != null) {
                ClickHandlerClickAndroidViewViewOnClickListener = (((mClickHandlerClickAndroidViewViewOnClickListener == null) ? (mClickHandlerClickAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mClickHandlerClickAndroidViewViewOnClickListener).setValue(Click));
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // All four views get the same listener, or null, which removes their click handling.
            // The handler tells them apart by the View passed to handlerClick.
            this.addEntryManagerUpLoadBtn.setOnClickListener(ClickHandlerClickAndroidViewViewOnClickListener);
            this.addEntryManagerUpLoadImg.setOnClickListener(ClickHandlerClickAndroidViewViewOnClickListener);
            this.addEntrySTRelative.setOnClickListener(ClickHandlerClickAndroidViewViewOnClickListener);
            this.selectLivestockProductsRelative.setOnClickListener(ClickHandlerClickAndroidViewViewOnClickListener);
        }
    }
    /**
     * Adapts View.OnClickListener to HandlerClickListener by forwarding the clicked view
     * unchanged.
     */
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private HandlerClickListener value;
        public OnClickListenerImpl setValue(HandlerClickListener value) {
            this.value = value;
            // Returns null for a null handler, so the views receive no listener at all rather than
            // one that would dereference null on click.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.handlerClick(arg0);        }
    }
}
