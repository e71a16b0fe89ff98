/*
 * Collects a filter made of a start date, an end date and a tree-node id in one dialog, and hands
 * all three to a caller-set listener on confirm. The binding sends clicks to handlerClick, which
 * opens a date picker for either time row or a category tree for the type row. Each picker's
 * callback writes both the on-screen text and the matching private field. Confirm reads those
 * fields as they stand, so any value never picked is passed as an empty string, and it dismisses
 * the dialog whether or not a listener was set.
 */
package com.ja.xm.ui.view

import android.annotation.SuppressLint
import android.app.Activity
import android.view.View
import android.widget.TextView

import com.ja.xm.R
import com.ja.xm.databinding.DialogSelectEnterLayoutBinding
import com.bramerio.kj.listener.HandlerClickListener
import com.bramerio.kj.utils.DataTimeUtil
import com.bramerio.kj.utils.DialogBindingUtil
import com.bramerio.kj.view.bean.MyNodeBean
import com.bramerio.kj.view.tree.Node

class SelectEnterDialog(private val activity: Activity) : DialogBindingUtil(activity), HandlerClickListener {
    private var dialogSelectEnterBinding: DialogSelectEnterLayoutBinding? = null
    private var listener: SelectDialogListener? = null
    /**
     * Start and end are both written by the startDate method below, chosen by which view it was
     * handed, not by the method's name.
     */
    private var startDate = ""
    private var endDate = ""
    private var nodeId = ""

    override fun getLayoutId(): Int {
        return R.layout.dialog_select_enter_layout
    }

    init {
        dialogSelectEnterBinding = dialogBinding as DialogSelectEnterLayoutBinding
        dialogSelectEnterBinding?.setClick(this)
    }

    override fun handlerClick(view: View) {
        when (view.id) {
            R.id.dialogSelectDetermineBtn -> {
                listener?.handleResult(startDate, endDate, nodeId)
                dialogDismiss()
            }
            R.id.dialogSelectCancelBtn -> dialogDismiss()
            // End and start rows share one picker method; the TextView passed in decides which
            // field the picked date lands in.
            R.id.dialogSelectLoginEndTimeRelative -> startDate(dialogSelectEnterBinding!!.dialogSelectLoginEndTimeTV)
            R.id.dialogSelectLoginStartTimeRelative -> startDate(dialogSelectEnterBinding!!.dialogSelectLoginStartTimeTV)
            R.id.dialogSelectTypeTV -> getTreeData()
        }
    }

    private fun startDate(textView: TextView) {
        DataTimeUtil(activity).setListener(object : DataTimeUtil.DateListener {
            @SuppressLint("SetTextI18n")
            override fun handleResult(dateYear: String, dateMonth: String, dateDay: String) {
                textView.text = dateYear +"-"+ dateMonth+"-"+ dateDay
                when (textView) {
                    // The branch is chosen by comparing the given view with the binding's two time
                    // views; a view that matched neither would get its text changed but update no
                    // field.
                    dialogSelectEnterBinding!!.dialogSelectLoginStartTimeTV -> startDate = "$dateYear-$dateMonth-$dateDay"
                    dialogSelectEnterBinding!!.dialogSelectLoginEndTimeTV -> endDate = "$dateYear-$dateMonth-$dateDay"
                }
            }
        })
    }

    private fun getTreeData() {
        CatgoryTreeDialog(activity).setListener(object : CatgoryTreeDialog.TreeDialogListener {
            override fun handleResult(nodeBean: Node, myNodeBean: MyNodeBean) {
                // The id is kept as a string, e.g. id 7 becomes "7", to fit the listener's String
                // parameter.
                nodeId = nodeBean.id.toString()
                dialogSelectEnterBinding!!.dialogSelectTypeTV.text = nodeBean.name
            }
        })
    }

    fun setListener(listener: SelectDialogListener): SelectEnterDialog {
        this.listener = listener
        return this
    }

    interface SelectDialogListener {
        fun handleResult(startDate: String, endDate: String, nodeId: String)
    }

}
