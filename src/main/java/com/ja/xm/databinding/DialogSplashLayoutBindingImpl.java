/*
 * Attaches one HandlerClickListener, supplied through the click variable, to two text views of a
 * dialog layout whose root is a RelativeLayout. setClick or setVariable records the listener and
 * sets dirty bit 0x1, and invalidateAll sets 0x2. executeBindings wires the listener whenever
 * either bit is set. The bits live in one long guarded by the object lock, and the binding pass
 * copies and clears them before it touches any view.
 */
package com.ja.xm.databinding;

import com.ja.xm.BR;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ja.xm.R;
import com.bramerio.kj.listener.HandlerClickListener;

public class DialogSplashLayoutBindingImpl extends DialogSplashLayoutBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The three id-only views take indices 3 to 5. That leaves 1 and 2 for the two text views
        // that get click listeners, and 0 for the root.
        sViewsWithIds.put(R.id.itemDialogTitle, 3);
        sViewsWithIds.put(R.id.itemDialogContent, 4);
        sViewsWithIds.put(R.id.itemDialogLinear01, 5);
    }
    @NonNull
    private final RelativeLayout mboundView0;
    @Nullable
    private OnClickListenerImpl mClickHandlerClickAndroidViewViewOnClickListener;

    public DialogSplashLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size of 6 covers indices 0 to 5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private DialogSplashLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (TextView) bindings[1]
            , (TextView) bindings[4]
            , (TextView) bindings[2]
            , (LinearLayout) bindings[5]
            , (TextView) bindings[3]
            );
        // Only these two views and the root carry binding tags, so only they need their tags
        // cleared.
        this.itemDialogCancel.setTag(null);
        this.itemDialogDetermine.setTag(null);
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // The flags are 0x2 after this, so the first pass runs and sets both views' listeners to
        // null if click is still unset.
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
            mDirtyFlags |= 0x1L;
        }
        // BR.click is the same id that setVariable accepts.
        notifyPropertyChanged(BR.click);
        // Trace: setting a listener on a freshly built binding turns the flags from 0x2 into 0x3,
        // and one pass handles both bits.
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
            // Zeroing inside the lock means hasPendingBindings reports false from here on, until a
            // setter marks a new change.
            mDirtyFlags = 0;
        }
        HandlerClickListener click = mClick;
        OnClickListenerImpl clickHandlerClickAndroidViewViewOnClickListener = null;

        // The 0x3 mask covers both defined bits, so a listener change and a full invalidate take
        // the same path.
        if ((dirtyFlags & 0x3L) != 0) {
            if (click != null) {
                if (mClickHandlerClickAndroidViewViewOnClickListener == null) {
                    mClickHandlerClickAndroidViewViewOnClickListener = new OnClickListenerImpl();
                }
                // setValue returns the same reused wrapper, so both views end up pointing at one
                // object that now forwards to the new listener.
                clickHandlerClickAndroidViewViewOnClickListener = mClickHandlerClickAndroidViewViewOnClickListener.setValue(click);
            }
            this.itemDialogCancel.setOnClickListener(clickHandlerClickAndroidViewViewOnClickListener);
            this.itemDialogDetermine.setOnClickListener(clickHandlerClickAndroidViewViewOnClickListener);
        }
    }

    public static class OnClickListenerImpl implements View.OnClickListener {
        private HandlerClickListener value;

        public OnClickListenerImpl setValue(HandlerClickListener value) {
            this.value = value;
            // A null result lets both views have their listener removed rather than hold a wrapper
            // with no target.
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
