package com.bramerio.kj.animation

import android.view.View
import com.chad.library.adapter.base.viewholder.BaseViewHolder

/**
 * Holder type of the library's list adapters. BaseQuickAdapter builds it by reflection through the
 * (View) constructor, so it must stay a public top-level class.
 */
open class MyBaseViewHolder(view: View) : BaseViewHolder(view)
