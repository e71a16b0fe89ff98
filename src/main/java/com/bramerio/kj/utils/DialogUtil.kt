/*
 * Inflates a plain layout into a fixed-size dialog and shows it immediately. Outside touches and
 * the back key do not cancel it, so it closes through dialogDismiss or the public dialog field.
 */
package com.bramerio.kj.utils

import android.app.Activity
import android.app.Dialog
import android.view.KeyEvent
import android.view.View
import android.view.Window
import android.view.WindowManager
import com.bramerio.kj.R

class DialogUtil(activity: Activity,
                 layoutId:Int,
                 isMarginShow:Boolean,
                 gravity:Int,x:Int,y:Int) {

    var dialog:Dialog?=null
    var view:View?=null


    init {
        dialog = Dialog(activity,R.style.dialogStyle)
        dialog?.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog?.setCanceledOnTouchOutside(false)
        // Consume the back key so the dialog can't be dismissed with it
        dialog?.setOnKeyListener { _, keyCode, event ->
            keyCode == KeyEvent.KEYCODE_BACK && event.repeatCount == 0
        }
        val window = dialog?.window
        val lp = window?.attributes
        // When true, the dialog is placed by the given gravity and shifted by x and y from it. It
        // has no dimmed backdrop and is margin_240 wide by margin_270 tall. Otherwise gravity, x
        // and y are unused, and the dialog is a margin_240 square.
        if(isMarginShow){
            window?.clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND)
            window?.setGravity(gravity)
            lp?.x = x
            lp?.y = y
            val dialogWidthAndHight = activity.resources.getDimensionPixelOffset(R.dimen.margin_240)
            val dialogHight = activity.resources.getDimensionPixelOffset(R.dimen.margin_270)
            lp?.width = dialogWidthAndHight
            lp?.height = dialogHight
        } else {
            val dialogWidthAndHight = activity.resources.getDimensionPixelOffset(R.dimen.margin_240)
            val dialogHight = activity.resources.getDimensionPixelOffset(R.dimen.margin_240)
            lp?.width = dialogWidthAndHight
            lp?.height = dialogHight
        }
        // Edits to lp take effect only once the attributes are written back here.
        window?.attributes = lp
        val inflater = activity.layoutInflater
        // Inflating with no parent drops the root view's own layout params, so the window size set
        // above decides the dialog's size.
        view = inflater.inflate(layoutId,null)
        dialog?.setContentView(view!!)
        dialog?.show()

    }

    fun dialogDismiss() {
        dialog?.dismiss()
    }

}
