// Stand-in for the chat SDK's message composer (not served here): the picked attachments, an
// attach button that opens the system's file picker, a GIF button, the text and a send button.
package io.getstream.chat.android.ui.feature.messages.composer

import android.content.Context
import android.net.Uri
import android.util.AttributeSet
import android.webkit.MimeTypeMap
import android.widget.Button
import android.widget.EditText
import android.widget.ImageButton
import android.widget.LinearLayout
import android.widget.TextView
import androidx.activity.ComponentActivity
import androidx.activity.result.contract.ActivityResultContracts
import io.getstream.chat.android.models.Attachment

class MessageComposerView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : LinearLayout(context, attrs) {

    var sendListener: (String) -> Unit = {}
    var attachmentsListener: (List<Attachment>) -> Unit = {}
    var gifListener: () -> Unit = {}

    val attachmentsView = TextView(context)
    val attachButton = ImageButton(context).apply {
        setImageResource(android.R.drawable.ic_menu_add)
        contentDescription = "Attach"
    }
    val gifButton = Button(context).apply { text = "GIF" }
    val inputView = EditText(context)
    val sendButton = Button(context).apply { text = "Send" }

    init {
        orientation = VERTICAL
        addView(attachmentsView)
        addView(LinearLayout(context).apply {
            addView(attachButton)
            addView(gifButton)
            addView(inputView, LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f))
            addView(sendButton)
        })
        attachButton.setOnClickListener { pickFiles() }
        gifButton.setOnClickListener { gifListener() }
        sendButton.setOnClickListener {
            sendListener(inputView.text.toString())
            inputView.text.clear()
        }
    }

    fun showAttachments(attachments: List<Attachment>) {
        attachmentsView.text = attachments.joinToString { it.name ?: it.imageUrl ?: it.url.orEmpty() }
    }

    fun setText(text: String) {
        inputView.setText(text)
    }

    /**
     * The system file picker opens for any MIME type. The chat SDK's composer opens its own
     * attachment picker instead.
     */
    private fun pickFiles() {
        val activity = context as? ComponentActivity ?: return
        activity.activityResultRegistry.register("composer_files", ActivityResultContracts.GetMultipleContents()) { uris ->
            if (uris.isNotEmpty()) attachmentsListener(uris.map { toAttachment(it) })
        }.launch("*/*")
    }

    private fun toAttachment(uri: Uri): Attachment {
        val name = uri.lastPathSegment?.substringAfterLast('/')
        val mime = MimeTypeMap.getSingleton().getMimeTypeFromExtension(name?.substringAfterLast('.', "")?.lowercase()).orEmpty()
        val type = when {
            mime.startsWith("image/") -> "image"
            mime.startsWith("video/") -> "video"
            else -> "file"
        }
        return Attachment(type = type, url = uri.toString(), assetUrl = uri.toString(), name = name,
            imageUrl = if (type == "image") uri.toString() else null)
    }
}
