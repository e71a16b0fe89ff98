/*
 * Builds one list row per tree node, showing an optional icon beside the node name. Rows are
 * reused: a new row is inflated only when the list passes no convertView, and the ViewHolder in
 * its tag saves repeated view lookups.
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

class MyCatgoryTreeListViewAdapter<T> @Throws(IllegalAccessException::class) constructor(mTree: ListView, context: Context, datas: List<T>, defaultExpandLevel: Int) : TreeListViewAdapter<T>(mTree, context, datas, defaultExpandLevel) {
    override fun getConvertView(node: Node, position: Int, convertView: View?, parent: ViewGroup?): View {
        var convertView = convertView
        val holder: ViewHolder
        // Inflating with attachToRoot false leaves attaching to the ListView. The holder is stored
        // on the view so later reuse can fetch it from the tag.
        if (convertView == null) {
            convertView = mInflater.inflate(R.layout.list_item, parent, false)
            holder = ViewHolder()
            holder.icon = convertView.findViewById(R.id.id_treenode_icon) as ImageView
            holder.label = convertView.findViewById(R.id.id_treenode_name) as TextView
            convertView.tag = holder
        } else {
            // This cast assumes every reused row was created by this method.
            holder = convertView.tag as ViewHolder
        }
        // -1 marks a node without an icon. INVISIBLE, unlike GONE, keeps the label's position, and
        // visibility is set in both branches to undo what a previous node left on the reused row.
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
     * Both fields are assigned as soon as a holder is created, which is why the !! above holds.
     */
    private class ViewHolder {
        var icon: ImageView? = null
        var label: TextView? = null
    }

}
