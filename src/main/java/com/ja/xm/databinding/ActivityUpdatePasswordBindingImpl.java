/*
 * Connects the update-password layout to a click handler. The constructor maps the root and ten
 * child views into an eleven-slot array, hands them to the superclass and marks everything dirty.
 * setClick, reached directly or through setVariable with BR.click, stores the handler, sets flag
 * 0x1 and requests a rebind. executeBindings then reads and clears the flags under the lock and
 * installs one shared OnClickListenerImpl on deleteOldAccount and updatePasswordBtn, or null when
 * no handler is set.
 */
package com.ja.xm.databinding;

import com.ja.xm.BR;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.ja.xm.R;
import com.bramerio.kj.listener.HandlerClickListener;

public class ActivityUpdatePasswordBindingImpl extends ActivityUpdatePasswordBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Slots 3 to 10 are located by id. The root in slot 0 and the two click targets in slots 1
        // and 2 are found by mapBindings through tags in the layout rather than through this
        // table.
        sViewsWithIds.put(R.id.oldAccountLayout, 3);
        sViewsWithIds.put(R.id.oldPasswordET, 4);
        sViewsWithIds.put(R.id.newPasswordLayout, 5);
        sViewsWithIds.put(R.id.newPasswordET, 6);
        sViewsWithIds.put(R.id.displayNewPassword, 7);
        sViewsWithIds.put(R.id.confirmPasswordLinear, 8);
        sViewsWithIds.put(R.id.confirmPasswordET, 9);
        sViewsWithIds.put(R.id.displayConfirmPassword, 10);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;
    // cached click listener
    @Nullable
    private OnClickListenerImpl mClickHandlerClickAndroidViewViewOnClickListener;

    public ActivityUpdatePasswordBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 11 slots: the root, two click targets and eight views listed by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ActivityUpdatePasswordBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (TextInputEditText) bindings[9]
            , (TextInputLayout) bindings[8]
            , (ImageView) bindings[1]
            , (AppCompatCheckBox) bindings[10]
            , (AppCompatCheckBox) bindings[7]
            , (TextInputEditText) bindings[6]
            , (TextInputLayout) bindings[5]
            , (TextInputLayout) bindings[3]
            , (TextInputEditText) bindings[4]
            , (Button) bindings[2]
            );
        // The click targets had tags for mapping; clearing them leaves their tags free once
        // binding is set up.
        this.deleteOldAccount.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.updatePasswordBtn.setTag(null);
        setRootTag(root);
        // Sets flag 0x2, so the first executeBindings passes the 0x3 test even if setClick is
        // never called.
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
        // Only BR.click is accepted. Any other id returns false, which tells the caller the variable
        // does not belong to this layout.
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
            // OR keeps bits already pending; for example, 0x2 from invalidateAll stays set and the
            // flags become 0x3.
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
        // Copies and clears under the lock, so a setClick that arrives during this pass sets a
        // fresh bit and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        HandlerClickListener click = mClick;
        View.OnClickListener clickHandlerClickAndroidViewViewOnClickListener = null;

        // 0x3 covers both the click bit and the invalidate-all bit; for example, after setClick(h)
        // the flags are 0x1, 0x1 & 0x3 is 1, and a listener wrapping h is prepared.
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null handler the local listener stays null, so both views below get
                // setOnClickListener(null) and lose any earlier listener; the cached instance is
                // left untouched.
                if (click != null) {
                    // read click::handlerClick
                    clickHandlerClickAndroidViewViewOnClickListener = (((mClickHandlerClickAndroidViewViewOnClickListener == null) ? (mClickHandlerClickAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mClickHandlerClickAndroidViewViewOnClickListener).setValue(click));
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Both views share one listener, and handlerClick receives whichever view was clicked
            // as its argument.
            this.deleteOldAccount.setOnClickListener(clickHandlerClickAndroidViewViewOnClickListener);
            this.updatePasswordBtn.setOnClickListener(clickHandlerClickAndroidViewViewOnClickListener);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements View.OnClickListener{
        private HandlerClickListener value;
        public OnClickListenerImpl setValue(HandlerClickListener value) {
            this.value = value;
            // Returning null for a null handler lets the caller install no listener; otherwise the
            // same instance comes back so it can be assigned in one expression.
            return value == null ? null : this;
        }
        @Override
        public void onClick(View arg0) {
            // executeBindings only attaches an instance after setValue returned it for a non-null
            // handler, so value is set whenever this can be called through a bound view.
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
