/*
 * Base spinner adapter over a fixed list: each row is inflated from spinner_item, and the
 * subclass's convert fills its spinnerName TextView.
 */
package com.ja.xm.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import android.widget.SpinnerAdapter
import android.widget.TextView
import com.ja.xm.R

abstract class BaseSpinnerAdapter<T>(
    private val context: Context,
    private val spinnerInfoList: List<T>
) :
    BaseAdapter(), SpinnerAdapter {
    
    override fun getItem(position: Int): T {
        return spinnerInfoList[position]
    }
    
    override fun getItemId(position: Int): Long {
        return position.toLong()
    }
    
    override fun getCount(): Int {
        return spinnerInfoList.size
    }
    
    /**
     * Inflates a fresh view on every call and ignores the recycled one. BaseAdapter's drop-down
     * view delegates here, so both use this layout.
     */
    override fun getView(position: Int, view: View?, viewGroup: ViewGroup?): View {
        val itemView = LayoutInflater.from(context).inflate(R.layout.spinner_item, null)
        val topTitle: TextView = itemView.findViewById(R.id.spinnerName)
        convert(topTitle, spinnerInfoList[position])
        return itemView
    }
    
    protected abstract fun convert(convertView: TextView?, item: T)
}
