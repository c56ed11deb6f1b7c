package com.valterel.kahunas.base

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView

/**
 * A list of data-binding rows: the item type picks the layout and the binding variable at the
 * same position, and taps on the listed view ids reach the specific click listener (on a row
 * that has none of them, a tap on the row does).
 */
class GeneralAdapter<T>(
    private val variableIds: List<Int>,
    private val layoutIds: List<Int>,
    diffCallback: DiffUtil.ItemCallback<T>,
    private val itemType: (T?) -> Int,
    private val clickableViewIds: List<Int>,
) : ListAdapter<T, GeneralAdapter.BindingViewHolder>(diffCallback) {

    class BindingViewHolder(val binding: ViewDataBinding) : RecyclerView.ViewHolder(binding.root)

    private var clickListener: ((T, android.view.View, Int) -> Unit)? = null

    fun setClickListenerSpecific(listener: (data: T, view: android.view.View, index: Int) -> Unit) {
        clickListener = listener
    }

    /**
     * The type is an index into both layoutIds and variableIds, so itemType must return a value in
     * range of both lists.
     */
    override fun getItemViewType(position: Int) = itemType(getItem(position))

    /**
     * viewType is the index from getItemViewType; a value outside layoutIds throws here.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BindingViewHolder =
        BindingViewHolder(DataBindingUtil.inflate(LayoutInflater.from(parent.context), layoutIds[viewType], parent, false))

    override fun onBindViewHolder(holder: BindingViewHolder, position: Int) {
        val item = getItem(position)
        // Applied now rather than on the next frame, so a recycled row never shows its previous
        // item.
        holder.binding.setVariable(variableIds[getItemViewType(position)], item)
        holder.binding.executePendingBindings()
        // mapNotNull drops the ids this row's layout does not have.
        val clickable = clickableViewIds.mapNotNull { holder.itemView.findViewById<android.view.View>(it) }
        // Listeners are set again on each bind, and each one replaces the last, so they never
        // stack up.
        clickable.ifEmpty { listOf(holder.itemView) }.forEach { view ->
            view.setOnClickListener {
                // The position is read when tapped, not when bound, so a row that has moved passes
                // its current item; NO_POSITION, seen during a removal, skips the tap.
                val index = holder.bindingAdapterPosition
                if (index != RecyclerView.NO_POSITION) clickListener?.invoke(getItem(index), view, index)
            }
        }
    }
}
