package com.bramerio.kj.utils

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.widget.CompoundButton
import android.widget.RadioButton
import android.widget.RadioGroup

/**
 * RadioGroup whose RadioButtons may also sit inside nested layouts (e.g. rows of buttons); they
 * still check exclusively and report through the group's listener.
 */
class MyRadioGroup @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    RadioGroup(context, attrs) {

    private var protectFromCheckedChange = false

    private val nestedCheckedListener = CompoundButton.OnCheckedChangeListener { button, isChecked ->
        if (isChecked && !protectFromCheckedChange) {
            check(button.id)
        }
    }

    override fun check(id: Int) {
        // check() itself checks the nested button; that must not start another check().
        protectFromCheckedChange = true
        super.check(id)
        protectFromCheckedChange = false
    }

    override fun addView(child: View, index: Int, params: ViewGroup.LayoutParams) {
        super.addView(child, index, params)
        if (child !is RadioButton && child is ViewGroup) {
            attachNestedButtons(child)
        }
    }

    private fun attachNestedButtons(parent: ViewGroup) {
        for (i in 0 until parent.childCount) {
            val child = parent.getChildAt(i)
            if (child is RadioButton) {
                if (child.id == View.NO_ID) {
                    child.id = View.generateViewId()
                }
                child.setOnCheckedChangeListener(nestedCheckedListener)
                if (child.isChecked) {
                    check(child.id)
                }
            } else if (child is ViewGroup) {
                attachNestedButtons(child)
            }
        }
    }
}
