package com.ja.xm.breeding

import android.app.Activity
import android.app.Dialog
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.ja.xm.Host
import com.ja.xm.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

/** Test steps as a user takes them: reach home, open a screen, pick dates and tree leaves, read rows. */
object Ui {
    /** Clicks the home grid item labelled [label] and waits for the screen it opens. */
    fun open(host: Host, label: Int): Activity {
        val main = host.top()
        val text = main.getString(label)
        var item: View = find(main.window.decorView) { it is TextView && it.text.toString() == text }!!
        while (item.parent !is RecyclerView) item = item.parent as View
        item.performClick()
        assertTrue(host.waitFor({ host.top() !== main }, 5000))
        return host.top()
    }

    /** Starts [home] and opens [label]'s screen; waits until its list has loaded once. */
    fun screen(user: String, password: String, label: Int): Pair<Host, Activity> {
        val host = Host.home(user, password)
        val screen = open(host, label)
        host.run(300)
        return host to screen
    }

    fun find(view: View, test: (View) -> Boolean): View? {
        if (view.visibility == View.VISIBLE && test(view)) return view
        if (view is ViewGroup) for (i in 0 until view.childCount) find(view.getChildAt(i), test)?.let { return it }
        return null
    }

    fun click(activity: Activity, id: Int) = assertTrue(activity.findViewById<View>(id)!!.performClick())

    fun click(dialog: Dialog, id: Int) = assertTrue(dialog.findViewById<View>(id)!!.performClick())

    fun type(activity: Activity, id: Int, text: String) = activity.findViewById<TextView>(id)!!.setText(text)

    fun type(dialog: Dialog, id: Int, text: String) = dialog.findViewById<TextView>(id)!!.setText(text)

    /** Pulls the list down to refresh ([more] false) or up to load more, once the layout is free. */
    fun pull(host: Host, activity: Activity, layoutId: Int, more: Boolean) {
        val layout = activity.findViewById<com.scwang.smartrefresh.layout.SmartRefreshLayout>(layoutId)!!
        assertTrue(host.waitFor({ if (more) layout.autoLoadMore() else layout.autoRefresh() }, 5000))
    }

    private fun shown(): List<Dialog> = ShadowDialog.getShownDialogs().filter { it.isShowing }

    /** The showing dialog holding view [id] (the filter dialogs), once its bindings have run. */
    fun dialogWith(host: Host, id: Int): Dialog {
        assertTrue(host.waitFor({ shown().any { it.findViewById<View>(id) != null } }, 3000))
        host.run(100)
        return shown().last { it.findViewById<View>(id) != null }
    }

    /** Sets the date picker that is showing to [date] (yyyy-MM-dd) and confirms it. */
    fun pickDate(host: Host, date: String) {
        val (y, m, d) = date.split("-").map { it.toInt() }
        host.pickDate(y, m, d)
    }

    /** The rows a list shows, each as the texts of its views with ids joined by "|". */
    fun rows(activity: Activity, recyclerId: Int): List<String> {
        val recycler = activity.findViewById<RecyclerView>(recyclerId)!!
        @Suppress("UNCHECKED_CAST")
        val adapter = recycler.adapter as BaseQuickAdapter<Any, BaseViewHolder>
        return (0 until adapter.itemCount).map { i ->
            val holder = adapter.createViewHolder(recycler, adapter.getItemViewType(i))
            adapter.bindViewHolder(holder, i)
            val out = StringBuilder()
            find(holder.itemView) { v -> if (v is TextView && v.id != View.NO_ID) out.append(v.text).append('|'); false }
            out.toString()
        }
    }

    /** Waits until the list's rows satisfy [test]; fails with the rows shown otherwise. */
    fun waitRows(host: Host, activity: Activity, recyclerId: Int, test: (List<String>) -> Boolean): List<String> {
        val ok = host.waitFor({ test(rows(activity, recyclerId)) }, 5000)
        val rows = rows(activity, recyclerId)
        assertTrue(rows.joinToString("\n"), ok)
        return rows
    }

    /** Fills the list's filter dialog opened by [openId]: dates, category leaf and, where it has one, the name. */
    fun filter(host: Host, list: Activity, openId: Int, start: String, end: String, leaf: String, name: String? = null) {
        click(list, openId)
        val dialog = dialogWith(host, R.id.dialogSelectTypeTV)
        click(dialog, R.id.dialogSelectLoginStartTimeRelative); pickDate(host, start)
        click(dialog, R.id.dialogSelectLoginEndTimeRelative); pickDate(host, end)
        click(dialog, R.id.dialogSelectTypeTV); host.pickTreeNode(leaf)
        if (name != null) type(dialog, R.id.dialogSelectNameET, name)
        click(dialog, R.id.dialogSelectDetermineBtn)
    }

    /** Expects [total] (11..20) rows, all matching [match]: ten first, the rest after a load-more, none after another. */
    fun pages(host: Host, list: Activity, recyclerId: Int, layoutId: Int, total: Int, match: (String) -> Boolean) {
        waitRows(host, list, recyclerId) { it.size == 10 && it.all(match) }
        pull(host, list, layoutId, more = true)
        waitRows(host, list, recyclerId) { it.size == total && it.all(match) }
        pull(host, list, layoutId, more = true)
        host.run(300)
        assertEquals(total, rows(list, recyclerId).size)
    }

    /** The rows the list's adapter holds. */
    fun data(activity: Activity, recyclerId: Int): List<*> = Host.rows(activity.findViewById(recyclerId)!!)

    /** Expects the server's first ten rows [all], each once, then with load-more all of them. */
    fun pagesAll(host: Host, list: Activity, recyclerId: Int, layoutId: Int, all: List<Any?>) {
        assertTrue(all.size > 10)
        assertTrue(host.waitFor({ data(list, recyclerId) == all.subList(0, 10) }, 5000))
        host.run(300)
        assertEquals(all.subList(0, 10), data(list, recyclerId))
        host.loadAll(list.findViewById(recyclerId)!!, list.findViewById(layoutId)!!, all)
    }

    /** Clicks [submitId], expects the toast [message], then fills the field with [fill]. */
    fun refuses(activity: Activity, submitId: Int, message: Int, fill: () -> Unit) {
        click(activity, submitId)
        assertEquals(activity.getString(message), toast())
        fill()
    }

    /** Clicks the child [childId] of the list's row [position], once the list has laid it out. */
    fun clickRow(host: Host, activity: Activity, recyclerId: Int, position: Int, childId: Int) {
        val recycler = activity.findViewById<RecyclerView>(recyclerId)!!
        recycler.scrollToPosition(position)
        assertTrue("children=${recycler.childCount} items=${recycler.adapter!!.itemCount} h=${recycler.height} req=${recycler.isLayoutRequested} pend=${recycler.hasPendingAdapterUpdates()} top=${host.top()}",
            host.waitFor({ recycler.findViewHolderForAdapterPosition(position) != null }, 3000))
        recycler.findViewHolderForAdapterPosition(position)!!.itemView.findViewById<View>(childId)!!.performClick()
    }

    fun toast(): String? = ShadowToast.getTextOfLatestToast()?.toString()
}
