/*
 * Collects a feed entry: a typed name, supplier and product unit, plus a category chosen through a
 * CatgoryTreeDialog opened from dialogFeedUseCategoryTV. The tree dialog's callback stores the
 * picked node's name and id and shows the name. Confirm reports these with the trimmed text fields
 * to the listener before calling dialogDismiss.
 */
package com.ja.xm.ui.view

import android.app.Activity
import android.view.View
import com.ja.xm.R
import com.ja.xm.databinding.DialogFeedLayoutBinding
import com.bramerio.kj.listener.HandlerClickListener
import com.bramerio.kj.utils.DialogBindingUtil
import com.bramerio.kj.view.bean.MyNodeBean
import com.bramerio.kj.view.tree.Node

class FeedDialog(private val activity: Activity) : DialogBindingUtil(activity), HandlerClickListener {
    private var listener: DialogDrugsListener? = null
    private var dialogFeedBinding: DialogFeedLayoutBinding? = null
    /**
     * Both stay empty strings until a category is picked, and are reported that way if confirm
     * comes first.
     */
    private var nodeName = ""
    private var nodeId = ""
    override fun getLayoutId(): Int {
        return R.layout.dialog_feed_layout
    }

    init {
        dialogFeedBinding = dialogBinding as DialogFeedLayoutBinding
        dialogFeedBinding?.click = this
    }

    override fun handlerClick(view: View) {
        when (view.id) {
            R.id.dialogFeedCancelBtn -> dialogDismiss()
            R.id.dialogFeedDetermineBtn -> {
                // Unlike DrugsDialog, the category name comes before the category id here,
                // matching this file's own DialogDrugsListener, which is a separate nested type
                // from DrugsDialog's.
                listener?.handleResult(dialogFeedBinding!!.dialogFeedET.text.toString().trim(), nodeName, nodeId, dialogFeedBinding!!.dialogFeedSupplierET.text.toString().trim(),dialogFeedBinding!!.dialogFeedProductUnitET.text.toString().trim())
                dialogDismiss()
            }

            R.id.dialogFeedUseCategoryTV -> {
                getTreeData()
            }
        }
    }

    private fun getTreeData() {
        CatgoryTreeDialog(activity).setListener(object : CatgoryTreeDialog.TreeDialogListener {
            override fun handleResult(node: Node, myNodeBean: MyNodeBean) {
                nodeName = node.name
                nodeId = node.id.toString()
                dialogFeedBinding!!.dialogFeedUseCategoryTV.setText(node.name)
            }
        })
    }

    interface DialogDrugsListener {
        fun handleResult(drugsName: String, nodeName: String, nodeId: String, supplier: String, productUnit: String)
    }

    /**
     * Returns this so construction and listener setup can be chained.
     */
    fun setListener(listener: DialogDrugsListener): FeedDialog? {
        this.listener = listener
        return this
    }



}
