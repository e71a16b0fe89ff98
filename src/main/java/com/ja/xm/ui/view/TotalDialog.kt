/*
 * Shows a read-only summary from a TotalBean, copying its name and its stock, warehousing-in and
 * warehousing-out totals into the layout at construction, and closes when the dialogTotalLinear
 * view is tapped.
 */
package com.ja.xm.ui.view

import android.app.Activity
import android.view.View

import com.ja.xm.R
import com.ja.xm.databinding.DialogTotalLayoutBinding
import com.ja.xm.model.TotalBean
import com.bramerio.kj.listener.HandlerClickListener
import com.bramerio.kj.utils.DialogBindingUtil

class TotalDialog(activity: Activity, totalBean: TotalBean) : DialogBindingUtil(activity), HandlerClickListener {
    private var dialogTotalBinding: DialogTotalLayoutBinding? = null
    override fun getLayoutId(): Int {
        return R.layout.dialog_total_layout
    }

    init {
        // The cast relies on the base class having built the binding for the layout named by
        // getLayoutId. The four texts are set only here and nothing updates them later.
        dialogTotalBinding = dialogBinding as DialogTotalLayoutBinding
        dialogTotalBinding?.setClick(this)
        dialogTotalBinding!!.totalNameInfoTV.text = totalBean.totalNameInfo
        dialogTotalBinding!!.dialogStockTotalTV.text = totalBean.stockTotal
        dialogTotalBinding!!.dialogWarehousingTotalTV.text = totalBean.warehousingTotal
        dialogTotalBinding!!.dialogWarehousingOutTotalTV.text = totalBean.warehousingOutTotal

    }

    override fun handlerClick(view: View) {
        when (view.id) {
            R.id.dialogTotalLinear -> dialogDismiss()
        }
    }
}
