/*
 * Binds an InfoCenterBean onto a notice detail layout by pushing its creator, creation time and
 * title strings into three text views. The constructor places the inflated views into a five-slot
 * array, clears the tags on the bound views and calls invalidateAll, so the first pass writes
 * every text. setNoticeInfo, or setVariable with the noticeInfo id, stores the bean, sets bit 0x1
 * under the object lock and asks for a rebind. executeBindings later copies and clears the flags
 * under that same lock, then reads the bean's getters outside it. A null bean sets all three texts
 * to null.
 */
package com.ja.xm.databinding;

import com.ja.xm.BR;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import com.ja.xm.R;

public class ActivityNoticeInfoBindingImpl extends ActivityNoticeInfoBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // noticeContentTV has an id but no expression, so it takes index 4, after the root at 0
        // and the three bound text views at 1 to 3 that the constructor reads by position.
        sViewsWithIds.put(R.id.noticeContentTV, 4);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityNoticeInfoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 5 is the array length: the root plus four views. It must exceed the highest index the
        // constructor casts.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ActivityNoticeInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Once mapBindings has placed each view in the array, the layout's binding tags are no
        // longer needed, so the tags on the root and the three bound text views are set to null.
        this.mboundView0.setTag(null);
        this.noticeCreatePersonTV.setTag(null);
        this.noticeInfoTimeTV.setTag(null);
        this.noticeInfoTitleTV.setTag(null);
        setRootTag(root);
        // invalidateAll sets 0x2, so the first executeBindings passes the 0x3 mask even when no
        // bean has been set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is an assignment rather than an OR. It replaces any pending bits with the
                // full-rebind bit, and 0x2 alone still satisfies the 0x3 checks in
                // executeBindings.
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
        // Any other id returns false, which lets a caller tell that the variable does not belong
        // to this layout.
        if (BR.noticeInfo == variableId) {
            setNoticeInfo((com.ja.xm.model.InfoCenterBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setNoticeInfo(@Nullable com.ja.xm.model.InfoCenterBean NoticeInfo) {
        this.mNoticeInfo = NoticeInfo;
        synchronized(this) {
            // The OR keeps a full-rebind bit that is already pending.
            mDirtyFlags |= 0x1L;
        }
        // BR.noticeInfo is the same id that setVariable routes here.
        notifyPropertyChanged(BR.noticeInfo);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are read and zeroed in one locked step, so a setter that runs during this pass
        // leaves a fresh bit for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.ja.xm.model.InfoCenterBean noticeInfo = mNoticeInfo;
        java.lang.String noticeInfoCreateTime = null;
        java.lang.String noticeInfoCreateBy = null;
        java.lang.String noticeInfoNoticeTitle = null;

        // 0x3 is the bean bit plus the full-rebind bit. For example, after only setNoticeInfo the
        // flags are 0x1, and 0x1 & 0x3 = 1, so the texts are refreshed.
        if ((dirtyFlags & 0x3L) != 0) {

                // With a null bean the three locals stay null, so the setText calls below clear
                // the views.
                if (noticeInfo != null) {
                    // read noticeInfo.createBy
                    noticeInfoCreateBy = noticeInfo.getCreateBy();
                    // read noticeInfo.noticeTitle
                    noticeInfoNoticeTitle = noticeInfo.getNoticeTitle();
                    // read noticeInfo.createTime
                    noticeInfoCreateTime = noticeInfo.getCreateTime();
                }
        }
        // This uses the same mask as the read block, so the texts are written only on a pass where
        // the values were just recomputed.
        if ((dirtyFlags & 0x3L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.noticeCreatePersonTV, noticeInfoCreateBy);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.noticeInfoTimeTV, noticeInfoCreateTime);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.noticeInfoTitleTV, noticeInfoNoticeTitle);
        }
    }
    // dirty flag: bit 0 (0x1L) is NoticeInfo, bit 1 (0x2L) forces a full rebind
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
