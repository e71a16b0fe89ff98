/*
 * Binds the feed output form layout and routes clicks from three of its views to one
 * HandlerClickListener. setClick, or setVariable with BR.click, stores the listener, sets dirty
 * bit 0x1 and requests a rebind, while invalidateAll sets bit 0x2. executeBindings copies and
 * clears the flags under the object's lock. When the 0x3 mask matches, it reuses the cached
 * OnClickListenerImpl around the current listener and assigns the result, the wrapper or null, to
 * all three views.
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

public class ActivityOutFeedBindingImpl extends ActivityOutFeedBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Views found by id take slots 4 to 14. Slots 1 to 3 hold the layout's remaining bound
        // views, which become the click targets, and slot 0 is the root.
        sViewsWithIds.put(R.id.outDrugsNameRelative, 4);
        sViewsWithIds.put(R.id.outDrugsNameLinear, 5);
        sViewsWithIds.put(R.id.outFeedNameSpinner, 6);
        sViewsWithIds.put(R.id.outFeedTotalTV, 7);
        sViewsWithIds.put(R.id.outFeedSelectTimeText, 8);
        sViewsWithIds.put(R.id.outFeedTimeTV, 9);
        sViewsWithIds.put(R.id.outFeedSelectTimeImg, 10);
        sViewsWithIds.put(R.id.outFeedEnclosureRelative, 11);
        sViewsWithIds.put(R.id.outFeedEnclosureTV, 12);
        sViewsWithIds.put(R.id.outFeedEnclosureImg, 13);
        sViewsWithIds.put(R.id.outFeedTotalText, 14);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @Nullable
    private OnClickListenerImpl mClickHandlerClickAndroidViewViewOnClickListener;

    public ActivityOutFeedBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 15 gives slots 0 to 14, covering the highest id slot, 14.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private ActivityOutFeedBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts are in the superclass constructor's parameter order, not slot order. For
        // example, slot 5 is passed first and slot 14 last.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.RelativeLayout) bindings[4]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.RelativeLayout) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.Button) bindings[3]
            , (androidx.appcompat.widget.AppCompatSpinner) bindings[6]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[7]
            , (android.widget.EditText) bindings[14]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // The tags cleared here belong to the three views that executeBindings gives the click
        // listener.
        this.outFeedEnclosureLinear.setTag(null);
        this.outFeedManagerUpLoadBtn.setTag(null);
        this.outFeedSTRelative.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Setting only bit 0x2 still forces a full pass, because executeBindings checks
                // the combined 0x3 mask.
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
        // Only BR.click is recognised. A value of another type throws ClassCastException at the
        // cast, and other ids return false.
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
        // The listener is stored before the flag is raised, so the rebind requested below sees it.
        this.mClick = Click;
        synchronized(this) {
            // The OR keeps a 0x2 bit that is already pending instead of overwriting it.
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
            // Reading and zeroing in one locked step means a concurrent setClick either lands in
            // this snapshot or triggers a new pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        HandlerClickListener click = mClick;
        OnClickListenerImpl clickHandlerClickAndroidViewViewOnClickListener = null;

        if ((dirtyFlags & 0x3L) != 0) {

                // A null click leaves the local value null. For example, the first pass after
                // construction (flags 0x2, click unset) clears all three listeners.
                if (click != null) {
                    // read click::handlerClick
                    clickHandlerClickAndroidViewViewOnClickListener = (((mClickHandlerClickAndroidViewViewOnClickListener == null) ? (mClickHandlerClickAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mClickHandlerClickAndroidViewViewOnClickListener).setValue(click));
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // All three views share one wrapper, or null; the view handed to onClick identifies
            // which one fired.
            this.outFeedEnclosureLinear.setOnClickListener(clickHandlerClickAndroidViewViewOnClickListener);
            this.outFeedManagerUpLoadBtn.setOnClickListener(clickHandlerClickAndroidViewViewOnClickListener);
            this.outFeedSTRelative.setOnClickListener(clickHandlerClickAndroidViewViewOnClickListener);
        }
    }

    /**
     * Forwards each View click, along with the clicked view, to the wrapped HandlerClickListener.
     */
    public static class OnClickListenerImpl implements View.OnClickListener {
        private HandlerClickListener value;

        /**
         * Returns this only when a listener is present, so the views never receive a wrapper whose
         * onClick would throw NullPointerException on a null value.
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
