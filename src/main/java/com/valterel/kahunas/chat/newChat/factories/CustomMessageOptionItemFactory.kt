/*
 * Supplies the Stream message list with an options factory that rebuilds the option list for each
 * message from the current user.
 */
package com.valterel.kahunas.chat.newChat.factories

import android.content.Context
import com.valterel.kahunas.R
import io.getstream.chat.android.ui.common.state.messages.Delete
import io.getstream.chat.android.ui.common.state.messages.Edit
import io.getstream.chat.android.ui.common.state.messages.Reply
import io.getstream.chat.android.ui.common.state.messages.ThreadReply
import io.getstream.chat.android.ui.feature.messages.list.MessageOptionItem
import io.getstream.chat.android.ui.feature.messages.list.MessageOptionItemsFactory

object CustomMessageOptionItemFactory {

    /** Everyone may reply; only the author may edit or delete. */
    fun defaultFactory(context: Context) = MessageOptionItemsFactory { message, currentUser ->
        val own = currentUser != null && currentUser.id == message.user.id
        // takeIf turns the author-only items into null when own is false, and listOfNotNull drops
        // them. Another user's message gets two options and one's own gets four; with no signed-in
        // user own is false.
        listOfNotNull(
            MessageOptionItem(context.getString(R.string.reply), Reply(message)),
            MessageOptionItem(context.getString(R.string.thread_reply), ThreadReply(message)),
            MessageOptionItem(context.getString(R.string.edit), Edit(message)).takeIf { own },
            MessageOptionItem(context.getString(R.string.delete), Delete(message)).takeIf { own },
        )
    }
}
