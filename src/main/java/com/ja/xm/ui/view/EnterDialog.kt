/*
 * Shows a single-field input dialog whose layout clicks all go to handlerClick. There the confirm
 * button passes the trimmed text of dialogEnterNameET to the registered SelectDialogListener, and
 * the cancel button only calls dialogDismiss.
 */
package com.ja.xm.ui.view

import android.app.Activity
import android.view.View
import com.ja.xm.R
import com.ja.xm.databinding.DialogEnterLayoutBinding
import com.bramerio.kj.listener.HandlerClickListener
import com.bramerio.kj.utils.DialogBindingUtil

class EnterDialog(private val activity: Activity) : DialogBindingUtil(activity), HandlerClickListener {
    private var listener: SelectDialogListener? = null
    private var dialogEnterBinding: DialogEnterLayoutBinding? = null
    override fun getLayoutId(): Int {
        return R.layout.dialog_enter_layout
    }

    init {
        dialogEnterBinding = dialogBinding as DialogEnterLayoutBinding
        dialogEnterBinding?.click = this
    }

    override fun handlerClick(view: View) {
        when (view.id) {
            R.id.dialogEnterCancelBtn -> dialogDismiss()
            R.id.dialogEnterDetermineBtn -> {
                // With no listener set, the safe call skips reporting but the dialog is still
                // dismissed; an empty field yields an empty string.
                listener?.handleResult(dialogEnterBinding!!.dialogEnterNameET.text.toString().trim())
                dialogDismiss()
            }
        }
    }

    interface SelectDialogListener {
        fun handleResult(name: String)
    }

    /**
     * Returns this for chaining.
     */
    fun setListener(listener: SelectDialogListener): EnterDialog? {
        this.listener = listener
        return this
    }



}
