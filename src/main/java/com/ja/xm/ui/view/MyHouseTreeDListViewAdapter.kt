/*
 * Draws a row for each node of the tree shown by HouseTreeDialog, with an icon slot and the node
 * name. getConvertView reuses rows it is given: new rows are inflated and their views cached in a
 * ViewHolder tag, and reused rows read that tag back.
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

class MyHouseTreeDListViewAdapter<T> : TreeListViewAdapter<T> {
    /**
     * Declared so callers can catch IllegalAccessException from the base constructor, as
     * HouseTreeDialog does.
     */
    @Throws(IllegalAccessException::class)
    constructor(mTree: ListView, context: Context, datas: List<T>, defaultExpandLevel: Int) : super(mTree, context, datas, defaultExpandLevel) {}

    override fun getConvertView(node: Node, position: Int, convertView: View?, parent: ViewGroup?): View {
        var convertView = convertView
        val holder: ViewHolder
        if (convertView == null) {
            // Inflating with attachToRoot false leaves attaching to the ListView. The apply block
            // fills the holder before it is tagged onto the row.
            convertView = mInflater.inflate(R.layout.list_item, parent, false)
            holder = ViewHolder().apply {
                icon = convertView.findViewById(R.id.id_treenode_icon) as ImageView
                label = convertView.findViewById(R.id.id_treenode_name) as TextView
            }
            convertView.tag = holder
        } else {
            // A recycled row must carry this class's ViewHolder in its tag, otherwise the cast
            // throws.
            holder = convertView.tag as ViewHolder
        }
        // -1 means no icon. The slot turns INVISIBLE rather than GONE so names stay aligned. A
        // reused row may still show the last node's icon, so each branch sets visibility
        // explicitly.
        if (node.icon == -1) {
            holder.icon!!.visibility = View.INVISIBLE
        } else {
            holder.icon!!.visibility = View.VISIBLE
            holder.icon!!.setImageResource(node.icon)
        }
        holder.label!!.text = node.name
        return convertView
    }

    /**
     * Filled right after creation, so the non-null assertions above hold for rows made here.
     */
    private class ViewHolder {
        var icon: ImageView? = null
        var label: TextView? = null
    }
}
