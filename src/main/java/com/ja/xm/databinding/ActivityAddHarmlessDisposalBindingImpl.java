/*
 * Connects the harmless-disposal layout to a HandlerClickListener. mapBindings resolves sixteen
 * views into an array, the superclass constructor receives them in its parameter order, and
 * invalidateAll then schedules the first pass. setClick and invalidateAll set dirty bits, and
 * executeBindings reads and clears them under the lock, then gives one shared wrapper to three
 * views. The first pass attaches null listeners because mClick starts null; clicks work only after
 * setClick passes a handler.
 */
package com.ja.xm.databinding;

import com.ja.xm.BR;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ja.xm.R;
import com.bramerio.kj.listener.HandlerClickListener;

public class ActivityAddHarmlessDisposalBindingImpl extends ActivityAddHarmlessDisposalBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.addHarmlessDisposalTimeText, 4);
        sViewsWithIds.put(R.id.addHarmlessDisposalTimeTV, 5);
        sViewsWithIds.put(R.id.addHarmlessDisposalSelectTimeImg, 6);
        sViewsWithIds.put(R.id.addHarmlessDisposalNameTV, 7);
        sViewsWithIds.put(R.id.selectHarmlessDisposalProductsLinear, 8);
        sViewsWithIds.put(R.id.selectHarmlessDisposalProductsTV, 9);
        sViewsWithIds.put(R.id.selectHarmlessDisposalProductsImg, 10);
        sViewsWithIds.put(R.id.addHarmlessDisposalnUmberET, 11);
        sViewsWithIds.put(R.id.addHarmlessDisposalSourceET, 12);
        sViewsWithIds.put(R.id.addHarmlessDisposalTreatmentMethodET, 13);
        sViewsWithIds.put(R.id.addHarmlessDisposalReasonHandlingET, 14);
        sViewsWithIds.put(R.id.addHarmlessDisposalRemarksTV, 15);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * One wrapper per binding, created on the first pass with a handler and retargeted on later
     * passes.
     */
    private OnClickListenerImpl mClickHandlerClickAndroidViewViewOnClickListener;

    public ActivityAddHarmlessDisposalBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 16 is the array length: the root plus fifteen views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private ActivityAddHarmlessDisposalBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots follow the superclass parameter order rather than index order; bindings[7] goes
        // first and bindings[9] last. A view whose type differs from its cast makes construction
        // throw ClassCastException.
        super(bindingComponent, root, 0
            , (android.widget.EditText) bindings[7]
            , (android.widget.EditText) bindings[14]
            , (android.widget.EditText) bindings[15]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.EditText) bindings[12]
            , (android.widget.Button) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.EditText) bindings[13]
            , (android.widget.EditText) bindings[11]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.RelativeLayout) bindings[2]
            , (android.widget.TextView) bindings[9]
            );
        // The views located by tag have their tags reset to null once resolved.
        this.addHarmlessDisposalSTRelative.setTag(null);
        this.addHarmlessDisposalSubmitBtn.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.selectHarmlessDisposalProductsRelative.setTag(null);
        setRootTag(root);
        // Called after every field is assigned, so the first rebind can safely touch all three
        // clickable views.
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
        // True between any setClick or invalidateAll and the next executeBindings.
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
        // The handler is stored before bit 0x1 is set, so the pass scheduled below sees it.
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
        // The snapshot and reset share the lock with setClick and invalidateAll, so a change made
        // during this pass sets a fresh bit and triggers another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.bramerio.kj.listener.HandlerClickListener Click = mClick;
        android.view.View.OnClickListener ClickHandlerClickAndroidViewViewOnClickListener = null;

        // For example, setClick(h) leaves the flags at 0x1, and 0x1 & 0x3 = 1, so the cached
        // wrapper wraps h and is returned. For setClick(null) the local stays null.
        if ((dirtyFlags & 0x3L) != 0) {
            if (Click != null) {
                ClickHandlerClickAndroidViewViewOnClickListener = (((mClickHandlerClickAndroidViewViewOnClickListener == null) ? (mClickHandlerClickAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mClickHandlerClickAndroidViewViewOnClickListener).setValue(Click));
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // The same listener or null goes to all three views; null removes any click handling
            // they had.
            this.addHarmlessDisposalSTRelative.setOnClickListener(ClickHandlerClickAndroidViewViewOnClickListener);
            this.addHarmlessDisposalSubmitBtn.setOnClickListener(ClickHandlerClickAndroidViewViewOnClickListener);
            this.selectHarmlessDisposalProductsRelative.setOnClickListener(ClickHandlerClickAndroidViewViewOnClickListener);
        }
    }
    /**
     * Forwards each click, with the clicked view, to the wrapped HandlerClickListener.
     */
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private HandlerClickListener value;
        public OnClickListenerImpl setValue(HandlerClickListener value) {
            this.value = value;
            // Returns null for a null handler, so no listener is attached rather than one that
            // would throw on click.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // value is non-null whenever this wrapper is attached, because setValue only returns
            // this for a non-null handler.
            this.value.handlerClick(arg0);        }
    }
}
