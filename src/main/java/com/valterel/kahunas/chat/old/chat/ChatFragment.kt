/*
 * Runs the older one-to-one chat screen. ChatViewModel holds messages, loading state and pending
 * attachments as LiveData, and ChatPresenter draws them. ChatProvider gives the file picker an
 * AttachmentsHelper to add picked files to. onViewCreated creates the presenter and provider
 * before it wires clicks and observers, and it loads the other user's messages last.
 */
package com.valterel.kahunas.chat.old.chat

import android.net.Uri
import android.os.Bundle
import android.provider.OpenableColumns
import android.view.View
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AppCompatActivity
import androidx.core.widget.doAfterTextChanged
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import com.bumptech.glide.Glide
import com.stfalcon.imageviewer.StfalconImageViewer
import com.valterel.kahunas.base.BaseFragment
import com.valterel.kahunas.databinding.FragmentChatBinding
import com.valterel.kahunas.supportingFiles.AttachmentsHelper
import com.valterel.kahunas.supportingFiles.Extensions
import com.valterel.kahunas.supportingFiles.model.KIOAttachment
import com.valterel.kahunas.supportingFiles.model.KIOChat
import com.valterel.kahunas.supportingFiles.model.KIOFileType
import com.valterel.kahunas.supportingFiles.network.ApiHelper

/** The older chat with one user, whose uuid the arguments give. */
class ChatFragment : BaseFragment<FragmentChatBinding>(FragmentChatBinding::inflate) {

    /**
     * viewModels() keeps one ChatViewModel in this fragment's scope across view recreation, so its
     * pending attachments outlive a new view.
     */
    val viewModel: ChatViewModel by viewModels()
    var provider: ChatProvider? = null
    var presenter: ChatPresenter? = null

    /**
     * Remembers the type chosen in the menu, because the picker result carries only a Uri; it
     * starts as Photo.
     */
    private var pickedType = KIOFileType.Photo
    /**
     * Registered as a field so that it exists before the fragment starts, as the Activity Result
     * API requires. A cancelled pick gives a null Uri and adds nothing, and the name falls back to
     * the Uri's last path segment.
     */
    private val picker = registerForActivityResult(ActivityResultContracts.GetContent()) { uri: Uri? ->
        uri?.let { provider?.attachmentsHelper?.addAttachment(KIOAttachment(it.toString(), pickedType, displayName(it) ?: it.lastPathSegment)) }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // A missing uuid becomes an empty string, but requireArguments throws when the fragment
        // has no arguments at all.
        val otherUuid = requireArguments().getString(ARG_USER_UUID).orEmpty()
        // The local val shadows the field, so the lambdas below use this non-null instance.
        val presenter = ChatPresenter(this).also { presenter = it }
        provider = ChatProvider(viewModel)
        presenter.initAttachments()
        presenter.setTitle(arguments?.getString(ARG_TITLE))
        presenter.payload?.onAttachmentClick = { openAttachment(it) }
        binding?.headerView?.backButton?.setOnClickListener { findNavController().navigateUp() }
        binding?.attachIcon?.setOnClickListener {
            presenter.showAttachmentsMenu { type ->
                pickedType = type
                picker.launch(
                    when (type) {
                        KIOFileType.Photo -> "image/*"
                        KIOFileType.Video -> "video/*"
                        KIOFileType.Audio -> "audio/*"
                        else -> "*/*"
                    }
                )
            }
        }
        // Each edit lets the presenter refresh the send button.
        binding?.messageInput?.inputEditText?.doAfterTextChanged { presenter.reloadSendButton() }
        // Sends to the same uuid the messages load for, together with the content resolver.
        binding?.messageInput?.setInputListener { text ->
            viewModel.send(otherUuid, text.toString(), requireContext().contentResolver)
            true
        }
        viewModel.attachmentsArray.observe(viewLifecycleOwner) { presenter.reloadAttachments(it) }
        viewModel.loading.observe(viewLifecycleOwner) { presenter.showLoading(it) }
        // Each update replaces the whole list: the adapter is cleared and then given the full list
        // with addToEnd.
        viewModel.messages.observe(viewLifecycleOwner) {
            presenter.adapter?.clear()
            presenter.adapter?.addToEnd(it, true)
        }
        // Called last, after every observer is attached.
        viewModel.loadMessages(otherUuid)
    }

    /** The name that the content resolver gives a picked file, if any. */
    private fun displayName(uri: Uri) = requireContext().contentResolver.query(uri, arrayOf(OpenableColumns.DISPLAY_NAME), null, null, null)
        ?.use { cursor -> if (cursor.moveToFirst()) cursor.getString(0) else null }

    /**
     * Photos open in a full-screen viewer that loads the image through Glide from ApiHelper's
     * getUrlWithHeaders. Other attachments with a doc URL open as documents named after the URL's
     * last path segment, and all the rest play as video. A message without an attachment URL does
     * nothing.
     */
    private fun openAttachment(message: KIOChat) {
        val url = message.getAttachmentUrl() ?: return
        if (message.getAttachmentType() == KIOFileType.Photo) {
            StfalconImageViewer.Builder(requireContext(), listOf(url)) { view, image ->
                Glide.with(this).load(ApiHelper().getUrlWithHeaders(image)).into(view)
            }.show()
        } else if (message.getDocUrl() != null) {
            Extensions.openDoc(requireActivity() as AppCompatActivity, url, Uri.parse(url).lastPathSegment.orEmpty())
        } else {
            AttachmentsHelper.playVideo(url, requireContext())
        }
    }

    /**
     * Argument keys for the other user's uuid and an optional screen title.
     */
    companion object {
        const val ARG_USER_UUID = "user_uuid"
        const val ARG_TITLE = "title"
    }
}

/** The chat's helpers: the pending attachments. */
class ChatProvider(viewModel: ChatViewModel) {
    /**
     * The helper gets the view model's attachment list, the same one onViewCreated observes to
     * redraw the attachment strip.
     */
    val attachmentsHelper = AttachmentsHelper(viewModel.attachmentsArray)
}
