/*
 * Builds a loading dialog that cannot be cancelled: it inflates the loading layout, uses only its
 * dialog_view LinearLayout as the content at wrap_content size, and applies the loading_dialog
 * style.
 */
package com.bramerio.kj.utils

import android.app.Dialog
import android.content.Context
import android.view.LayoutInflater
import android.widget.LinearLayout
import com.bramerio.kj.R

object Loading {

    @JvmStatic
    fun loadingDialog(context: Context): Dialog {
        val view = LayoutInflater.from(context).inflate(R.layout.layout_loading_dialog, null)
        val llContent = view.findViewById<LinearLayout>(R.id.dialog_view)
        val dialog = Dialog(context, R.style.loading_dialog)
        // The back key cannot cancel it, so the caller must dismiss it.
        dialog.setCancelable(false)
        dialog.setContentView(llContent, LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT))
        return dialog
    }
}
