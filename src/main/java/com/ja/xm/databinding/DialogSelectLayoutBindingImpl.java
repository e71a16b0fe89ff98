/*
 * Wires five clickable views of a dialog layout to one HandlerClickListener held in the click
 * variable. setVariable or setClick stores the listener, sets a dirty bit and asks for a rebind.
 * The later executeBindings pass reads and clears the bits under the object lock, then gives all
 * five views one shared OnClickListenerImpl, or null when no listener is set. A synchronized long
 * of dirty bits is the state shared between the setters and the binding pass. The constructor's
 * invalidateAll call makes the first pass run even if click is never set.
 */
package com.ja.xm.databinding;

import com.ja.xm.BR;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ja.xm.R;
import com.bramerio.kj.listener.HandlerClickListener;

public class DialogSelectLayoutBindingImpl extends DialogSelectLayoutBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that have an id but no binding expression are found by id and placed at indices 6
        // to 10. That leaves 0 for the root and 1 to 5 for the five bound views.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.dialogSelectLoginStartTimeTV, 6);
        sViewsWithIds.put(R.id.dialogSelectLoginStartIng, 7);
        sViewsWithIds.put(R.id.dialogSelectLoginEndTimeTV, 8);
        sViewsWithIds.put(R.id.dialogSelectLoginEndTimeImg, 9);
        sViewsWithIds.put(R.id.dialogSelectNameET, 10);
    }
    @NonNull
    private final LinearLayout mboundView0;
    @Nullable
    private OnClickListenerImpl mClickHandlerClickAndroidViewViewOnClickListener;

    public DialogSelectLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The 11 is the size of the bindings array, indices 0 to 10, as the constructor below uses
        // them.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private DialogSelectLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 tells the parent binding that no observable fields are tracked, which is why
        // onFieldChange has nothing to do.
        super(bindingComponent, root, 0
            , (Button) bindings[4]
            , (Button) bindings[5]
            , (ImageView) bindings[9]
            , (RelativeLayout) bindings[2]
            , (TextView) bindings[8]
            , (ImageView) bindings[7]
            , (RelativeLayout) bindings[1]
            , (TextView) bindings[6]
            , (AppCompatEditText) bindings[10]
            , (AppCompatTextView) bindings[3]
            );
        // Clearing the tags removes the layout's binding markers from the bound views once
        // mapBindings has read them.
        this.dialogSelectCancelBtn.setTag(null);
        this.dialogSelectDetermineBtn.setTag(null);
        this.dialogSelectLoginEndTimeRelative.setTag(null);
        this.dialogSelectLoginStartTimeRelative.setTag(null);
        this.dialogSelectTypeTV.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets the 0x2 bit so the first binding pass wires the listeners, or sets them to null,
        // before any listener is supplied.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: a full invalidate replaces any pending bits with the
                // one bit that forces every binding to run.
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
            // BR.click is the only variable. A false return tells the caller this layout has no such
            // variable. A value that is not a HandlerClickListener throws ClassCastException.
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
        // The listener is kept in the parent binding's field and read back by executeBindings on
        // the next pass.
        this.mClick = Click;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.click);
        // Trace: the constructor leaves the flags at 0x2, setClick makes them 0x3, and the next
        // pass sees a nonzero 0x3 mask and wires the listener.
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
            // Copying and zeroing the bits under the lock means a setter called during this pass
            // marks a fresh change for the next pass and is not lost.
            mDirtyFlags = 0;
        }
        HandlerClickListener click = mClick;
        OnClickListenerImpl clickHandlerClickAndroidViewViewOnClickListener = null;

        // Either bit re-runs the wiring: a changed listener (0x1) or a full invalidate (0x2).
        if ((dirtyFlags & 0x3L) != 0) {
            if (click != null) {
                if (mClickHandlerClickAndroidViewViewOnClickListener == null) {
                    mClickHandlerClickAndroidViewViewOnClickListener = new OnClickListenerImpl();
                }
                // One wrapper object is kept and re-pointed on each pass, so all five views share
                // it and forward to the new listener.
                clickHandlerClickAndroidViewViewOnClickListener = mClickHandlerClickAndroidViewViewOnClickListener.setValue(click);
            }
            // When click is null the local stays null, so each of the five views has its click
            // listener removed.
            this.dialogSelectCancelBtn.setOnClickListener(clickHandlerClickAndroidViewViewOnClickListener);
            this.dialogSelectDetermineBtn.setOnClickListener(clickHandlerClickAndroidViewViewOnClickListener);
            this.dialogSelectLoginEndTimeRelative.setOnClickListener(clickHandlerClickAndroidViewViewOnClickListener);
            this.dialogSelectLoginStartTimeRelative.setOnClickListener(clickHandlerClickAndroidViewViewOnClickListener);
            this.dialogSelectTypeTV.setOnClickListener(clickHandlerClickAndroidViewViewOnClickListener);
        }
    }

    /**
     * Forwards a view click to the current HandlerClickListener and passes the clicked view along.
     */
    public static class OnClickListenerImpl implements View.OnClickListener {
        private HandlerClickListener value;

        public OnClickListenerImpl setValue(HandlerClickListener value) {
            this.value = value;
            // Returning null for a null listener lets the caller pass the result straight to
            // setOnClickListener and clear it.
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
