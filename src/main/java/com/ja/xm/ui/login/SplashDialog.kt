/*
 * Builds the agreement dialog shown at startup. Its text has two tappable ranges, each opening
 * WebActivity with a page address and a title, and its two buttons send clicks to handlerClick.
 * The caller registers a DateListener through setListener, and the result of each button is
 * reported to that listener before the dialog is dismissed.
 */
package com.ja.xm.ui.login

import android.app.Activity
import android.content.Intent
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.view.View

import com.ja.xm.R
import com.ja.xm.databinding.DialogSplashLayoutBinding
import com.ja.xm.ui.other.WebActivity
import com.ja.xm.utils.ToastUtil
import com.bramerio.kj.listener.HandlerClickListener
import com.bramerio.kj.utils.DialogBindingUtil

class SplashDialog(val activity: Activity) : DialogBindingUtil(activity), HandlerClickListener {

    private var listener: DateListener? = null
    private var dialogSplashBinding: DialogSplashLayoutBinding? = null

    override fun getLayoutId() = R.layout.dialog_splash_layout

    init {
        // Casts the generic binding to this layout's binding and sets the dialog as its click
        // handler so that button taps reach handlerClick. setView must run after this because it
        // dereferences the binding with !!.
        dialogSplashBinding = dialogBinding as DialogSplashLayoutBinding
        dialogSplashBinding?.click = this
        setView()
    }

    private fun setView() {
        val colorSpan = ForegroundColorSpan(ToastUtil.getColor(R.color.mainBgColor))
        val spannableStringBuilder = SpannableStringBuilder()
        spannableStringBuilder.append(ToastUtil.getString(R.string.dialogSplashAppend10))
        // Offsets count characters of the appended string, start inclusive and end exclusive. So
        // 11 to 16 covers five characters and 18 to 23 the next five, and the string resource must
        // keep those words at exactly those positions.
        spannableStringBuilder.setSpan(object : ClickableSpan() {
            override fun onClick(widget: View) {
                val intent = Intent(activity, WebActivity::class.java)
                intent.putExtra("resultUrl", "http://203.0.113.10:8058/wyn/xu_mu/index17.html")
                intent.putExtra("title", ToastUtil.getString(R.string.serviceAgreement))
                activity.startActivity(intent)
            }
        }, 11, 16, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        spannableStringBuilder.setSpan(colorSpan, 11, 16, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        spannableStringBuilder.setSpan(object : ClickableSpan() {
            override fun onClick(widget: View) {
                val intent = Intent(activity, WebActivity::class.java)
                intent.putExtra("resultUrl", "http://203.0.113.10:8058/wyn/xu_mu/index18.html")
                intent.putExtra("title", ToastUtil.getString(R.string.privacyPolicy))
                activity.startActivity(intent)
            }
        }, 18, 23, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        // The second range gets a new ForegroundColorSpan of the same color, because setting one
        // span object again would move it off the first range.
        spannableStringBuilder.setSpan(ForegroundColorSpan(colorSpan.foregroundColor), 18, 23, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        // Without LinkMovementMethod, taps on the ClickableSpans would not be delivered and the
        // text would only show the color.
        dialogSplashBinding!!.itemDialogContent.movementMethod = LinkMovementMethod.getInstance()
        dialogSplashBinding!!.itemDialogContent.text = spannableStringBuilder
    }


    override fun handlerClick(view: View) {
        when (view.id) {
            R.id.itemDialogCancel -> {
                // With no listener set, either button only dismisses the dialog.
                listener?.handleResultFalse()
                dialogDismiss()
            }
            R.id.itemDialogDetermine -> {
                listener?.handleResultTrue()
                dialogDismiss()
            }
        }
    }

    /**
     * Returns the dialog itself so the call can be chained onto the constructor.
     */
    fun setListener(listener: DateListener): SplashDialog {
        this.listener = listener
        return this
    }

    interface DateListener {
        fun handleResultTrue()
        fun handleResultFalse()
    }
}
