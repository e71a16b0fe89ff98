/*
 * Connects the epidemic-prevention-control layout to a HandlerClickListener, with the button as
 * the only view that receives clicks. Setting the handler or invalidating sets dirty bits, and
 * executeBindings consumes them on the next rebind. The listener wrapper is created once and then
 * reused, so later setClick calls only change the handler it forwards to.
 */
package com.ja.xm.databinding;

import com.ja.xm.BR;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ja.xm.R;
import com.bramerio.kj.listener.HandlerClickListener;

public class ActivityAddEpidemicPreventionControlBindingImpl extends ActivityAddEpidemicPreventionControlBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.addEpidemicControlNameET, 2);
        sViewsWithIds.put(R.id.addEpidemicRemarksET, 3);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Cached across rebinds; executeBindings creates it on the first pass that sees a non-null
     * handler.
     */
    private OnClickListenerImpl mClickHandlerClickAndroidViewViewOnClickListener;

    public ActivityAddEpidemicPreventionControlBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Array size 4 holds the root plus three views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ActivityAddEpidemicPreventionControlBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[1]
            , (android.widget.EditText) bindings[2]
            , (android.widget.EditText) bindings[3]
            );
        // The button and root were located by tag, so their tags are cleared once they are
        // resolved.
        this.addEpidemicControlBtn.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets bit 0x2 so the first executeBindings pass runs even before any handler has been
        // set.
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
        // True from any setClick or invalidateAll until executeBindings resets the flags to 0.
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
        // Only BR.click is accepted; other IDs return false and change nothing. A value that
        // is not a HandlerClickListener throws ClassCastException.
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
        // Assigned before the dirty bit is set, so the rebind scheduled below reads the new
        // handler.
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
        long dirtyFlags = 0;
        // Reads and clears the flags atomically against setClick, so a concurrent change sets a
        // new bit and triggers another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.bramerio.kj.listener.HandlerClickListener Click = mClick;
        android.view.View.OnClickListener ClickHandlerClickAndroidViewViewOnClickListener = null;

        // For example, invalidateAll alone leaves 0x2, and 0x2 & 0x3 = 2. With mClick null the
        // listener stays null and the button gets none.
        if ((dirtyFlags & 0x3L) != 0) {
            if (Click != null) {
                ClickHandlerClickAndroidViewViewOnClickListener = (((mClickHandlerClickAndroidViewViewOnClickListener == null) ? (mClickHandlerClickAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mClickHandlerClickAndroidViewViewOnClickListener).setValue(Click));
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // A null listener here removes any earlier click handling from the button.
            this.addEpidemicControlBtn.setOnClickListener(ClickHandlerClickAndroidViewViewOnClickListener);
        }
    }
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private HandlerClickListener value;
        /**
         * Retargets the shared wrapper; it returns null for a null value so that no listener is
         * attached.
         */
        public OnClickListenerImpl setValue(HandlerClickListener value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // value is non-null whenever this wrapper is attached, because executeBindings only
            // calls setValue with a non-null handler.
            this.value.handlerClick(arg0);        }
    }
}
