/*
 * Binds the select-enter dialog's layout to a single click handler. The constructor places ten
 * inflated views into slots. setClick stores the handler and sets a dirty bit. executeBindings
 * later reads and clears the bits and gives one shared stub to two buttons, two relative rows and
 * the type text view. mDirtyFlags is the state shared by the setter, invalidateAll,
 * hasPendingBindings and executeBindings, and each access synchronizes on this object. A click
 * reaches the handler with the view that was clicked, so the handler tells the five views apart by
 * that view.
 */
package com.ja.xm.databinding;

import com.ja.xm.BR;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ja.xm.R;

public class DialogSelectEnterLayoutBindingImpl extends DialogSelectEnterLayoutBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slots 6 to 9 are found by view id: the start time text, the start image, the end time text
     * and the end image. Slots 0 to 5 hold the root, the two relative rows, the type text view and
     * the two buttons, and the constructor clears their tags.
     */
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.dialogSelectLoginStartTimeTV, 6);
        sViewsWithIds.put(R.id.dialogSelectLoginStartIng, 7);
        sViewsWithIds.put(R.id.dialogSelectLoginEndTimeTV, 8);
        sViewsWithIds.put(R.id.dialogSelectLoginEndTimeImg, 9);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // listeners
    private OnClickListenerImpl mClickHandlerClickAndroidViewViewOnClickListener;

    public DialogSelectEnterLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 10 is the size of the bindings array, slots 0 to 9.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private DialogSelectEnterLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 4 is cancel and slot 5 is determine. Slot 9 is the end image and slot 2 the end
        // row, slot 8 the end text and slot 7 the start image, slot 1 the start row, slot 6 the
        // start text and slot 3 the type text view. Each pairing must stay in line with
        // sViewsWithIds and the superclass's parameter order.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[4]
            , (android.widget.Button) bindings[5]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.RelativeLayout) bindings[2]
            , (android.widget.TextView) bindings[8]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.TextView) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            );
        this.dialogSelectCancelBtn.setTag(null);
        this.dialogSelectDetermineBtn.setTag(null);
        this.dialogSelectLoginEndTimeRelative.setTag(null);
        this.dialogSelectLoginStartTimeRelative.setTag(null);
        this.dialogSelectTypeTV.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Overwrites the all-bits initial value with 0x2, which is inside the 0x3 mask, so the
        // first pass installs the listeners.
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
            // With no included layouts, a nonzero mDirtyFlags is the only pending work this
            // binding reports.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.click is accepted. Any other id is reported as not set.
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
        this.mClick = Click;
        synchronized(this) {
            // OR keeps any pending full rebind. For example, 0x2 | 0x1 gives 0x3, which is handled
            // in one pass.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.click);
        // Schedules a pass instead of binding now, so the pass reads whatever mClick holds when it
        // runs.
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock means a setClick that arrives mid-pass sets a
            // new bit and triggers another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.bramerio.kj.listener.HandlerClickListener click = mClick;
        // If click is null this stays null, so every one of the five views has its listener
        // removed.
        android.view.View.OnClickListener clickHandlerClickAndroidViewViewOnClickListener = null;

        if ((dirtyFlags & 0x3L) != 0) {
            // read click != null
            boolean clickJavaLangObjectNull = false;

            clickJavaLangObjectNull = (click) != (null);
            if (clickJavaLangObjectNull) {
                // the listener stub is created once and reused
                if (mClickHandlerClickAndroidViewViewOnClickListener == null) {
                    mClickHandlerClickAndroidViewViewOnClickListener = new OnClickListenerImpl();
                }
                clickHandlerClickAndroidViewViewOnClickListener = mClickHandlerClickAndroidViewViewOnClickListener.setValue(click);
            }
        }
        // The dirty check repeats the one above, so the listeners are set only when bit 0x1 or 0x2
        // was pending, for example after setClick or invalidateAll.
        if ((dirtyFlags & 0x3L) != 0) {
            this.dialogSelectCancelBtn.setOnClickListener(clickHandlerClickAndroidViewViewOnClickListener);
            this.dialogSelectDetermineBtn.setOnClickListener(clickHandlerClickAndroidViewViewOnClickListener);
            this.dialogSelectLoginEndTimeRelative.setOnClickListener(clickHandlerClickAndroidViewViewOnClickListener);
            this.dialogSelectLoginStartTimeRelative.setOnClickListener(clickHandlerClickAndroidViewViewOnClickListener);
            this.dialogSelectTypeTV.setOnClickListener(clickHandlerClickAndroidViewViewOnClickListener);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.bramerio.kj.listener.HandlerClickListener value;
        public OnClickListenerImpl setValue(com.bramerio.kj.listener.HandlerClickListener value) {
            this.value = value;
            // A null value yields null, which the caller installs as the absence of a listener.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            // value is non-null whenever executeBindings has installed this stub, because it is
            // installed only after setValue with a non-null click.
            this.value.handlerClick(view); 
        }
    }
    // dirty flags: 0x1 click changed, 0x2 full rebind; all bits set until first binding
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
