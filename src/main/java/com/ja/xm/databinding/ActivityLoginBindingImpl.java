/*
 * Binds the login layout and routes clicks from five of its views to one HandlerClickListener.
 * setClick, or setVariable with BR.click, stores the listener, sets dirty bit 0x1 and requests a
 * rebind. invalidateAll sets bit 0x2. executeBindings snapshots and clears the flags under the
 * object's lock, then, if either bit was set, wraps the listener in a cached OnClickListenerImpl
 * and puts it on all five views. A null listener gives a null wrapper, which removes the views'
 * click listeners.
 */
package com.ja.xm.databinding;

import com.ja.xm.BR;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ja.xm.R;
import com.bramerio.kj.listener.HandlerClickListener;

public class ActivityLoginBindingImpl extends ActivityLoginBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Views found by id take slots 6 to 10. Slots 1 to 5 are filled by mapBindings from the
        // layout's other bound views, and slot 0 is the root.
        sViewsWithIds.put(R.id.loginUserNameLayout, 6);
        sViewsWithIds.put(R.id.loginUserName, 7);
        sViewsWithIds.put(R.id.loginPasswordLayout, 8);
        sViewsWithIds.put(R.id.loginPassword, 9);
        sViewsWithIds.put(R.id.displayPassword, 10);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @Nullable
    private OnClickListenerImpl mClickHandlerClickAndroidViewViewOnClickListener;

    public ActivityLoginBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 11 gives slots 0 to 10, covering the highest id slot, 10, from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ActivityLoginBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast follows the superclass constructor's parameter order, not slot order. For
        // example, the checkbox at slot 10 is the second argument.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (androidx.appcompat.widget.AppCompatCheckBox) bindings[10]
            , (android.widget.Button) bindings[2]
            , (com.google.android.material.textfield.TextInputEditText) bindings[9]
            , (com.google.android.material.textfield.TextInputLayout) bindings[8]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (com.google.android.material.textfield.TextInputEditText) bindings[7]
            , (com.google.android.material.textfield.TextInputLayout) bindings[6]
            , (android.widget.TextView) bindings[3]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Tags on the five click targets are cleared here; these are the same views that
        // executeBindings gives the listener.
        this.deleteUserName.setTag(null);
        this.loginBtn.setTag(null);
        this.loginPrivacyPolicy.setTag(null);
        this.loginServiceAgreement.setTag(null);
        this.userRegisterBtn.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only the 0x2 "everything" bit is set, not the click bit. That is enough because
                // executeBindings tests the 0x3 mask, which covers both bits.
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
        // Only the click id is handled. The cast throws ClassCastException if the value is not a
        // HandlerClickListener, and any other id returns false.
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
        // The field is written before the flag is set, so the rebind that follows reads the new
        // listener.
        this.mClick = Click;
        synchronized(this) {
            // ORing in 0x1 keeps any 0x2 bit already set by invalidateAll.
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
            // The snapshot and reset happen together under the lock. A setClick that arrives after
            // this point sets fresh bits and triggers another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        HandlerClickListener click = mClick;
        OnClickListenerImpl clickHandlerClickAndroidViewViewOnClickListener = null;

        if ((dirtyFlags & 0x3L) != 0) {

                // With click null the local listener stays null. For example, the first pass after
                // construction (flags 0x2, no click set) clears the five views' listeners.
                if (click != null) {
                    // read click::handlerClick
                    clickHandlerClickAndroidViewViewOnClickListener = (((mClickHandlerClickAndroidViewViewOnClickListener == null) ? (mClickHandlerClickAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mClickHandlerClickAndroidViewViewOnClickListener).setValue(click));
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // Every target view gets the same wrapper instance, or null; the view passed to
            // onClick tells the handler which one was tapped.
            this.deleteUserName.setOnClickListener(clickHandlerClickAndroidViewViewOnClickListener);
            this.loginBtn.setOnClickListener(clickHandlerClickAndroidViewViewOnClickListener);
            this.loginPrivacyPolicy.setOnClickListener(clickHandlerClickAndroidViewViewOnClickListener);
            this.loginServiceAgreement.setOnClickListener(clickHandlerClickAndroidViewViewOnClickListener);
            this.userRegisterBtn.setOnClickListener(clickHandlerClickAndroidViewViewOnClickListener);
        }
    }

    /**
     * Adapts HandlerClickListener to View.OnClickListener by forwarding each click, together with
     * its view, to handlerClick.
     */
    public static class OnClickListenerImpl implements View.OnClickListener {
        private HandlerClickListener value;

        /**
         * Returning null for a null value means views get no listener, instead of a wrapper whose
         * onClick would throw NullPointerException.
         */
        public OnClickListenerImpl setValue(HandlerClickListener value) {
            this.value = value;
            return value == null ? null : this;
        }

        @Override
        public void onClick(View arg0) {
            this.value.handlerClick(arg0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): click
        flag 1 (0x2L): null
    flag mapping end*/
}
