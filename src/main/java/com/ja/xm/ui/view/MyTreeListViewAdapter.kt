/*
 * Renders each visible tree node as a list_item row that shows the node's icon resource and name.
 * The base TreeListViewAdapter supplies the node, the inflater and any recycled row view, and
 * getConvertView fills that row in.
 */
package com.ja.xm.ui.view

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.ListView
import android.widget.TextView
import com.ja.xm.R
import com.bramerio.kj.view.tree.Node
import com.bramerio.kj.view.tree.TreeListViewAdapter

class MyTreeListViewAdapter<T> @Throws(IllegalAccessException::class) constructor(mTree: ListView, context: Context, datas: List<T>, defaultExpandLevel: Int) :
        TreeListViewAdapter<T>(mTree, context, datas, defaultExpandLevel) {

    /**
     * A fresh row is inflated only when there is no recycled view; a recycled row gets its views
     * back from the ViewHolder stored in its tag, so findViewById runs once per row.
     */
    override fun getConvertView(node: Node, position: Int, convertView: View?, parent: ViewGroup?): View? {
        var convertView = convertView
        var viewHolder: ViewHolder?
        if (convertView == null) {
            convertView = mInflater.inflate(R.layout.list_item, parent, false)
            viewHolder = ViewHolder()
            viewHolder.icon = convertView.findViewById(R.id.id_treenode_icon) as ImageView
            viewHolder.label = convertView.findViewById(R.id.id_treenode_name) as TextView
            convertView.tag = viewHolder
        } else {
            viewHolder = convertView.tag as ViewHolder
        }

        // An icon of -1 means no icon; INVISIBLE rather than GONE keeps the icon's space, so
        // labels stay aligned with rows that have icons.
        if (node.icon == -1) {
            viewHolder.icon!!.visibility = View.INVISIBLE
        } else {
            // The icon is made visible again here because a recycled row may have been hidden for
            // an icon-less node.
            viewHolder.icon!!.visibility = View.VISIBLE
            viewHolder.icon!!.setImageResource(node.icon)
        }

        viewHolder.label!!.text = node.name

        return convertView
    }
    /**
     * Caches the row's child views; it is stored as the row's tag so later bindings skip the
     * lookups.
     */
    private class ViewHolder {
        var icon: ImageView? = null
        var label: TextView? = null
    }
}
