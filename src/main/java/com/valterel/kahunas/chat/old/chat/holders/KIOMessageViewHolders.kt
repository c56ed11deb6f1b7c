/*
 * Binds chat messages to their list rows: text, image or video, and voice, each in an incoming and
 * an outgoing variant. Every tap on an attachment goes to the Payload given to the holder, so one
 * callback set by the list's owner serves all rows.
 */
package com.valterel.kahunas.chat.old.chat.holders

import android.net.Uri
import android.text.Html
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.stfalcon.chatkit.messages.BaseMessageViewHolder
import com.valterel.kahunas.R
import com.valterel.kahunas.chat.old.chat.custom.Payload
import com.valterel.kahunas.supportingFiles.model.KIOChat

/** A text message: its HTML text, or a document's name that opens it on a tap, and, for incoming ones, the sender. */
open class KIOTextMessageViewHolder(itemView: View, payload: Any?) : BaseMessageViewHolder<KIOChat>(itemView, payload) {
    private val text: TextView = itemView.findViewById(R.id.messageText)
    private val user: TextView? = itemView.findViewById(R.id.messageUserName)

    override fun onBind(message: KIOChat) {
        val doc = message.getDocUrl()
        // A document shows only the last segment of its URL's path, so "/files/report.pdf" reads
        // "report.pdf"; anything else is parsed as HTML.
        text.text = if (doc != null) Uri.parse(doc).lastPathSegment else Html.fromHtml(message.getText().orEmpty(), Html.FROM_HTML_MODE_LEGACY)
        // Null when the layout has no name view, so the sender is shown only where that view
        // exists.
        user?.text = message.username
        // Setting null on rows without a document clears a listener left by an earlier message
        // bound to this recycled view.
        itemView.setOnClickListener(doc?.let { View.OnClickListener { (payload as? Payload)?.onAttachmentClick?.invoke(message) } })
    }
}

/** An image or video message: the image (a video's thumbnail) through the list's loader. */
open class KIOImageMessageViewHolder(itemView: View, payload: Any?) : BaseMessageViewHolder<KIOChat>(itemView, payload) {
    private val image: ImageView = itemView.findViewById(R.id.image)
    private val play: View = itemView.findViewById(R.id.playButton)

    override fun onBind(message: KIOChat) {
        // Goes through the list's loader, which may be null, in which case no image is drawn.
        imageLoader?.loadImage(image, message.getImageUrl(), payload)
        // Hidden again for images so a recycled video row does not keep its button.
        play.visibility = if (message.isVideo()) View.VISIBLE else View.GONE
        image.setOnClickListener { (payload as? Payload)?.onAttachmentClick?.invoke(message) }
    }
}

/** A voice message: a play button. */
open class KIOVoiceMessageViewHolder(itemView: View, payload: Any?) : BaseMessageViewHolder<KIOChat>(itemView, payload) {
    private val play: View = itemView.findViewById(R.id.playButton)

    override fun onBind(message: KIOChat) {
        play.setOnClickListener { (payload as? Payload)?.onAttachmentClick?.invoke(message) }
    }
}

/**
 * Each subclass adds nothing; only the class differs.
 */
class KIOIncomeTextMessageViewHolder(itemView: View, payload: Any?) : KIOTextMessageViewHolder(itemView, payload)
class KIOOutcomeTextMessageViewHolder(itemView: View, payload: Any?) : KIOTextMessageViewHolder(itemView, payload)
class KIOIncomeImageMessageViewHolder(itemView: View, payload: Any?) : KIOImageMessageViewHolder(itemView, payload)
class KIOOutcomeImageMessageViewHolder(itemView: View, payload: Any?) : KIOImageMessageViewHolder(itemView, payload)
class KIOIncomeVoiceMessageViewHolder(itemView: View, payload: Any?) : KIOVoiceMessageViewHolder(itemView, payload)
class KIOOutcomeVoiceMessageViewHolder(itemView: View, payload: Any?) : KIOVoiceMessageViewHolder(itemView, payload)
