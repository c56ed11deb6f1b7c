/*
 * Builds each section row as a bare TextView in code, with no layout file, and routes its clicks
 * to the constructor callbacks.
 */
package com.valterel.kahunas.uiUtils

import android.util.TypedValue
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView

/**
 * Lists the sections by title; a long press goes to the first callback, a tap to the second.
 */
class SectionsAdapter(
    private val sections: List<Section>,
    private val onSectionLongClick: (Section) -> Unit,
    private val onSectionClick: (Section) -> Unit
) : RecyclerView.Adapter<SectionsAdapter.SectionViewHolder>() {

    class SectionViewHolder(val textView: TextView) : RecyclerView.ViewHolder(textView)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SectionViewHolder {
        val textView = TextView(parent.context).apply {
            layoutParams = RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            setTextSize(TypedValue.COMPLEX_UNIT_SP, 18f)
            // 16dp in pixels: at density 2.0 the padding is 32px on each side.
            val padding = (16 * resources.displayMetrics.density).toInt()
            setPadding(padding, padding, padding, padding)
        }
        return SectionViewHolder(textView)
    }

    override fun onBindViewHolder(holder: SectionViewHolder, position: Int) {
        val section = sections[position]
        holder.textView.text = section.title
        // Set on every bind because a recycled view would otherwise still report the section it
        // showed before.
        holder.textView.setOnClickListener { onSectionClick(section) }
        holder.textView.setOnLongClickListener {
            onSectionLongClick(section)
            // Returning true consumes the long press, so the tap callback does not also fire.
            true
        }
    }

    override fun getItemCount() = sections.size
}
