/*
 * Makes the root LinearLayout of a totals dialog clickable through one HandlerClickListener held
 * in the click variable. Its seven text views are only exposed as fields and have no bound values.
 * setClick stores the listener and sets dirty bit 0x1, and invalidateAll sets 0x2. After copying
 * and clearing the bits under the object lock, executeBindings attaches a reused
 * OnClickListenerImpl to the root, or clears it when click is null.
 */
package com.ja.xm.databinding;

import com.ja.xm.BR;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ja.xm.R;
import com.bramerio.kj.listener.HandlerClickListener;

public class DialogTotalLayoutBindingImpl extends DialogTotalLayoutBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // All seven text views are id-only and take indices 1 to 7. Index 0 is the root, the only
        // view with a binding.
        sViewsWithIds.put(R.id.totalNameInfoTV, 1);
        sViewsWithIds.put(R.id.dialogStockTotalTV, 2);
        sViewsWithIds.put(R.id.dialogStockNameTV, 3);
        sViewsWithIds.put(R.id.dialogWarehousingTotalTV, 4);
        sViewsWithIds.put(R.id.dialogWarehousingNameTV, 5);
        sViewsWithIds.put(R.id.dialogWarehousingOutTotalTV, 6);
        sViewsWithIds.put(R.id.dialogWarehousingOutNameTV, 7);
    }
    @Nullable
    private OnClickListenerImpl mClickHandlerClickAndroidViewViewOnClickListener;

    public DialogTotalLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The 8 slots hold the root plus the seven id-only text views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private DialogTotalLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The root is passed to the parent as bindings[0] and becomes the dialogTotalLinear field,
        // so this class keeps no separate mboundView0.
        super(bindingComponent, root, 0
            , (TextView) bindings[3]
            , (TextView) bindings[2]
            , (LinearLayout) bindings[0]
            , (TextView) bindings[5]
            , (TextView) bindings[7]
            , (TextView) bindings[6]
            , (TextView) bindings[4]
            , (TextView) bindings[1]
            );
        // The root carries the only binding tag, so it is the only tag cleared.
        this.dialogTotalLinear.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 marks everything dirty and forces the next pass to rewire the root's
                // listener.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending work for the next binding pass.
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
            // ORing keeps a pending 0x2 from invalidateAll, so a listener set right after
            // construction still leads to one full pass.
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
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        HandlerClickListener click = mClick;
        OnClickListenerImpl clickHandlerClickAndroidViewViewOnClickListener = null;

        // Example: after setClick(null) the flags are 0x1, which passes the 0x3 mask; click is
        // null, so the root's listener is removed.
        if ((dirtyFlags & 0x3L) != 0) {
            if (click != null) {
                if (mClickHandlerClickAndroidViewViewOnClickListener == null) {
                    mClickHandlerClickAndroidViewViewOnClickListener = new OnClickListenerImpl();
                }
                clickHandlerClickAndroidViewViewOnClickListener = mClickHandlerClickAndroidViewViewOnClickListener.setValue(click);
            }
            this.dialogTotalLinear.setOnClickListener(clickHandlerClickAndroidViewViewOnClickListener);
        }
    }

    public static class OnClickListenerImpl implements View.OnClickListener {
        private HandlerClickListener value;

        public OnClickListenerImpl setValue(HandlerClickListener value) {
            this.value = value;
            // Returning this only for a non-null value keeps the root from holding a wrapper whose
            // onClick would dereference null.
            return value == null ? null : this;
        }

        @Override
        public void onClick(View view) {
            this.value.handlerClick(view);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): click
        flag 1 (0x2L): null
    flag mapping end*/
}
