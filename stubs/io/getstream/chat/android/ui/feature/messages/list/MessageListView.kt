// Stand-in for the chat SDK's message list view (not served here): a plain list of the messages,
// whose taps and long-press options reach the listeners and handlers the app sets.
package io.getstream.chat.android.ui.feature.messages.list

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.PopupMenu
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import io.getstream.chat.android.client.ChatClient
import io.getstream.chat.android.models.Attachment
import io.getstream.chat.android.models.Message
import io.getstream.chat.android.models.User
import io.getstream.chat.android.ui.common.state.messages.Delete
import io.getstream.chat.android.ui.common.state.messages.Edit
import io.getstream.chat.android.ui.common.state.messages.MessageAction
import io.getstream.chat.android.ui.common.state.messages.Reply
import io.getstream.chat.android.ui.common.state.messages.ThreadReply

class MessageListView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : FrameLayout(context, attrs) {

    fun interface OnAttachmentClickListener {
        fun onAttachmentClick(message: Message, attachment: Attachment): Boolean
    }

    fun interface OnUserClickListener {
        fun onUserClick(user: User): Boolean
    }

    private var messages: List<Message> = emptyList()
    private var holderFactory = MessageListItemViewHolderFactory()
    /**
     * By default no options are offered, so a long press shows an empty menu until the app sets a
     * factory. The chat SDK supplies default message options.
     */
    private var optionItemsFactory = MessageOptionItemsFactory { _, _ -> emptyList() }
    private var onMessageClick: (Message) -> Boolean = { false }
    private var onAttachmentClick: OnAttachmentClickListener? = null
    private var onUserClick: OnUserClickListener? = null
    private var onEnterThread: (Message) -> Boolean = { false }
    private var threadHandler: (Message) -> Unit = {}
    private var replyHandler: (String, Message) -> Unit = { _, _ -> }
    private var editHandler: (Message) -> Unit = {}
    private var deleteHandler: (Message) -> Unit = {}

    val recyclerView = RecyclerView(context).apply {
        layoutManager = LinearLayoutManager(context)
        adapter = object : RecyclerView.Adapter<MessageViewHolder>() {
            override fun getItemViewType(position: Int) = holderFactory.getItemViewType(messages[position])
            override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = holderFactory.createViewHolder(parent, viewType)
            override fun onBindViewHolder(holder: MessageViewHolder, position: Int) = holder.bind(messages[position], this@MessageListView)
            override fun getItemCount() = messages.size
        }
    }

    init {
        addView(recyclerView, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT))
    }

    /** Shows the newest message when the list first loads and when the user has just sent one. */
    fun showMessages(messages: List<Message>) {
        val newest = messages.lastOrNull()
        val sent = newest?.id != this.messages.lastOrNull()?.id && newest?.user?.id == ChatClient.instance().currentUser?.id
        val scroll = this.messages.isEmpty() || sent
        this.messages = messages
        recyclerView.adapter?.notifyDataSetChanged()
        if (scroll && newest != null) recyclerView.scrollToPosition(messages.size - 1)
    }

    fun scrollToMessage(message: Message) {
        val position = messages.indexOfFirst { it.id == message.id }
        if (position >= 0) recyclerView.scrollToPosition(position)
    }

    fun setMessageViewHolderFactory(factory: MessageListItemViewHolderFactory) {
        holderFactory = factory
        recyclerView.adapter?.notifyDataSetChanged()
    }

    fun setMessageOptionItemsFactory(factory: MessageOptionItemsFactory) {
        optionItemsFactory = factory
    }

    fun setOnEnterThreadListener(listener: (Message) -> Boolean) {
        onEnterThread = listener
    }

    fun setOnMessageClickListener(listener: (Message) -> Boolean) {
        onMessageClick = listener
    }

    fun setOnAttachmentClickListener(listener: OnAttachmentClickListener) {
        onAttachmentClick = listener
    }

    fun setOnUserClickListener(listener: OnUserClickListener) {
        onUserClick = listener
    }

    fun setMessageReplyHandler(handler: (String, Message) -> Unit) {
        replyHandler = handler
    }

    fun setMessageEditHandler(handler: (Message) -> Unit) {
        editHandler = handler
    }

    fun setMessageDeleteHandler(handler: (Message) -> Unit) {
        deleteHandler = handler
    }

    internal fun setThreadHandler(handler: (Message) -> Unit) {
        threadHandler = handler
    }

    fun onMessageClicked(message: Message) = onMessageClick(message)

    /**
     * With no listener set, tapping an attachment does nothing here. The chat SDK opens its own
     * attachment viewer by default.
     */
    fun onAttachmentClicked(message: Message, attachment: Attachment) = onAttachmentClick?.onAttachmentClick(message, attachment)

    fun onUserClicked(user: User) = onUserClick?.onUserClick(user)

    /** Offers the message's options at the pressed row. */
    fun onMessageLongPressed(message: Message, anchor: View) {
        val items = optionItemsFactory.createMessageOptionItems(message, ChatClient.instance().currentUser)
        // The options appear in a plain PopupMenu, without the reactions and options dialog of the
        // chat SDK's message list.
        PopupMenu(context, anchor).apply {
            items.forEachIndexed { index, item -> menu.add(0, index, index, item.title) }
            setOnMenuItemClickListener { perform(items[it.itemId].action); true }
        }.show()
    }

    private fun perform(action: MessageAction) {
        when (action) {
            is Reply -> replyHandler(action.message.cid, action.message)
            is Edit -> editHandler(action.message)
            is Delete -> deleteHandler(action.message)
            is ThreadReply -> {
                onEnterThread(action.message)
                threadHandler(action.message)
            }
        }
    }
}

/** Makes the rows of the list; the app may give its own. */
open class MessageListItemViewHolderFactory {
    open fun getItemViewType(message: Message): Int = 0

    open fun createViewHolder(parent: ViewGroup, viewType: Int): MessageViewHolder = MessageViewHolder(parent)
}

/** A message row: its author, its text and its attachments, each tappable. */
open class MessageViewHolder(parent: ViewGroup) : RecyclerView.ViewHolder(LinearLayout(parent.context).apply {
    orientation = LinearLayout.VERTICAL
    setPadding(24, 12, 24, 12)
    layoutParams = RecyclerView.LayoutParams(RecyclerView.LayoutParams.MATCH_PARENT, RecyclerView.LayoutParams.WRAP_CONTENT)
}) {
    val userView = TextView(parent.context)
    val textView = TextView(parent.context)
    val attachmentsView = LinearLayout(parent.context).apply { orientation = LinearLayout.VERTICAL }

    init {
        (itemView as LinearLayout).apply {
            addView(userView)
            addView(textView)
            addView(attachmentsView)
        }
    }

    open fun bind(message: Message, listView: MessageListView) {
        userView.text = message.user.name.ifEmpty { message.user.id }
        userView.setOnClickListener { listView.onUserClicked(message.user) }
        textView.text = message.text
        attachmentsView.removeAllViews()
        message.attachments.forEach { attachment ->
            attachmentsView.addView(TextView(itemView.context).apply {
                text = attachment.name ?: attachment.imageUrl ?: attachment.url
                setOnClickListener { listView.onAttachmentClicked(message, attachment) }
            })
        }
        itemView.setOnClickListener { listView.onMessageClicked(message) }
        itemView.setOnLongClickListener {
            listView.onMessageLongPressed(message, itemView)
            true
        }
    }
}

fun interface MessageOptionItemsFactory {
    fun createMessageOptionItems(selectedMessage: Message, currentUser: User?): List<MessageOptionItem>
}

data class MessageOptionItem(val title: String, val action: MessageAction)
