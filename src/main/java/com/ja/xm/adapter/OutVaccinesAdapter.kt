/*
 * Shows each VaccinesStock in the spinner by its vaccinesName; when the given view is null,
 * nothing is set.
 */
package com.ja.xm.adapter

import android.content.Context
import android.widget.TextView

import com.ja.xm.model.VaccinesStock

class OutVaccinesAdapter(context: Context, data: List<VaccinesStock>) :
    BaseSpinnerAdapter<VaccinesStock>(context, data) {

    override fun convert(convertView: TextView?, item: VaccinesStock) {
        convertView?.text = item.vaccinesName
    }
}
