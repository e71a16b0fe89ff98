/*
 * Binds the enter dialog's layout to a single click handler. The constructor sorts the inflated
 * views into slots. setClick stores the handler and sets a dirty bit. executeBindings later reads
 * and clears those bits and puts one shared click stub on both buttons. mDirtyFlags is the state
 * shared by setClick, invalidateAll, hasPendingBindings and executeBindings, and every access to
 * it synchronizes on this object. The stub passes each click, with the clicked view, to the
 * handler that was current at the last binding pass.
 */
package com.ja.xm.databinding;

import com.ja.xm.BR;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ja.xm.R;

public class DialogEnterLayoutBindingImpl extends DialogEnterLayoutBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps the edit text's view id to slot 3 of the bindings array so that mapBindings can find
     * that view by its id. Slots 0 to 2 hold the root layout and the two buttons, and the
     * constructor clears the tags of all three.
     */
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.dialogEnterNameET, 3);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // listeners
    private OnClickListenerImpl mClickHandlerClickAndroidViewViewOnClickListener;

    public DialogEnterLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 4 is the size of the bindings array: one slot for each view the binding keeps,
        // indices 0 to 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private DialogEnterLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means no observable local fields are tracked, which is why onFieldChange can
        // always return false. Slot 1 becomes the cancel button, slot 2 the determine button and
        // slot 3 the edit text.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[1]
            , (android.widget.Button) bindings[2]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[3]
            );
        this.dialogEnterCancelBtn.setTag(null);
        this.dialogEnterDetermineBtn.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // By this point the field initializer has set every dirty bit. invalidateAll overwrites
        // that with 0x2, and the first pass still installs the listeners because 0x2 falls inside
        // the 0x3 mask.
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
            // Only this binding's own bits are checked, because sIncludes is null and there are no
            // included layouts to ask.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // BR.click is the id of the click variable. Any other id returns false so the caller knows
        // it was not taken.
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
            // OR keeps a full rebind that is already pending. For example, 0x2 | 0x1 gives 0x3,
            // and executeBindings still takes the listener branch only once.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.click);
        // Schedules a pass instead of binding at once. Several setClick calls before the pass
        // collapse into one executeBindings, which reads the latest mClick.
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
            // Copying and clearing under the lock means a setClick that arrives during this pass
            // sets a fresh bit and schedules another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.bramerio.kj.listener.HandlerClickListener click = mClick;
        // Stays null when click is null, so setting a null handler removes the listeners from both
        // buttons.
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
                // Because click is non-null here, setValue returns the stub itself, and both
                // buttons share this one instance.
                clickHandlerClickAndroidViewViewOnClickListener = mClickHandlerClickAndroidViewViewOnClickListener.setValue(click);
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            this.dialogEnterCancelBtn.setOnClickListener(clickHandlerClickAndroidViewViewOnClickListener);
            this.dialogEnterDetermineBtn.setOnClickListener(clickHandlerClickAndroidViewViewOnClickListener);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.bramerio.kj.listener.HandlerClickListener value;
        public OnClickListenerImpl setValue(com.bramerio.kj.listener.HandlerClickListener value) {
            this.value = value;
            // Returning null for a null value lets the result be used directly as the view's
            // listener, so a null handler leaves the view with no listener.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            // value is non-null whenever this class installs the stub, because executeBindings
            // calls setValue only with a non-null click.
            this.value.handlerClick(view); 
        }
    }
    // dirty flags: 0x1 click changed, 0x2 full rebind; all bits set until first binding
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
