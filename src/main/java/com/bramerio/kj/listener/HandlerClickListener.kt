package com.bramerio.kj.listener

import android.view.View

/**
 * Click handler set on a binding as its click variable.
 */
interface HandlerClickListener {
    fun handlerClick(view: View)
}
