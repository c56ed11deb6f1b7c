/*
 * Connects a ChatFragment's view binding to the chat screen's behaviour: it collects the binding's
 * views into fields, applies the title and accent colour, and sets up the ChatKit message list and
 * the horizontal attachments strip. The send button and the audio recorder take turns being shown.
 * reloadSendButton picks between them from the typed text and the view model's attachment list,
 * and both construction and reloadAttachments end up calling it. Construction needs
 * controller.binding to be ready already. initAttachments has to run before reloadAttachments can
 * show anything, because until then the attachment views are null and the safe calls do nothing.
 */
package com.valterel.kahunas.chat.old.chat

import android.content.res.ColorStateList
import android.view.Menu
import android.view.View
import android.widget.EditText
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.PopupMenu
import android.widget.ProgressBar
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.Target
import com.valterel.kahunas.R
import com.valterel.kahunas.chat.old.chat.audioRecorder.AudioRecordView
import com.valterel.kahunas.chat.old.chat.custom.Payload
import com.valterel.kahunas.chat.old.chat.holders.KIOIncomeImageMessageViewHolder
import com.valterel.kahunas.chat.old.chat.holders.KIOIncomeTextMessageViewHolder
import com.valterel.kahunas.chat.old.chat.holders.KIOIncomeVoiceMessageViewHolder
import com.valterel.kahunas.chat.old.chat.holders.KIOOutcomeImageMessageViewHolder
import com.valterel.kahunas.chat.old.chat.holders.KIOOutcomeTextMessageViewHolder
import com.valterel.kahunas.chat.old.chat.holders.KIOOutcomeVoiceMessageViewHolder
import com.valterel.kahunas.supportingFiles.DataManager
import com.valterel.kahunas.supportingFiles.KIOThemeManager
import com.valterel.kahunas.supportingFiles.model.KIOAttachment
import com.valterel.kahunas.supportingFiles.model.KIOChat
import com.valterel.kahunas.supportingFiles.model.KIOFileType
import com.valterel.kahunas.supportingFiles.network.ApiHelper
import com.stfalcon.chatkit.messages.MessageHolders
import com.stfalcon.chatkit.messages.MessageInput
import com.stfalcon.chatkit.messages.MessagesList
import com.stfalcon.chatkit.messages.MessagesListAdapter

/**
 * Every view field is nullable and only used through safe calls, so a view missing from the
 * binding is skipped instead of crashing.
 */
class ChatPresenter(
    var controller: ChatFragment,
) {

    var inputView: MessageInput? = null
    var attachIcon: ImageView? = null
    var progressBar: ProgressBar? = null
    var audioRecordView: AudioRecordView? = null

    var recordingView: View? = null
    var playRecordingButton: ImageButton? = null
    var stopRecordingButton: View? = null
    var deleteRecordingButton: View? = null
    var recordingTimeTextView: TextView? = null

    var messagesList: MessagesList? = null
    var adapter: MessagesListAdapter<KIOChat>? = null
    var attachmentsRecycler: RecyclerView? = null
    var attachmentsAdapter: ChatAttachmentsAdapter? = null

    var searchView: LinearLayout? = null
    var searchButton: ImageButton? = null
    var clearButton: ImageButton? = null
    var searchTextField: EditText? = null

    var payload: Payload? = null

    var completeListener : ((text:String)->Unit) ?= null

    /**
     * Runs as soon as the presenter is built, so every view field stays null unless the
     * controller's binding exists by then.
     */
    init {
        initUI()
    }

    private fun initUI() {

        val binding = controller.binding

        searchButton = binding?.searchButton
        searchView = binding?.searchView
        searchTextField = binding?.searchEditText
        clearButton = binding?.clearSearchButton

        messagesList = binding?.messagesList

        inputView = binding?.messageInput
        inputView?.button?.visibility = View.VISIBLE
        inputView?.button?.isEnabled = true
        attachIcon = binding?.attachIcon

        progressBar = binding?.sendProgressBar
        audioRecordView = binding?.recorderView

        // Created before initAdapter because that same Payload instance is handed to several
        // message holder configurations.
        payload = Payload()
        setTitle()
        setTheme()

        // Called only after inputView and audioRecordView are set, so it can switch between them
        // straight away.
        reloadSendButton()
        initAdapter()


    }

    /**
     * Kept apart from initUI, so the attachments recycler and its adapter stay null until this is
     * called.
     */
    fun initAttachments(){

        val binding = controller.binding
        attachmentsRecycler = binding?.attachmentsRecycler
        // A close tap passes the item index to the provider's attachments helper; if the provider
        // or helper is null, the tap does nothing.
        attachmentsAdapter = ChatAttachmentsAdapter(onCloseClick = { index ->
            controller.provider?.attachmentsHelper?.deleteAttachment(index)
        })
        attachmentsRecycler?.adapter = attachmentsAdapter

        attachmentsRecycler?.layoutManager =
            LinearLayoutManager(controller.context, LinearLayoutManager.HORIZONTAL, false)

    }

    /**
     * A null or empty list hides the strip. A non-empty list shows it and enables the send button.
     */
    fun reloadAttachments(attachments: java.util.ArrayList<KIOAttachment>?) {

        attachmentsAdapter?.updateItems(attachments)

        if (attachments?.isNotEmpty() == true) {
            attachmentsRecycler?.visibility = View.VISIBLE
            inputView?.button?.isEnabled = true
        } else {
            attachmentsRecycler?.visibility = View.GONE
        }

        // Visibility is decided again from the view model's attachmentsArray, not from the
        // argument, so the view model must already hold the same list.
        reloadSendButton()

    }

    private fun initAdapter() {

        // Links each message kind to a holder class and layout; messages that are KIOChat with
        // isAudio() true go to the voice holders registered under the custom content type.
        val holdersConfig: MessageHolders =
            MessageHolders().setOutcomingTextConfig(
                KIOOutcomeTextMessageViewHolder::class.java,
                R.layout.item_outcoming_text_message, payload
            ).setOutcomingImageConfig(
                KIOOutcomeImageMessageViewHolder::class.java,
                R.layout.item_outcoming_image_message
            ).setIncomingTextConfig(
                KIOIncomeTextMessageViewHolder::class.java,
                R.layout.item_incoming_text_message, payload
            ).setIncomingImageConfig(
                KIOIncomeImageMessageViewHolder::class.java,
                R.layout.item_incoming_image_message, payload
            ).registerContentType(
                // custom content type used for voice messages
                3.toByte(),
                KIOIncomeVoiceMessageViewHolder::class.java,
                payload,
                R.layout.item_custom_incoming_voice_message,
                KIOOutcomeVoiceMessageViewHolder::class.java,
                payload,
                R.layout.item_custom_outcoming_voice_message, { message, _ ->
                    message is KIOChat && message.isAudio()
                })

        // ChatKit compares each message author's id with this value to choose between the outgoing
        // and incoming layouts.
        val senderId = DataManager.shared.getCurrentUser()?.uuid ?: ""
        // Images load as bitmaps through Glide, from the URL wrapped by getUrlWithHeaders, at
        // original size with fitCenter scaling, tied to the controller's lifecycle.
        adapter =
            MessagesListAdapter<KIOChat>(senderId, holdersConfig) { view, url, _ ->
                Glide.with(controller).asBitmap().load(ApiHelper().getUrlWithHeaders(url))
                    .fitCenter().override(Target.SIZE_ORIGINAL, Target.SIZE_ORIGINAL).into(view)
            }
        // Every date header gets empty text.
        adapter?.setDateHeadersFormatter {
            ""
        }

        messagesList?.setAdapter(adapter)

    }

    fun setTheme() {
        val accent = KIOThemeManager.shared.accentColor()
        // With no accent colour set, all tints stay as they are in the layouts.
        if (accent != null) {
            controller.binding?.headerView?.backButton?.imageTintList = ColorStateList.valueOf(accent)
            inputView?.button?.imageTintList = ColorStateList.valueOf(accent)
            attachIcon?.imageTintList = ColorStateList.valueOf(accent)

            audioRecordView?.audio?.imageTintList = ColorStateList.valueOf(accent)
            audioRecordView?.send?.imageTintList = ColorStateList.valueOf(accent)
        }
    }

    fun setTitle(text: String? = null){
        // A null text falls back to the chat string resource.
        controller.binding?.headerView?.titleTextView?.text = text ?: controller.getText(R.string.chat)
    }

    /**
     * The popup is anchored to the attachment icon. Each item id maps to a KIOFileType passed to
     * completion, and the listener returns true to mark the click as handled.
     */
    fun showAttachmentsMenu(completion:(fileType:KIOFileType)->Unit) {
        val menu = PopupMenu(controller.context, attachIcon)
        menu.menu.add(Menu.NONE, 1, 1, "Photo")
        menu.menu.add(Menu.NONE, 2, 2, "Video")
        menu.menu.add(Menu.NONE, 4, 4, "File")

        menu.setOnMenuItemClickListener { item ->
            when (item.itemId) {
                1 -> { completion(KIOFileType.Photo)}
                2 -> { completion(KIOFileType.Video) }
                3 -> { completion(KIOFileType.Audio) }
                4 -> {completion(KIOFileType.Document)}
            }
            true
        }
        menu.show()
    }

    fun showLoading(loading: Boolean) {
        if (loading) {
            progressBar?.visibility = View.VISIBLE
        } else {
            // GONE frees the bar's layout space instead of only hiding it.
            progressBar?.visibility = View.GONE
        }
    }

    /**
     * Clears the loading spinner, then shows either the send button or the recorder. For example,
     * empty text with no attachments hides send and shows the recorder; typing one letter shows
     * and enables send and removes the recorder.
     */
    fun reloadSendButton() {
        showLoading(false)

        // Falls back to the binding's message input if inputView has not been assigned.
        val sendButton = (inputView ?: controller.binding?.messageInput)?.button

        val text = inputView?.inputEditText?.text

        if (text.isNullOrEmpty() && controller.viewModel.attachmentsArray.value.isNullOrEmpty()) {
            // INVISIBLE keeps the button's space in the input row while the recorder is shown.
            sendButton?.visibility = View.INVISIBLE
            audioRecordView?.visibility = View.VISIBLE

        } else {
            sendButton?.visibility = View.VISIBLE
            sendButton?.isEnabled = true
            audioRecordView?.visibility = View.GONE
        }
    }


}
