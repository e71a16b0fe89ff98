/*
 * Shows the login name, user name, phone number and email of a UserInfo in four TextViews through
 * the androidx data binding library. setUserInfoBean stores the bean, sets bit 0x1 in mDirtyFlags
 * and schedules a rebind, while invalidateAll sets bit 0x2. executeBindings takes the bits under
 * the lock, reads the four getters once and writes each value to its TextView; a null bean blanks
 * all four. Changes made inside the bean are not watched, so new values appear only after
 * setUserInfoBean or invalidateAll is called again.
 */
package com.ja.xm.databinding;

import com.ja.xm.BR;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class ActivityUserInfoBindingImpl extends ActivityUserInfoBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // With no id-only views, mapBindings finds all five views through their binding tags.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;

    public ActivityUserInfoBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The 5 covers the root LinearLayout in slot 0 and the four TextViews in slots 1 to 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ActivityUserInfoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields means the bean is not observed for its own property changes.
        super(bindingComponent, root, 0);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        setRootTag(root);
        // The first pass fills the TextViews from whatever bean is set by then; until one is set,
        // that is null and they show empty text.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning 0x2 replaces the all-ones start value, leaving just the refresh bit.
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
        // Only BR.userInfoBean is accepted: the cast throws if the value is not a UserInfo, and
        // any other id returns false.
        if (BR.userInfoBean == variableId) {
            setUserInfoBean((com.ja.xm.model.UserInfo) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setUserInfoBean(@Nullable com.ja.xm.model.UserInfo userInfoBean) {
        this.mUserInfoBean = userInfoBean;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Observers hear of the new bean right away; the TextViews change only when
        // executeBindings runs.
        notifyPropertyChanged(BR.userInfoBean);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The empty switch handles no field id, so every call reports no change.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Zeroing inside the lock lets a concurrent setUserInfoBean set a new bit and get its
            // own pass.
            mDirtyFlags = 0;
        }
        java.lang.String userInfoBeanEmail = null;
        java.lang.String userInfoBeanLoginName = null;
        java.lang.String userInfoBeanPhonenumber = null;
        java.lang.String userInfoBeanUserName = null;
        // mUserInfoBean is read once, so all four texts come from the same bean.
        com.ja.xm.model.UserInfo userInfoBean = mUserInfoBean;

        if ((dirtyFlags & 0x3L) != 0) {

                // A null bean leaves all four strings null, which sets each TextView to empty
                // text.
                if (userInfoBean != null) {
                    // read userInfoBean.loginName
                    userInfoBeanLoginName = userInfoBean.getLoginName();
                    // read userInfoBean.userName
                    userInfoBeanUserName = userInfoBean.getUserName();
                    // read userInfoBean.phonenumber
                    userInfoBeanPhonenumber = userInfoBean.getPhonenumber();
                    // read userInfoBean.email
                    userInfoBeanEmail = userInfoBean.getEmail();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {

            // TextViewBindingAdapter.setText skips the write when the new text has the same
            // contents as the text already shown.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, userInfoBeanLoginName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, userInfoBeanUserName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, userInfoBeanPhonenumber);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, userInfoBeanEmail);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): userInfoBean
        flag 1 (0x2L): null
    flag mapping end*/
}
