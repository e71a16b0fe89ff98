/*
 * Base class that builds and shows a data-bound dialog during construction. A subclass supplies
 * only the layout id and reaches the inflated views through dialogBinding. The dialog closes on an
 * outside touch or through dialogDismiss.
 */
package com.bramerio.kj.utils

import android.app.Activity
import android.app.Dialog
import android.view.LayoutInflater
import android.view.View
import android.view.Window
import android.view.WindowManager
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import com.bramerio.kj.R
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.MainScope

abstract class DialogBindingUtil(activity: Activity) : CoroutineScope by MainScope() {

    var dialogBinding:ViewDataBinding?=null
    var dialog:Dialog?=null
    var view:View?=null

    init {
        dialog = Dialog(activity,R.style.dialogStyle)
        dialog?.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog?.setCanceledOnTouchOutside(true)
        val window = dialog?.window
        val lp = window?.attributes
        lp?.width = WindowManager.LayoutParams.WRAP_CONTENT
        lp?.height = WindowManager.LayoutParams.WRAP_CONTENT
        window?.attributes = lp
        val inflater = LayoutInflater.from(activity)
        // getLayoutId is called inside this base constructor, before any subclass property is
        // initialized, so the override must not read subclass state.
        dialogBinding = DataBindingUtil.inflate(inflater,getLayoutId(), null, false)
        dialog?.setContentView(dialogBinding!!.root)
        dialog?.show()
    }

    protected abstract fun getLayoutId(): Int

    fun dialogDismiss() {
        dialog?.dismiss()
    }

}
