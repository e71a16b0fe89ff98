/*
 * Connects the update-user-info layout to a click handler. The constructor maps the root and
 * nineteen child views into a twenty-slot array, passes them to the superclass, clears the tags on
 * the bound views and schedules a first pass. setClick, reached directly or through setVariable
 * with BR.click, stores the handler, sets flag 0x1 and requests a rebind. executeBindings reads
 * and clears the flags under the lock, then gives one shared OnClickListenerImpl to
 * regionSelectImg, breedingSpeciesSelectImg, uploadBusinessLicenseImg and userRegisterSubmitBtn,
 * or null when no handler is set.
 */
package com.ja.xm.databinding;

import com.ja.xm.BR;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.ja.xm.R;
import com.bramerio.kj.listener.HandlerClickListener;
import com.bramerio.kj.utils.MyRadioGroup;

public class ActivityUpdateUserInfoBindingImpl extends ActivityUpdateUserInfoBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Slots 5 to 19 are found by id; the root in slot 0 and the four click targets in slots 1
        // to 4 are found by mapBindings through layout tags, not through this table.
        sViewsWithIds.put(R.id.enterpriseNameLayout, 5);
        sViewsWithIds.put(R.id.enterpriseNameET, 6);
        sViewsWithIds.put(R.id.regionTV, 7);
        sViewsWithIds.put(R.id.detailedAddressLayout, 8);
        sViewsWithIds.put(R.id.detailedAddressET, 9);
        sViewsWithIds.put(R.id.contactsLayout, 10);
        sViewsWithIds.put(R.id.contactsET, 11);
        sViewsWithIds.put(R.id.contactNumberLayout, 12);
        sViewsWithIds.put(R.id.contactNumberTV, 13);
        sViewsWithIds.put(R.id.enterpriseLegalPersonLinear, 14);
        sViewsWithIds.put(R.id.enterpriseLegalPersonTV, 15);
        sViewsWithIds.put(R.id.breedingScaleRG, 16);
        sViewsWithIds.put(R.id.breedingSpeciesTV, 17);
        sViewsWithIds.put(R.id.remarksLayout, 18);
        sViewsWithIds.put(R.id.remarksET, 19);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;
    // cached click listener
    @Nullable
    private OnClickListenerImpl mClickHandlerClickAndroidViewViewOnClickListener;

    public ActivityUpdateUserInfoBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 20 slots: the root, four click targets and fifteen views listed by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    private ActivityUpdateUserInfoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (MyRadioGroup) bindings[16]
            , (ImageView) bindings[2]
            , (TextView) bindings[17]
            , (TextInputLayout) bindings[12]
            , (TextInputEditText) bindings[13]
            , (TextInputEditText) bindings[11]
            , (TextInputLayout) bindings[10]
            , (TextInputEditText) bindings[9]
            , (TextInputLayout) bindings[8]
            , (TextInputLayout) bindings[14]
            , (TextInputEditText) bindings[15]
            , (TextInputEditText) bindings[6]
            , (TextInputLayout) bindings[5]
            , (ImageView) bindings[1]
            , (TextView) bindings[7]
            , (TextInputEditText) bindings[19]
            , (TextInputLayout) bindings[18]
            , (ImageView) bindings[3]
            , (Button) bindings[4]
            );
        // Clears the tags that marked the bound views for mapping, leaving them free for other
        // use.
        this.breedingSpeciesSelectImg.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.regionSelectImg.setTag(null);
        this.uploadBusinessLicenseImg.setTag(null);
        this.userRegisterSubmitBtn.setTag(null);
        setRootTag(root);
        // Sets flag 0x2, so the first pass installs listeners even if setClick is never called;
        // with no handler that means null listeners.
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
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.click is accepted. Other ids return false so the caller can tell they were
        // not handled.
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
            // OR keeps bits already pending; after the constructor's 0x2, a setClick gives 0x3,
            // and both bits are cleared together at the next executeBindings.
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
        // Taking and clearing the flags in one locked step means a setClick during the pass sets a
        // new bit and causes another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        HandlerClickListener click = mClick;
        View.OnClickListener clickHandlerClickAndroidViewViewOnClickListener = null;

        // For example, after invalidateAll alone the flags are 0x2 and 0x2 & 0x3 is nonzero, so
        // listeners are reapplied with the current handler, which may be null.
        if ((dirtyFlags & 0x3L) != 0) {



                // A null handler leaves the local listener null, so the four views below lose any
                // earlier listener; the cached instance keeps its old value but is not attached.
                if (click != null) {
                    // read click::handlerClick
                    clickHandlerClickAndroidViewViewOnClickListener = (((mClickHandlerClickAndroidViewViewOnClickListener == null) ? (mClickHandlerClickAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mClickHandlerClickAndroidViewViewOnClickListener).setValue(click));
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // All four views share the same listener, and handlerClick receives the clicked view
            // as its argument.
            this.breedingSpeciesSelectImg.setOnClickListener(clickHandlerClickAndroidViewViewOnClickListener);
            this.regionSelectImg.setOnClickListener(clickHandlerClickAndroidViewViewOnClickListener);
            this.uploadBusinessLicenseImg.setOnClickListener(clickHandlerClickAndroidViewViewOnClickListener);
            this.userRegisterSubmitBtn.setOnClickListener(clickHandlerClickAndroidViewViewOnClickListener);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements View.OnClickListener{
        private HandlerClickListener value;
        public OnClickListenerImpl setValue(HandlerClickListener value) {
            this.value = value;
            // Null for a null handler, so no listener is installed; otherwise this same instance,
            // so it can be assigned inline.
            return value == null ? null : this;
        }
        @Override
        public void onClick(View arg0) {
            // Only reachable after setValue returned this instance for a non-null handler, so
            // value is set when a bound view calls it.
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
