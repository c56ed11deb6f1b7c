/*
 * Lists the attachments waiting to be sent, building each row in code as a name label and a close
 * button. updateItems swaps in the whole list and redraws it. A close tap reports the row's
 * current adapter position to onCloseClick, which decides what to remove.
 */
package com.valterel.kahunas.chat.old.chat

import android.view.ViewGroup
import android.widget.ImageButton
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.valterel.kahunas.supportingFiles.model.KIOAttachment

/** The strip of attachments picked for the next message, each with a close button. */
class ChatAttachmentsAdapter(private val onCloseClick: (Int) -> Unit) : RecyclerView.Adapter<ChatAttachmentsAdapter.AttachmentViewHolder>() {

    class AttachmentViewHolder(val root: LinearLayout, val name: TextView, val close: ImageButton) : RecyclerView.ViewHolder(root)

    private var items: List<KIOAttachment> = emptyList()

    fun updateItems(attachments: ArrayList<KIOAttachment>?) {
        /**
         * A null list shows no rows.
         */
        items = attachments.orEmpty()
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AttachmentViewHolder {
        val name = TextView(parent.context)
        val close = ImageButton(parent.context).apply {
            setImageResource(android.R.drawable.ic_menu_close_clear_cancel)
            contentDescription = "Remove"
        }
        val root = LinearLayout(parent.context).apply {
            addView(name)
            addView(close)
        }
        return AttachmentViewHolder(root, name, close)
    }

    override fun onBindViewHolder(holder: AttachmentViewHolder, position: Int) {
        val attachment = items[position]
        // Without a name the row falls back to the name of the attachment's file type.
        holder.name.text = attachment.name ?: attachment.fileType.name
        // The position is read at tap time, not at bind time, so it reflects the row's place when
        // the tap happens.
        holder.close.setOnClickListener { onCloseClick(holder.bindingAdapterPosition) }
    }

    override fun getItemCount() = items.size
}
