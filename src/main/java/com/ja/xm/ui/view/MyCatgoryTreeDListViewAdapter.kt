/*
 * Draws each node of the tree list as a row with an icon and the node's name. getConvertView
 * inflates a row only when no recycled view is given, and keeps its child views in a ViewHolder
 * stored in the row's tag.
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

class MyCatgoryTreeDListViewAdapter<T> @Throws(IllegalAccessException::class) constructor(mTree: ListView, context: Context, datas: List<T>, defaultExpandLevel: Int) : TreeListViewAdapter<T>(mTree, context, datas, defaultExpandLevel) {
    override fun getConvertView(node: Node, position: Int, convertView: View?, parent: ViewGroup?): View {
        var convertView = convertView
        val holder: ViewHolder
        // Inflating with attachToRoot false leaves attaching to the ListView. The holder caches
        // the lookups, so recycled rows skip findViewById.
        if (convertView == null) {
            convertView = mInflater.inflate(R.layout.list_item, parent, false)
            holder = ViewHolder()
            holder.icon = convertView.findViewById(R.id.id_treenode_icon) as ImageView
            holder.label = convertView.findViewById(R.id.id_treenode_name) as TextView
            convertView.tag = holder
        } else {
            // A recycled row's tag must be this class's ViewHolder, or the cast throws.
            holder = convertView.tag as ViewHolder
        }
        // An icon of -1 means no icon. INVISIBLE keeps its space so labels stay aligned, and both
        // branches set visibility because a recycled row keeps its old state.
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
     * The fields are nullable but are set right after creation, so the !! uses cannot fail for
     * rows inflated here.
     */
    private class ViewHolder {
        var icon: ImageView? = null
        var label: TextView? = null
    }

}
