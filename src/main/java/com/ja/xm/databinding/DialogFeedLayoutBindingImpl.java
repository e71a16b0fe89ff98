/*
 * Binds the feed dialog's layout to a single click handler. The constructor sorts seven inflated
 * views into slots. setClick stores the handler and sets a dirty bit. executeBindings later reads
 * and clears the bits and gives one shared stub to the two buttons and the category text view.
 * mDirtyFlags is the state shared by setClick, invalidateAll, hasPendingBindings and
 * executeBindings, and access to it synchronizes on this object. Each click reaches the handler
 * together with the clicked view.
 */
package com.ja.xm.databinding;

import com.ja.xm.BR;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ja.xm.R;

public class DialogFeedLayoutBindingImpl extends DialogFeedLayoutBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slots 4, 5 and 6 are found by view id: the main edit text, the supplier field and the
     * product unit field. Slots 0 to 3 hold the root layout, the category text view and the two
     * buttons, and the constructor clears their tags.
     */
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.dialogFeedET, 4);
        sViewsWithIds.put(R.id.dialogFeedSupplierET, 5);
        sViewsWithIds.put(R.id.dialogFeedProductUnitET, 6);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // listeners
    private OnClickListenerImpl mClickHandlerClickAndroidViewViewOnClickListener;

    public DialogFeedLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 7 is the size of the bindings array, slots 0 to 6.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private DialogFeedLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments follow the superclass's parameter order, not slot order.
        // dialogFeedProductUnitET takes slot 6 and dialogFeedSupplierET takes slot 5, which
        // matches the ids registered in sViewsWithIds. Reordering either list must keep that
        // pairing, or a cast will pick the wrong edit text.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[2]
            , (android.widget.Button) bindings[3]
            , (android.widget.EditText) bindings[4]
            , (android.widget.EditText) bindings[6]
            , (android.widget.EditText) bindings[5]
            , (android.widget.TextView) bindings[1]
            );
        this.dialogFeedCancelBtn.setTag(null);
        this.dialogFeedDetermineBtn.setTag(null);
        this.dialogFeedUseCategoryTV.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Replaces the all-bits initial value with 0x2, which still passes the 0x3 test, so the
        // first pass sets the listeners.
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
            // There are no included layouts, so any nonzero dirty bit is the only sign of pending
            // work.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.click is accepted. Others return false.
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
            // OR keeps a pending 0x2. For example, 0x2 | 0x1 gives 0x3, which is still one
            // listener pass.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.click);
        // Only schedules a pass, so repeated calls before it runs bind the last handler just once.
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
            // Copying and clearing under the lock means a setClick during this pass marks a new
            // bit rather than being wiped out.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.bramerio.kj.listener.HandlerClickListener click = mClick;
        // If click is null this stays null, and all three views lose their listener.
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
        // The same stub instance, or null, goes to all three clickable views, so the handler must
        // tell them apart by the view it receives.
        if ((dirtyFlags & 0x3L) != 0) {
            this.dialogFeedCancelBtn.setOnClickListener(clickHandlerClickAndroidViewViewOnClickListener);
            this.dialogFeedDetermineBtn.setOnClickListener(clickHandlerClickAndroidViewViewOnClickListener);
            this.dialogFeedUseCategoryTV.setOnClickListener(clickHandlerClickAndroidViewViewOnClickListener);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.bramerio.kj.listener.HandlerClickListener value;
        public OnClickListenerImpl setValue(com.bramerio.kj.listener.HandlerClickListener value) {
            this.value = value;
            // A null value gives a null result, which the caller installs as "no listener".
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            // Reached only after setValue with a non-null click, because executeBindings installs
            // the stub only then.
            this.value.handlerClick(view); 
        }
    }
    // dirty flags: 0x1 click changed, 0x2 full rebind; all bits set until first binding
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
