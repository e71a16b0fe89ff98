package com.bramerio.kj.animation

import android.content.Context
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

/**
 * Sets up a RecyclerView as a vertical list (initRecyclerView) or a grid (initTable) and attaches
 * its adapter.
 */
class RecyclerViewUtilKt(private val context: Context, private val recyclerView: RecyclerView) {

    fun initRecyclerView() {
        recyclerView.layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
    }

    /**
     * Grids sit inside a scrolling page, so they do not scroll on their own.
     */
    fun initTable(spanCount: Int) {
        recyclerView.layoutManager = GridLayoutManager(context, spanCount)
        recyclerView.isNestedScrollingEnabled = false
    }

    fun setAdapter(adapter: RecyclerView.Adapter<*>) {
        // A list is the default when neither init function ran first.
        if (recyclerView.layoutManager == null) {
            initRecyclerView()
        }
        recyclerView.adapter = adapter
    }
}
