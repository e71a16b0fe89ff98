/*
 * Shows each FeedManager in the spinner by its feedName; when the given view is null, nothing is
 * set.
 */
package com.ja.xm.adapter

import android.content.Context
import android.widget.TextView

import com.ja.xm.model.FeedManager

class OutFeedNameAdapter(context: Context, data: List<FeedManager>) :
    BaseSpinnerAdapter<FeedManager>(context, data) {

    override fun convert(convertView: TextView?, item: FeedManager) {
        convertView?.text = item.feedName
    }
}
