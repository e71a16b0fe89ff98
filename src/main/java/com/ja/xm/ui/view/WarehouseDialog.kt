/*
 * Collects a start date, an end date and a warehouse-tree node id, and passes them to a caller-set
 * listener when the confirm button is clicked. The binding routes clicks to handlerClick. There
 * the two time rows open a date picker through the shared startDate method, and the enclosure row
 * opens a HouseTreeDialog whose callback shows the chosen node's name and stores its id. The three
 * private fields start empty and are sent as they stand, so an unpicked value arrives as an empty
 * string. Confirm and cancel both dismiss, and the listener is called only on confirm and only if
 * set.
 */
package com.ja.xm.ui.view

import android.annotation.SuppressLint
import android.app.Activity
import android.view.View
import android.widget.TextView

import com.ja.xm.R
import com.ja.xm.databinding.DialogWarehouseLayoutBinding
import com.bramerio.kj.listener.HandlerClickListener
import com.bramerio.kj.utils.DataTimeUtil
import com.bramerio.kj.utils.DialogBindingUtil
import com.bramerio.kj.view.bean.MyNodeBean
import com.bramerio.kj.view.tree.Node

class WarehouseDialog(private val activity: Activity) : DialogBindingUtil(activity), HandlerClickListener {
    private var dialogWarehouseBinding: DialogWarehouseLayoutBinding? = null
    private var listener: SelectDialogListener? = null
    private var startDate = ""
    private var endDate = ""
    private var nodeId = ""
    override fun getLayoutId(): Int {
        return R.layout.dialog_warehouse_layout
    }

    init {
        dialogWarehouseBinding = dialogBinding as DialogWarehouseLayoutBinding
        dialogWarehouseBinding?.setClick(this)
    }

    override fun handlerClick(view: View) {
        when (view.id) {
            R.id.dialogEnclosureDetermineBtn -> {
                listener?.handleResult(startDate, endDate, nodeId)
                dialogDismiss()
            }
            R.id.dialogEnclosureCancelBtn -> dialogDismiss()
            // A new HouseTreeDialog is created on each tap. Each callback overwrites nodeId and
            // the label, so only the latest choice is kept.
            R.id.dialogEnclosureRelative -> HouseTreeDialog(activity)
                    .setListener(object : HouseTreeDialog.TreeDialogListener {
                        override fun handleResult(nodeBean: Node, myNodeBean: MyNodeBean) {
                            dialogWarehouseBinding!!.dialogEnclosureTV.text = nodeBean.name
                            nodeId = nodeBean.id.toString()
                        }
                    })

            // End and start rows share one picker method; the TextView passed in decides which
            // field receives the result.
            R.id.dialogWarehouseEndTimeRelative -> startDate(dialogWarehouseBinding!!.dialogWarehouseEndTimeTV)
            R.id.dialogWarehouseStartTimeRelative -> startDate(dialogWarehouseBinding!!.dialogWarehouseStartTimeTV)
            else -> {
            }
        }
    }


    private fun startDate(textView: TextView) {
        DataTimeUtil(activity).setListener(object : DataTimeUtil.DateListener {
            @SuppressLint("SetTextI18n")
            override fun handleResult(dateYear: String, dateMonth: String, dateDay: String) {
                textView.text = "$dateYear-$dateMonth-$dateDay"
                when (textView) {
                    // The matching field gets the same year-month-day string shown in the label,
                    // chosen by comparing the given view with the binding's start and end views.
                    dialogWarehouseBinding!!.dialogWarehouseStartTimeTV -> startDate = "$dateYear-$dateMonth-$dateDay"
                    dialogWarehouseBinding!!.dialogWarehouseEndTimeTV -> endDate = "$dateYear-$dateMonth-$dateDay"
                }
            }
        })
    }

    /**
     * Returns this so the caller can chain it right after construction. It should be called before
     * the user confirms, or the picked values are dropped when the dialog is dismissed.
     */
    fun setListener(listener: SelectDialogListener): WarehouseDialog {
        this.listener = listener
        return this
    }

    interface SelectDialogListener {
        fun handleResult(startDate: String, endDate: String, nodeId: String)
    }

}
