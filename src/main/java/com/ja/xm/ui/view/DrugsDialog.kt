/*
 * Collects a drug entry: a typed name, supplier and product unit, a category chosen through a
 * CatgoryTreeDialog, and start and end dates picked through DataTimeUtil. Category and date picks
 * arrive through callbacks that store their results in fields, so confirm reports whatever was
 * last picked. The text fields are read fresh and trimmed at that moment. The listener receives
 * everything before dialogDismiss is called.
 */
package com.ja.xm.ui.view

import android.app.Activity
import android.view.View
import android.widget.TextView
import com.ja.xm.R
import com.ja.xm.databinding.DialogDrugsLayoutBinding
import com.bramerio.kj.listener.HandlerClickListener
import com.bramerio.kj.utils.DataTimeUtil
import com.bramerio.kj.utils.DialogBindingUtil
import com.bramerio.kj.view.bean.MyNodeBean
import com.bramerio.kj.view.tree.Node

class DrugsDialog(private val activity: Activity, name: String, hint: String) : DialogBindingUtil(activity), HandlerClickListener {
    /**
     * While null, confirm reports nothing but still dismisses.
     */
    private var listener: DialogDrugsListener? = null
    private var dialogDrugsBinding: DialogDrugsLayoutBinding? = null
    /**
     * Category id and name stay empty strings until a category is picked.
     */
    private var nodeId = ""
    private var nodeName = ""
    /**
     * Hold the picked dates as year-month-day strings, and stay empty if none was picked.
     */
    private var startDate = ""
    private var endDate = ""
    override fun getLayoutId(): Int {
        return R.layout.dialog_drugs_layout
    }

    init {
        // The cast relies on dialogBinding returning the binding inflated from getLayoutId();
        // assigning click routes the layout's click handlers to handlerClick.
        dialogDrugsBinding = dialogBinding as DialogDrugsLayoutBinding
        dialogDrugsBinding?.click = this
        // The name fills the title text and the hint only sets the input's placeholder; neither is
        // stored.
        dialogDrugsBinding!!.dialogDrugsText.setText(name)
        dialogDrugsBinding!!.dialogDrugsET.setHint(hint)
    }

    override fun handlerClick(view: View) {
        when (view.id) {
            R.id.dialogDrugsCancelBtn -> dialogDismiss()
            R.id.dialogDrugsDetermineBtn -> {
                // Argument order must match DialogDrugsListener.handleResult: name, category id,
                // category name, supplier, unit, start, end.
                listener?.handleResult(dialogDrugsBinding!!.dialogDrugsET.text.toString().trim(),
                    nodeId,
                    nodeName,
                    dialogDrugsBinding!!.dialogSupplierET.text.toString().trim(),
                    dialogDrugsBinding!!.dialogProductUnitET.text.toString().trim(),
                    startDate,
                    endDate)
                dialogDismiss()
            }

            R.id.dialogDrugsUseCategoryTV -> {
                getTreeData()
            }

            R.id.dialogDrugsStartTimeRelative -> {
                startDate(dialogDrugsBinding!!.dialogDrugsStartTimeTV)
            }

            R.id.dialogDrugsEndTimeRelative -> {
                startDate(dialogDrugsBinding!!.dialogDrugsEndTimeTV)
            }
        }
    }

    private fun getTreeData() {
        CatgoryTreeDialog(activity).setListener(object : CatgoryTreeDialog.TreeDialogListener {
            override fun handleResult(node: Node, myNodeBean: MyNodeBean) {
                nodeId = node.id.toString()
                nodeName = node.name
                dialogDrugsBinding!!.dialogDrugsUseCategoryTV.setText(node.name)
            }
        })
    }

    private fun startDate(textView: TextView) {
        // The callback picks the field to update by comparing the given view with the binding's
        // start and end views; inside it, startDate names the property, not this method.
        DataTimeUtil(activity).setListener { dateYear, dateMonth, dateDay ->
            textView.text = "$dateYear-$dateMonth-$dateDay"
            if (textView == dialogDrugsBinding!!.dialogDrugsStartTimeTV) {
                startDate = "$dateYear-$dateMonth-$dateDay"
            } else if (textView == dialogDrugsBinding!!.dialogDrugsEndTimeTV) {
                endDate = "$dateYear-$dateMonth-$dateDay"
            }
        }
    }

    interface DialogDrugsListener {
        fun handleResult(drugsName: String,
                         nodeId: String,
                         nodeName: String,
                         supplier: String,
                         productUnit: String,
                         startDate: String,
                         endDate: String)
    }

    /**
     * Returns this so construction and listener setup can be chained.
     */
    fun setListener(listener: DialogDrugsListener): DrugsDialog? {
        this.listener = listener
        return this
    }


}
