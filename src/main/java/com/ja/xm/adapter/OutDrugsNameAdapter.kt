/*
 * Shows each DrugsStock in the spinner by its drugName; when the given view is null, nothing is
 * set.
 */
package com.ja.xm.adapter

import android.content.Context
import android.widget.TextView

import com.ja.xm.model.DrugsStock

class OutDrugsNameAdapter(context: Context, data: List<DrugsStock>) :
    BaseSpinnerAdapter<DrugsStock>(context, data) {

    override fun convert(convertView: TextView?, item: DrugsStock) {
        convertView?.text = item.drugName
    }
}
