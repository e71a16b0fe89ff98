/*
 * Concrete binding for the stock-feed layout. The constructor maps the inflated tree into a
 * 21-slot array, passes the views to the parent, clears their tags and queues the first pass.
 * mDirtyFlags holds the only state: bit 0x1 marks a new click listener and bit 0x2 marks a full
 * invalidation. setClick and invalidateAll set a bit and request a rebind. executeBindings later
 * snapshots and clears the bits under the lock, then installs one reusable OnClickListenerImpl on
 * five clickable views, so a tap on any of them reaches handlerClick of the current listener with
 * the tapped view.
 */
package com.ja.xm.databinding;

import com.ja.xm.BR;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ja.xm.R;
import com.bramerio.kj.listener.HandlerClickListener;

public class ActivityAddStockFeedBindingImpl extends ActivityAddStockFeedBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Id-to-slot map for views found by id. Slots 0 to 5 are absent; they hold the tagged views
     * whose tags the constructor clears (the root, three rows, the image and the upload button).
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // No included layouts, so mapBindings has no nested bindings to resolve.
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.addStockSelectTimeWarehousingTimeText, 6);
        sViewsWithIds.put(R.id.addStockFeedTimeTV, 7);
        sViewsWithIds.put(R.id.addStockSelectTimeImg, 8);
        sViewsWithIds.put(R.id.addStockBatchNumberET, 9);
        sViewsWithIds.put(R.id.addStockFeedNameET, 10);
        sViewsWithIds.put(R.id.addStockProductUnitET, 11);
        sViewsWithIds.put(R.id.addStockSupplierTV, 12);
        sViewsWithIds.put(R.id.addStockUnitPriceTV, 13);
        sViewsWithIds.put(R.id.addStockNumberTV, 14);
        sViewsWithIds.put(R.id.addStockUseCategoryLinear, 15);
        sViewsWithIds.put(R.id.addStockUseCategoryTV, 16);
        sViewsWithIds.put(R.id.addStockUseCategoryImg, 17);
        sViewsWithIds.put(R.id.addStockQualityGuaranteePeriodStartTV, 18);
        sViewsWithIds.put(R.id.addStockQualityGuaranteePeriodTV, 19);
        sViewsWithIds.put(R.id.addStockSelectTimeEndImg, 20);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // listeners
    @Nullable
    private OnClickListenerImpl mClickHandlerClickAndroidViewViewOnClickListener;

    public ActivityAddStockFeedBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 21 is one more than the highest slot used (20, addStockSelectTimeEndImg), so every index
        // in sViewsWithIds fits in the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }
    private ActivityAddStockFeedBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast takes one slot, for example slot 9 for addStockBatchNumberET and slot 5 for
        // the upload button. The order must follow the parent constructor's parameter list.
        super(bindingComponent, root, 0
            , (android.widget.EditText) bindings[9]
            , (android.widget.EditText) bindings[10]
            , (android.widget.TextView) bindings[7]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.Button) bindings[5]
            , (android.widget.EditText) bindings[14]
            , (android.widget.EditText) bindings[11]
            , (android.widget.RelativeLayout) bindings[3]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[19]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.ImageView) bindings[20]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.TextView) bindings[6]
            , (android.widget.EditText) bindings[12]
            , (android.widget.EditText) bindings[13]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.RelativeLayout) bindings[2]
            , (android.widget.TextView) bindings[16]
            );
        // These views were located through their layout tags, and the tags are reset to null once
        // the references are held.
        this.addStockFeedUpLoadImg.setTag(null);
        this.addStockManagerUpLoadBtn.setTag(null);
        this.addStockQualityGuaranteePeriodRelative.setTag(null);
        this.addStockSTRelative.setTag(null);
        this.addStockUseCategoryRelative.setTag(null);
        // Slot 0 is the root LinearLayout, kept only to clear its tag because nothing binds to it.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Stores this binding on the root view, so a later bind on the same view can find it.
        setRootTag(root);
        // Must come last. It swaps the all-ones initial flags for 0x2 and queues the first pass,
        // which installs null listeners if setClick has not been called yet.
        invalidateAll();
    }

    /**
     * Assignment, not OR, so any pending 0x1 bit is dropped. 0x2 alone still passes the 0x3 mask,
     * so nothing is skipped.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    /**
     * Any set bit counts as pending, from a setClick or invalidateAll until executeBindings zeroes
     * the flags.
     */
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
        // BR.click is the same id sent in notifyPropertyChanged for click. Any other id returns false
        // so callers can tell this layout has no such variable.
        if (BR.click == variableId) {
            setClick((HandlerClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * The listener is stored before bit 0x1 is raised, so the pass that bit triggers reads the new
     * value. BR.click observers are then notified, and a rebind is requested.
     */
    @Override
    public void setClick(@Nullable HandlerClickListener Click) {
        this.mClick = Click;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.click);
        super.requestRebind();
    }

    /**
     * Always false: no observed fields exist (local field count 0), so nothing reaches this method
     * to mark the binding dirty.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Worked example: after construction the flags are 0x2, and 0x2 & 0x3 = 2, so all five views
     * are rebound. After setClick the flags are 0x1, which also passes. With the flags at 0, no
     * listener is touched.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and reset share one lock, so a bit raised concurrently lands either in this
        // snapshot or in the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once so that the null check and setValue use the same listener.
        HandlerClickListener Click = mClick;
        OnClickListenerImpl ClickHandlerClickAndroidViewViewOnClickListener = null;

        if ((dirtyFlags & 0x3L) != 0) {
            // A null listener leaves the local null, so the calls below strip the click listeners
            // from all five views.
            if (Click != null) {
                // read Click::handlerClick
                    if (mClickHandlerClickAndroidViewViewOnClickListener == null) {
                        // Created lazily on the first non-null listener and then reused; later
                        // passes only retarget it.
                        mClickHandlerClickAndroidViewViewOnClickListener = new OnClickListenerImpl();
                    }
                    ClickHandlerClickAndroidViewViewOnClickListener = mClickHandlerClickAndroidViewViewOnClickListener.setValue(Click);
            }
        }
        // Either bit reattaches the same listener to all five views, even when only the invalidate
        // bit is set.
        if ((dirtyFlags & 0x3L) != 0) {

            this.addStockFeedUpLoadImg.setOnClickListener(ClickHandlerClickAndroidViewViewOnClickListener);
            this.addStockManagerUpLoadBtn.setOnClickListener(ClickHandlerClickAndroidViewViewOnClickListener);
            this.addStockQualityGuaranteePeriodRelative.setOnClickListener(ClickHandlerClickAndroidViewViewOnClickListener);
            this.addStockSTRelative.setOnClickListener(ClickHandlerClickAndroidViewViewOnClickListener);
            this.addStockUseCategoryRelative.setOnClickListener(ClickHandlerClickAndroidViewViewOnClickListener);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * Listener that clicks are forwarded to; setValue replaces it on each pass that has a
         * non-null listener.
         */
        private HandlerClickListener value;
        public OnClickListenerImpl setValue(HandlerClickListener value) {
            this.value = value;
            // Returns null for a null value, so the views get no listener instead of a wrapper
            // with nothing to call.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Passes the tapped view to handlerClick without a null check: this object is
            // installed only when setValue returned it, which requires a non-null value.
            this.value.handlerClick(arg0); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
