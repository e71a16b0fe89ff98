/*
 * Concrete binding for the notice list layout that only maps views and holds no variables, so a
 * binding pass does nothing except clear the dirty flag. The constructor fills a three-slot array,
 * with the root at 0, the refresh layout at 1 and the recycler at 2, and casts them by position
 * into the parent's fields. invalidateAll and executeBindings still set and clear the single flag
 * bit, so hasPendingBindings reports correctly.
 */
package com.ja.xm.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import com.ja.xm.R;

public class ActivityNoticeListBindingImpl extends ActivityNoticeListBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // These indexes must match the positions the constructor reads: the refresh layout at 1
        // and the recycler at 2.
        sViewsWithIds.put(R.id.noticeListRefresh, 1);
        sViewsWithIds.put(R.id.noticeListRecycler, 2);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityNoticeListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 3 is the root plus the two views with ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ActivityNoticeListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A single bit is enough because the layout declares no variable to track.
                mDirtyFlags = 0x1L;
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
        // No variable is declared, so the id and value are ignored and every call reports true.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // There is nothing to write to the views. Clearing the flag makes hasPendingBindings
        // return false after the pass.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag: bit 0 (0x1L) forces a full rebind
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
