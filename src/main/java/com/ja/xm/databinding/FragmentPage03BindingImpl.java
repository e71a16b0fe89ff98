/*
 * Binds the fragment_page03 views to the three variables. The constructor gathers 28 views into a
 * slot array and passes 25 of them to the base class. It keeps the root and two unnamed
 * LinearLayouts for itself. Each setter stores its value, sets one bit in mDirtyFlags and asks for
 * a rebind. executeBindings then takes and clears the bits under the lock and updates only the
 * groups whose bits were set. Those groups are two name texts, four report counts shown as text,
 * and one shared click wrapper on fourteen views. mDirtyFlags is shared by the setters and
 * executeBindings, and synchronized(this) guards every read and write of it.
 */
package com.ja.xm.databinding;

import com.ja.xm.BR;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ja.xm.R;

public class FragmentPage03BindingImpl extends FragmentPage03Binding {

    /**
     * Null because the layout includes no other binding layouts.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to slots 21 to 27. These are views that have an id but no expression. Views
     * that have expressions are found by tag in slots 0 to 20.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // For example, R.id.userHeard goes to bindings[23], which the private constructor casts to
        // CircleImageView and passes as userHeard.
        sViewsWithIds.put(R.id.common_bottom_bar, 21);
        sViewsWithIds.put(R.id.userHeardRelative, 22);
        sViewsWithIds.put(R.id.userHeard, 23);
        sViewsWithIds.put(R.id.userNameLinear, 24);
        sViewsWithIds.put(R.id.feedTotalTV, 25);
        sViewsWithIds.put(R.id.drugsTotalTV, 26);
        sViewsWithIds.put(R.id.vaccinesTotalTV, 27);
    }
    // views
    @NonNull
    private final NestedScrollView mboundView0;
    /**
     * These LinearLayouts have a click binding but no id, so they have no public field. Only this
     * class keeps them, so it can attach the listener.
     */
    @NonNull
    private final LinearLayout mboundView15;
    @NonNull
    private final LinearLayout mboundView18;
    // reused click listener wrapper
    @Nullable
    private OnClickListenerImpl mClickHandlerClickAndroidViewViewOnClickListener;

    /**
     * mapBindings walks the tree under root and fills an array of 28 slots, one for each view the
     * binding needs. The private constructor then reads that array.
     */
    public FragmentPage03BindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 28, sIncludes, sViewsWithIds));
    }
    private FragmentPage03BindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 local fields because nothing here observes a field for changes, which matches
        // onFieldChange always returning false. Slot numbers follow the layout rather than field
        // order. For example, accountBalance comes from slot 5 and setUpLin from slot 1.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[5]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.RelativeLayout) bindings[17]
            , (android.view.View) bindings[21]
            , (android.widget.TextView) bindings[9]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.TextView) bindings[26]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[11]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.TextView) bindings[7]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.TextView) bindings[3]
            , (android.widget.ImageView) bindings[1]
            , (com.bramerio.kj.glide.CircleImageView) bindings[23]
            , (android.widget.RelativeLayout) bindings[22]
            , (android.widget.RelativeLayout) bindings[16]
            , (android.widget.TextView) bindings[2]
            , (android.widget.LinearLayout) bindings[24]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[20]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.TextView) bindings[27]
            );
        // Clears the tags mapBindings used to locate these views now that the references are held.
        // Views found through sViewsWithIds (slots 21 to 27) carry no such tag and are skipped.
        this.accountBalance.setTag(null);
        this.accountBalanceLinear.setTag(null);
        this.breedConsultingServiceRelative.setTag(null);
        this.dinnerCard.setTag(null);
        this.dinnerCardLinear.setTag(null);
        this.drugsTotalTVLinear.setTag(null);
        this.feedTotalLinear.setTag(null);
        this.harmlessDisposalCard.setTag(null);
        this.harmlessDisposalLinear.setTag(null);
        this.healthGold.setTag(null);
        this.healthGoldLinear.setTag(null);
        this.loginUserName.setTag(null);
        this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView15 = (android.widget.LinearLayout) bindings[15];
        this.mboundView15.setTag(null);
        this.mboundView18 = (android.widget.LinearLayout) bindings[18];
        this.mboundView18.setTag(null);
        this.setUpLin.setTag(null);
        this.userInfoRelative.setTag(null);
        this.userName.setTag(null);
        this.userPageAgreement.setTag(null);
        this.userPrivacyPolicy.setTag(null);
        this.vaccinesTotalLinear.setTag(null);
        // Stores this binding on the root view so that a later bind of the same view can find it.
        setRootTag(root);
        // Marks everything dirty so the first executeBindings fills every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is the invalidate bit. Every group mask (0x9, 0xa and 0xc) includes it, so
                // all three groups run. For example, 0x8 & 0xa = 0x8, which is not 0.
                mDirtyFlags = 0x8L;
        }
        // Schedules executeBindings for later instead of running it immediately.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Stays true from the moment a setter or invalidateAll sets a bit until
            // executeBindings takes and clears the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // BR.userInfoBean, BR.reportForm and BR.click select the three variables and any other id
        // returns false. A value of the wrong type throws ClassCastException.
        if (BR.userInfoBean == variableId) {
            setUserInfoBean((com.ja.xm.model.UserInfo) variable);
        }
        else if (BR.reportForm == variableId) {
            setReportForm((com.ja.xm.model.ReportFormBean) variable);
        }
        else if (BR.click == variableId) {
            setClick((com.bramerio.kj.listener.HandlerClickListener) variable);
        }
        else {
            variableSet = false;
        }
            // With this value, the caller can tell whether the binding knew the id.
            return variableSet;
    }

    @Override
    public void setUserInfoBean(@Nullable com.ja.xm.model.UserInfo userInfoBean) {
        // The field is written before the bit is set. That way, when executeBindings sees the bit,
        // it also reads the new value.
        this.mUserInfoBean = userInfoBean;
        synchronized(this) {
            // Bit 0x1 selects the name group through mask 0x9.
            mDirtyFlags |= 0x1L;
        }
        // Notifies callbacks registered for the BR.userInfoBean property, separately from the view
        // refresh requested next.
        notifyPropertyChanged(BR.userInfoBean);
        super.requestRebind();
    }
    @Override
    public void setReportForm(@Nullable com.ja.xm.model.ReportFormBean reportForm) {
        this.mReportForm = reportForm;
        synchronized(this) {
            // Bit 0x2 selects the report group through mask 0xa.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.reportForm);
        super.requestRebind();
    }
    @Override
    public void setClick(@Nullable com.bramerio.kj.listener.HandlerClickListener click) {
        this.mClick = click;
        synchronized(this) {
            // Bit 0x4 selects the listener group through mask 0xc.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.click);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and zeroed in one locked step. A setter that runs during this pass
        // sets a fresh bit and requests another rebind, so its change is not lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String userInfoBeanUserName = null;
        int reportFormHarAmount = 0;
        java.lang.String userInfoBeanLoginName = null;
        java.lang.String reportFormHarAmountJavaLangStringInt = null;
        com.bramerio.kj.listener.HandlerClickListener click = mClick;
        com.ja.xm.model.ReportFormBean reportForm = mReportForm;
        int reportFormOutAmount = 0;
        int reportFormIntoAmount = 0;
        java.lang.String reportFormOutAmountJavaLangStringInt = null;
        java.lang.String reportFormIntoAmountJavaLangStringInt = null;
        com.ja.xm.model.UserInfo userInfoBean = mUserInfoBean;
        int reportFormStock = 0;
        java.lang.String reportFormStockJavaLangStringInt = null;
        OnClickListenerImpl clickHandlerClickAndroidViewViewOnClickListener = null;

        // Mask 0x9 is the userInfoBean bit or the invalidate bit. If userInfoBean is null, both
        // names stay null and null goes to setText.
        if ((dirtyFlags & 0x9L) != 0) {

                if (userInfoBean != null) {
                    // read userInfoBean.userName
                    userInfoBeanUserName = userInfoBean.getUserName();
                    // read userInfoBean.loginName
                    userInfoBeanLoginName = userInfoBean.getLoginName();
                }
        }
        // Mask 0xa is the reportForm bit or the invalidate bit. A null reportForm leaves all four
        // counts at 0, so each view shows "0". A stock of 12 becomes the text "12".
        if ((dirtyFlags & 0xaL) != 0) {


                if (reportForm != null) {
                    // read reportForm.harAmount
                    reportFormHarAmount = reportForm.getHarAmount();
                    // read reportForm.outAmount
                    reportFormOutAmount = reportForm.getOutAmount();
                    // read reportForm.intoAmount
                    reportFormIntoAmount = reportForm.getIntoAmount();
                    // read reportForm.stock
                    reportFormStock = reportForm.getStock();
                }


                // read String.valueOf(reportForm.harAmount)
                reportFormHarAmountJavaLangStringInt = java.lang.String.valueOf(reportFormHarAmount);
                // read String.valueOf(reportForm.outAmount)
                reportFormOutAmountJavaLangStringInt = java.lang.String.valueOf(reportFormOutAmount);
                // read String.valueOf(reportForm.intoAmount)
                reportFormIntoAmountJavaLangStringInt = java.lang.String.valueOf(reportFormIntoAmount);
                // read String.valueOf(reportForm.stock)
                reportFormStockJavaLangStringInt = java.lang.String.valueOf(reportFormStock);
        }
        // A null click leaves the listener null, which removes it from all fourteen views below.
        // Otherwise one wrapper is created once and retargeted.
        if ((dirtyFlags & 0xcL) != 0) {

                // The wrapper is created on the first non-null click and kept in the field. Later
                // clicks reuse it.
                if (click != null) {
                    // read (click)::handlerClick
                    mClickHandlerClickAndroidViewViewOnClickListener = (mClickHandlerClickAndroidViewViewOnClickListener == null) ? new OnClickListenerImpl() : mClickHandlerClickAndroidViewViewOnClickListener;
                    // setValue returns the wrapper itself for a non-null click. The views end up
                    // holding this one instance, which now calls the new click.
                    clickHandlerClickAndroidViewViewOnClickListener = mClickHandlerClickAndroidViewViewOnClickListener.setValue(click);
                }
        }
        // The same mask 0xc runs this block on invalidation too. The first pass therefore also
        // sets or clears all fourteen listeners.
        if ((dirtyFlags & 0xcL) != 0) {

            this.accountBalanceLinear.setOnClickListener(clickHandlerClickAndroidViewViewOnClickListener);
            this.breedConsultingServiceRelative.setOnClickListener(clickHandlerClickAndroidViewViewOnClickListener);
            this.dinnerCardLinear.setOnClickListener(clickHandlerClickAndroidViewViewOnClickListener);
            this.drugsTotalTVLinear.setOnClickListener(clickHandlerClickAndroidViewViewOnClickListener);
            this.feedTotalLinear.setOnClickListener(clickHandlerClickAndroidViewViewOnClickListener);
            this.harmlessDisposalLinear.setOnClickListener(clickHandlerClickAndroidViewViewOnClickListener);
            this.healthGoldLinear.setOnClickListener(clickHandlerClickAndroidViewViewOnClickListener);
            this.mboundView15.setOnClickListener(clickHandlerClickAndroidViewViewOnClickListener);
            this.mboundView18.setOnClickListener(clickHandlerClickAndroidViewViewOnClickListener);
            this.setUpLin.setOnClickListener(clickHandlerClickAndroidViewViewOnClickListener);
            this.userInfoRelative.setOnClickListener(clickHandlerClickAndroidViewViewOnClickListener);
            this.userPageAgreement.setOnClickListener(clickHandlerClickAndroidViewViewOnClickListener);
            this.userPrivacyPolicy.setOnClickListener(clickHandlerClickAndroidViewViewOnClickListener);
            this.vaccinesTotalLinear.setOnClickListener(clickHandlerClickAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0xaL) != 0) {

            // Each TextView takes the count paired with it here. accountBalance shows stock,
            // dinnerCard shows outAmount, harmlessDisposalCard shows harAmount and healthGold
            // shows intoAmount.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.accountBalance, reportFormStockJavaLangStringInt);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.dinnerCard, reportFormOutAmountJavaLangStringInt);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.harmlessDisposalCard, reportFormHarAmountJavaLangStringInt);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.healthGold, reportFormIntoAmountJavaLangStringInt);
        }
        if ((dirtyFlags & 0x9L) != 0) {

            // loginUserName shows getUserName() and userName shows getLoginName().
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.loginUserName, userInfoBeanUserName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.userName, userInfoBeanLoginName);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so there is never a field change to react to.
        return false;
    }

    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * Holds the listener that each click on an attached view is passed to.
         */
        private com.bramerio.kj.listener.HandlerClickListener value;
        public OnClickListenerImpl setValue(com.bramerio.kj.listener.HandlerClickListener value) {
            this.value = value;
            // Returning null for a null value makes the caller clear the view listeners instead of
            // attaching a wrapper with nothing to call.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            // value is non-null whenever this wrapper is attached. executeBindings calls setValue
            // only with a non-null click and attaches only its result.
            this.value.handlerClick(view); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): userInfoBean
        flag 1 (0x2L): reportForm
        flag 2 (0x4L): click
        flag 3 (0x8L): null
    flag mapping end*/
}
