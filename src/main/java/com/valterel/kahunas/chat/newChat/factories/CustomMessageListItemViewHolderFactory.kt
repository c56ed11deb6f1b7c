/*
 * Gives chat messages tagged as check-in replies their own row. getItemViewType marks a message
 * whose reply_message_type extra equals the check-in reply tag with a private view type.
 * createViewHolder builds the custom holder for that type and leaves every other type to the
 * Stream default.
 */
package com.valterel.kahunas.chat.newChat.factories

import android.view.ViewGroup
import android.widget.TextView
import com.valterel.kahunas.chat.newChat.ChatConstants
import io.getstream.chat.android.models.Message
import io.getstream.chat.android.ui.feature.messages.list.MessageListItemViewHolderFactory
import io.getstream.chat.android.ui.feature.messages.list.MessageListView
import io.getstream.chat.android.ui.feature.messages.list.MessageViewHolder

/** Check-in replies get a row that names the check-in they answer. */
class CustomMessageListItemViewHolderFactory : MessageListItemViewHolderFactory() {

    override fun getItemViewType(message: Message): Int =
        if (message.extraData["reply_message_type"] == ChatConstants.TYPE_CHECK_IN_REPLY) CHECK_IN_REPLY else super.getItemViewType(message)

    override fun createViewHolder(parent: ViewGroup, viewType: Int): MessageViewHolder =
        if (viewType == CHECK_IN_REPLY) CheckInReplyViewHolder(parent) else super.createViewHolder(parent, viewType)

    private class CheckInReplyViewHolder(parent: ViewGroup) : MessageViewHolder(parent) {
        private val checkInView = TextView(parent.context)

        // Inserts the label at child index 1, so the row's root must be a ViewGroup that already
        // has at least one child.
        init {
            (itemView as ViewGroup).addView(checkInView, 1)
        }

        override fun bind(message: Message, listView: MessageListView) {
            super.bind(message, listView)
            // With no reply_message_date extra the text is just "Reply to check-in", because trim
            // drops the trailing space.
            checkInView.text = "Reply to check-in ${message.extraData["reply_message_date"] ?: ""}".trim()
        }
    }

    companion object {
        private const val CHECK_IN_REPLY = 1
    }
}
