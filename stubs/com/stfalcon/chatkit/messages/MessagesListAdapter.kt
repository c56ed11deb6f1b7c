// Stand-in for chatkit's message list (com.stfalcon.chatkit, not served here): a list, newest
// first, with date headers, that draws each message with the holder registered for its kind,
// incoming or outgoing by its author.
package com.stfalcon.chatkit.messages

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.stfalcon.chatkit.commons.models.IMessage
import com.stfalcon.chatkit.commons.models.MessageContentType
import java.util.Date

/** A message row; holders are made by reflection from (View, payload). */
abstract class BaseMessageViewHolder<M : IMessage>(itemView: View, val payload: Any?) : RecyclerView.ViewHolder(itemView) {
    var imageLoader: MessagesListAdapter.ImageLoader? = null

    abstract fun onBind(message: M)
}

class MessageHolders {

    fun interface ContentChecker<M : IMessage> {
        fun hasContentFor(message: M, type: Byte): Boolean
    }

    internal class Config(val holder: Class<out BaseMessageViewHolder<*>>, val layout: Int, val payload: Any?)

    internal class ContentType(val type: Byte, val incoming: Config, val outgoing: Config, val checker: ContentChecker<IMessage>)

    internal var incomingText: Config? = null
    internal var outgoingText: Config? = null
    internal var incomingImage: Config? = null
    internal var outgoingImage: Config? = null
    internal val contentTypes = mutableListOf<ContentType>()

    fun setIncomingTextConfig(holder: Class<out BaseMessageViewHolder<*>>, layout: Int, payload: Any? = null) =
        apply { incomingText = Config(holder, layout, payload) }

    fun setOutcomingTextConfig(holder: Class<out BaseMessageViewHolder<*>>, layout: Int, payload: Any? = null) =
        apply { outgoingText = Config(holder, layout, payload) }

    fun setIncomingImageConfig(holder: Class<out BaseMessageViewHolder<*>>, layout: Int, payload: Any? = null) =
        apply { incomingImage = Config(holder, layout, payload) }

    fun setOutcomingImageConfig(holder: Class<out BaseMessageViewHolder<*>>, layout: Int, payload: Any? = null) =
        apply { outgoingImage = Config(holder, layout, payload) }

    @Suppress("UNCHECKED_CAST")
    fun <M : IMessage> registerContentType(
        type: Byte,
        incomingHolder: Class<out BaseMessageViewHolder<M>>, incomingPayload: Any?, incomingLayout: Int,
        outcomingHolder: Class<out BaseMessageViewHolder<M>>, outcomingPayload: Any?, outcomingLayout: Int,
        contentChecker: ContentChecker<M>,
    ) = apply {
        contentTypes.add(ContentType(type, Config(incomingHolder, incomingLayout, incomingPayload),
            Config(outcomingHolder, outcomingLayout, outcomingPayload), contentChecker as ContentChecker<IMessage>))
    }

    internal fun configFor(message: IMessage, outgoing: Boolean): Config {
        contentTypes.firstOrNull { it.checker.hasContentFor(message, it.type) }?.let { return if (outgoing) it.outgoing else it.incoming }
        val image = message is MessageContentType.Image && message.getImageUrl() != null
        // When a config is not set, a plain text or image message throws here. Chatkit's
        // MessageHolders instead starts with its default holders and layouts for all four.
        return requireNotNull(
            when {
                image && outgoing -> outgoingImage
                image -> incomingImage
                outgoing -> outgoingText
                else -> incomingText
            }
        ) { "No holder for this message" }
    }
}

class MessagesListAdapter<M : IMessage>(
    private val senderId: String,
    private val holders: MessageHolders,
    private val imageLoader: ImageLoader?,
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    fun interface ImageLoader {
        fun loadImage(imageView: ImageView, url: String?, payload: Any?)
    }

    fun interface DateFormatter {
        fun format(date: Date): String
    }

    private val messages = mutableListOf<M>()
    private var rows: List<Any> = emptyList()
    private val configs = mutableListOf<MessageHolders.Config>()
    /**
     * Binding a date row before setDateHeadersFormatter throws in this stub. Chatkit falls back to
     * its own default date format.
     */
    private lateinit var dateFormatter: DateFormatter

    fun setDateHeadersFormatter(formatter: DateFormatter) {
        dateFormatter = formatter
        update()
    }

    /** Adds older messages, given newest first unless reversed. */
    fun addToEnd(messages: List<M>, reverse: Boolean) {
        this.messages.addAll(if (reverse) messages.reversed() else messages)
        update()
    }

    fun clear() {
        messages.clear()
        update()
    }

    /** Rows newest first, a date header after the last message of each day. */
    private fun update() {
        val list = mutableListOf<Any>()
        messages.forEachIndexed { index, message ->
            list.add(message)
            val next = messages.getOrNull(index + 1)
            if (next == null || !sameDay(next.getCreatedAt(), message.getCreatedAt())) list.add(message.getCreatedAt())
        }
        rows = list
        notifyDataSetChanged()
    }

    /**
     * Days are split at UTC midnight here. Chatkit compares calendar days in the default time
     * zone, so headers can fall in other places than in the library.
     */
    private fun sameDay(a: Date, b: Date) = a.time / 86_400_000 == b.time / 86_400_000

    @Suppress("UNCHECKED_CAST")
    override fun getItemViewType(position: Int): Int {
        val row = rows[position] as? IMessage ?: return -1
        val config = holders.configFor(row, row.getUser()?.getId().orEmpty() == senderId)
        return configs.indexOf(config).takeIf { it >= 0 } ?: configs.size.also { configs.add(config) }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // Date headers are a bare TextView in this stub, whereas chatkit inflates its date header
        // layout.
        if (viewType == -1) return object : RecyclerView.ViewHolder(TextView(parent.context)) {}
        val config = configs[viewType]
        val view = LayoutInflater.from(parent.context).inflate(config.layout, parent, false)
        return config.holder.getConstructor(View::class.java, Any::class.java).newInstance(view, config.payload)
            .also { it.imageLoader = imageLoader }
    }

    @Suppress("UNCHECKED_CAST")
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (val row = rows[position]) {
            is Date -> (holder.itemView as TextView).text = dateFormatter.format(row)
            else -> (holder as BaseMessageViewHolder<M>).onBind(row as M)
        }
    }

    override fun getItemCount() = rows.size
}

class MessagesList @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : RecyclerView(context, attrs) {
    init {
        layoutManager = LinearLayoutManager(context, VERTICAL, true)
    }
}

/** The text field and its send button. */
class MessageInput @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : LinearLayout(context, attrs) {

    val inputEditText = EditText(context)
    val button = ImageButton(context).apply {
        setImageResource(android.R.drawable.ic_menu_send)
        contentDescription = "Send"
    }
    private var inputListener: (CharSequence) -> Boolean = { false }

    init {
        addView(inputEditText, LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f))
        addView(button)
        button.setOnClickListener {
            if (inputListener(inputEditText.text)) inputEditText.text.clear()
        }
    }

    /** Called with the text when send is tapped; returning true clears the field. */
    fun setInputListener(listener: (CharSequence) -> Boolean) {
        inputListener = listener
    }
}
