package com.valterel.kahunas.extensions

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.flexbox.FlexDirection
import com.google.android.flexbox.FlexboxLayoutManager
import com.valterel.kahunas.base.GeneralAdapter

/** A list laid out one row under another (or side by side), showing the given items. */
@Suppress("UNCHECKED_CAST")
fun bindRecyclerViewAdapter(recyclerView: RecyclerView, isVertical: Boolean, reverseLayout: Boolean, adapter: GeneralAdapter<*>?, data: List<*>?) {
    // A new layout manager is set on every call, so each rebind replaces the previous one.
    recyclerView.layoutManager = LinearLayoutManager(
        recyclerView.context,
        if (isVertical) RecyclerView.VERTICAL else RecyclerView.HORIZONTAL,
        reverseLayout
    )
    recyclerView.adapter = adapter
    // Null data leaves the adapter's current list in place. A null adapter skips the submit.
    data?.let { (adapter as? GeneralAdapter<Any?>)?.submitList(it) }
}

/** Rows that wrap as a flexbox does: in lines one under another when vertical. */
fun <T> RecyclerView.bindFlexRecyclerViewAdapter(isVertical: Boolean, reverseLayout: Boolean, adapter: GeneralAdapter<T>, data: List<T>?) {
    layoutManager = FlexboxLayoutManager(context).apply {
        flexDirection = when {
            // Vertical maps to ROW: items run across and wrap into lines going down. Reverse flips
            // the item order within each line.
            isVertical && reverseLayout -> FlexDirection.ROW_REVERSE
            isVertical -> FlexDirection.ROW
            reverseLayout -> FlexDirection.COLUMN_REVERSE
            else -> FlexDirection.COLUMN
        }
    }
    this.adapter = adapter
    // Unlike bindRecyclerViewAdapter, null data is passed straight to submitList here.
    adapter.submitList(data)
}
