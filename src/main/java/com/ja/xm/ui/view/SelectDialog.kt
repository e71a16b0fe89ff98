/*
 * Collects filter criteria, namely a start date, an end date, a category node id and a trimmed
 * name, and reports them through SelectDialogListener when the confirm button is tapped. Layout
 * clicks all go through handlerClick. It opens a DataTimeUtil picker for either date row or a
 * CatgoryTreeDialog for the type row. Their callbacks write the chosen values into fields that the
 * confirm branch later reads. Any value the user never picked reaches the listener as an empty
 * string.
 */
package com.ja.xm.ui.view

import android.app.Activity
import android.view.View
import android.widget.TextView
import com.ja.xm.R
import com.ja.xm.databinding.DialogSelectLayoutBinding
import com.bramerio.kj.listener.HandlerClickListener
import com.bramerio.kj.utils.DataTimeUtil
import com.bramerio.kj.utils.DialogBindingUtil
import com.bramerio.kj.view.bean.MyNodeBean
import com.bramerio.kj.view.tree.Node

class SelectDialog(private val activity: Activity) : DialogBindingUtil(activity) ,HandlerClickListener{
    private var dialogSelectBinding: DialogSelectLayoutBinding? = null
    private var startDate: String = ""
    private var endDate: String = ""
    private var nodeId: String = ""
    private var listener: SelectDialogListener?= null

    init {
        dialogSelectBinding = dialogBinding as DialogSelectLayoutBinding
        // Setting this as the binding's click handler makes the layout's click bindings dispatch
        // to handlerClick.
        dialogSelectBinding?.click = this
    }

    interface SelectDialogListener{
        fun handleResult(startDate: String,endDate: String,nodeId: String, name: String)
    }
    override fun handlerClick(view: View) {
        when(view.id){
            R.id.dialogSelectLoginStartTimeRelative -> startDate(dialogSelectBinding!!.dialogSelectLoginStartTimeTV)
            R.id.dialogSelectLoginEndTimeRelative -> startDate(dialogSelectBinding!!.dialogSelectLoginEndTimeTV)
            R.id.dialogSelectTypeTV -> getTreeData()
            R.id.dialogSelectCancelBtn -> dialogDismiss()
            R.id.dialogSelectDetermineBtn ->{
                // The name is trimmed before it is passed on. The dialog closes whether or not a
                // listener is set.
                listener?.handleResult(startDate,endDate,nodeId,dialogSelectBinding!!.dialogSelectNameET.text.toString().trim())
                dialogDismiss()
            }
        }
    }

    /**
     * One method serves both date rows. The TextView passed in decides which field the picked date
     * is stored in, by comparing it against the two bound views.
     */
    private fun startDate(textView: TextView){
        val dataTimeUtil = DataTimeUtil(activity)
        dataTimeUtil.setListener(object : DataTimeUtil.DateListener{
            override fun handleResult(dateYear: String,dateMonth: String,dateDay: String){
                // The year, month and day strings are joined with hyphens exactly as the picker
                // supplies them; this code adds no padding.
                textView.text = "$dateYear-$dateMonth-$dateDay"
                when (textView){
                    dialogSelectBinding!!.dialogSelectLoginStartTimeTV ->{
                        startDate = "$dateYear-$dateMonth-$dateDay"
                    }
                    dialogSelectBinding!!.dialogSelectLoginEndTimeTV ->{
                        endDate = "$dateYear-$dateMonth-$dateDay"
                    }
                }
            }
        })
    }
    /**
     * Only the clicked node's id, as a string, and its name are kept. The MyNodeBean passed to the
     * callback is not used.
     */
    private fun getTreeData(){
        val catgoryTreeDialog = CatgoryTreeDialog(activity)
        catgoryTreeDialog.setListener(object : CatgoryTreeDialog.TreeDialogListener{
            override fun handleResult(nodeBean: Node, myNodeBean: MyNodeBean) {
                nodeId = nodeBean.id.toString()
                dialogSelectBinding!!.dialogSelectTypeTV.text = nodeBean.name
            }
        })
    }
    /**
     * Returns the dialog so the call can be chained.
     */
    fun setListener(listener: SelectDialogListener): SelectDialog{
        this.listener = listener
        return this
    }
    override fun getLayoutId(): Int = R.layout.dialog_select_layout
}
