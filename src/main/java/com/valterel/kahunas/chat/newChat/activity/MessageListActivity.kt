/*
 * Shows one chat channel's message list, header and composer, binding three view models to their
 * views through one factory built from the channel id extra. onCreate layers custom behavior on
 * those bindings: a one-attachment limit with format blocking, HLS video playback, a multi-image
 * viewer, reply, edit and hard-delete handlers, and coach-only navigation when a user is tapped.
 * The isUserEnteredThread flag is shared by the thread-enter listener and handleBackPressed. As a
 * result, the system back press, the header back button, the custom back icon and the NavigateUp
 * state all leave an open thread first and finish the activity only outside one. A search icon
 * launches a result contract whose returned message is scrolled to, and GIFs picked in the Giphy
 * dialog become image attachments.
 */
package com.valterel.kahunas.chat.newChat.activity

import android.content.res.ColorStateList
import android.content.res.Resources
import android.os.Bundle
import android.util.Log
import android.view.Gravity
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView

import androidx.activity.OnBackPressedCallback
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.core.widget.ImageViewCompat
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle

import com.bumptech.glide.Glide
import com.valterel.kahunas.R
import com.valterel.kahunas.chat.newChat.BlockedFormats
import com.valterel.kahunas.chat.newChat.extenstions.getFileExtensionFromName
import com.valterel.kahunas.chat.newChat.factories.CustomMessageListItemViewHolderFactory
import com.valterel.kahunas.chat.newChat.factories.CustomMessageOptionItemFactory
import com.valterel.kahunas.chat.newChat.feature.channellist.CustomChannelListFragment
import com.valterel.kahunas.chat.newChat.feature.channellist.dpToPx
import com.valterel.kahunas.coach.clientView.ClientViewActivity
import com.valterel.kahunas.databinding.ActivityMessageListBinding
import com.valterel.kahunas.supportingFiles.AttachmentsHelper
import com.valterel.kahunas.supportingFiles.DataManager
import com.valterel.kahunas.supportingFiles.KIOThemeManager
import com.valterel.kahunas.supportingFiles.network.ApiClient
import com.valterel.kahunas.supportingFiles.network.ApiHelper
import com.giphy.sdk.core.models.Media
import com.giphy.sdk.ui.GPHContentType
import com.giphy.sdk.ui.Giphy
import com.giphy.sdk.ui.views.GiphyDialogFragment
import com.google.android.material.snackbar.Snackbar
import com.stfalcon.imageviewer.StfalconImageViewer

import io.getstream.chat.android.client.utils.attachment.isImage
import io.getstream.chat.android.client.utils.attachment.isVideo
import io.getstream.chat.android.models.Attachment
import io.getstream.chat.android.models.Message
import io.getstream.chat.android.models.User
import io.getstream.chat.android.ui.common.state.messages.Edit
import io.getstream.chat.android.ui.common.state.messages.MessageMode
import io.getstream.chat.android.ui.common.state.messages.Reply
import io.getstream.chat.android.ui.feature.messages.header.MessageListHeaderView
import io.getstream.chat.android.ui.feature.messages.list.MessageListView
import io.getstream.chat.android.ui.viewmodel.messages.MessageComposerViewModel
import io.getstream.chat.android.ui.viewmodel.messages.MessageComposerViewModelBinding
import io.getstream.chat.android.ui.viewmodel.messages.MessageListHeaderViewModel
import io.getstream.chat.android.ui.viewmodel.messages.MessageListHeaderViewModelBinding
import io.getstream.chat.android.ui.viewmodel.messages.MessageListViewModel
import io.getstream.chat.android.ui.viewmodel.messages.MessageListViewModelBinding
import io.getstream.chat.android.ui.viewmodel.messages.MessageListViewModelFactory

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class MessageListActivity : AppCompatActivity(), GiphyDialogFragment.GifSelectionListener {

    /**
     * Lazy because the intent is only readable once the activity exists; the first view-model
     * access throws if EXTRA_CID is missing. The limit of one attachment matches the manual checks
     * in onAttachmentsSelected.
     */
    private val factory: MessageListViewModelFactory by lazy {
        MessageListViewModelFactory(
            applicationContext, requireNotNull(intent.getStringExtra(EXTRA_CID)),
            maxAttachmentCount = 1
        )
    }

    internal lateinit var binding: ActivityMessageListBinding
    /**
     * Built in onCreate from the channel id, the user uuid and the back_only flag, and read by the
     * user-click listener through its userData flow.
     */
    internal lateinit var userDataViewModel: UserDataViewModel

    /**
     * Set when the list enters a thread and cleared when handleBackPressed leaves it, so a back
     * action closes the thread instead of the screen.
     */
    private var isUserEnteredThread = false

    /**
     * Registered as a field so registration happens before the activity starts; a null result,
     * meaning no message was picked, is ignored.
     */
    private val searchResultLauncher = registerForActivityResult(SearchResultContract()) { message ->
        if (message != null) {
            binding.messageListView.scrollToMessage(message)
        }
    }

    /**
     * All three view models share the same factory and therefore the same channel id.
     */
    private val messageListHeaderViewModel by viewModels<MessageListHeaderViewModel> { factory }
    private val messageListViewModel: MessageListViewModel by viewModels { factory }
    private val messageComposerViewModel: MessageComposerViewModel by viewModels { factory }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityMessageListBinding.inflate(layoutInflater)
        // Runs before setContentView, which works because the header view already exists once the
        // binding is inflated.
        addCustomBackButton(binding.messageListHeaderView)
        addCustomSearchButton(binding.messageListHeaderView)

        Giphy.configure(this, "YOUR_GIPHY_API_KEY")

        setContentView(binding.root)

        val cid = requireNotNull(intent.getStringExtra(EXTRA_CID))
        val userUuid = requireNotNull(intent.getStringExtra(EXTRA_UUID))
        val backOnly = intent.getBooleanExtra("back_only", false)

        val userDataViewModelFactory = UserDataViewModelFactory(cid, userUuid, backOnly)
        userDataViewModel = ViewModelProvider(this, userDataViewModelFactory)[UserDataViewModel::class.java]

        MessageListHeaderViewModelBinding.bind(messageListHeaderViewModel, binding.messageListHeaderView, this)
        MessageListViewModelBinding.bind(messageListViewModel, binding.messageListView, this)
        // onAttachmentsSelected replaces the default handling, so the selection reaches the
        // composer only through addSelectedAttachments below.
        MessageComposerViewModelBinding.bind(
            messageComposerViewModel,
            binding.messageComposerView,
            this,
            onAttachmentsSelected = { attachments ->
                val hasAlreadySelectedAttachments =
                    !messageComposerViewModel.selectedAttachments.value.isNullOrEmpty()

                if (hasAlreadySelectedAttachments) {
                    // Rejects a new pick whenever one attachment is already selected, which keeps
                    // the total at one.
                    showAttachmentErrorMessage(getString(R.string.attachments_count_1_exceeded))
                    // The label returns from the onAttachmentsSelected lambda passed to bind, not
                    // from onCreate.
                    return@bind
                }

                if (attachments.size > 1) {
                    showAttachmentErrorMessage(getString(R.string.attachments_count_1_exceeded))
                } else {
                    val fileName = attachments.firstOrNull()?.name
                    // A selection with no file name checks an empty extension against
                    // BlockedFormats.
                    val extension = fileName?.let { fileName.getFileExtensionFromName(fileName) } ?: ""
                    if (BlockedFormats.checkIsFormatBlocked(extension)) {
                        showAttachmentErrorMessage(getString(R.string.unsupported_format))
                    } else {
                        messageComposerViewModel.addSelectedAttachments(attachments)
                    }
                }
            },
            onSearchMessages = {
                val dialog = GiphyDialogFragment.newInstance()
                dialog.show(supportFragmentManager, "giphy_dialog")
            }
        )
        binding.messageListView.setMessageViewHolderFactory(CustomMessageListItemViewHolderFactory())
        binding.messageListView.setMessageOptionItemsFactory(CustomMessageOptionItemFactory.defaultFactory(this))
        // Returning true marks the thread-enter event as consumed; the flag is then read by
        // handleBackPressed.
        binding.messageListView.setOnEnterThreadListener {
            isUserEnteredThread = true
            true
        }
        binding.messageListView.setOnAttachmentClickListener(object : MessageListView.OnAttachmentClickListener {
            override fun onAttachmentClick(message: Message, attachment: Attachment): Boolean {
                return if (attachment.isVideo()) {
                    // Falls back from url to assetUrl, and passes an empty string when both are
                    // null.
                    var videoUrl = attachment.url ?: attachment.assetUrl ?: ""

                    // play the HLS playlist instead of the original file
                    if (videoUrl.contains("original")) {
                        // Every occurrence is replaced, so a path like videos/abc/original becomes
                        // videos/abc/playlist.m3u8.
                        videoUrl = videoUrl.replace("original", "playlist.m3u8")
                    }

                    AttachmentsHelper.playVideo(videoUrl, this@MessageListActivity)
                    true
                } else if (attachment.isImage() && message.attachments.size > 1) {
                    // Non-image attachments are filtered out, so the start position indexes this
                    // list. For attachments [file, imageA, imageB], tapping imageB opens images
                    // [imageA, imageB] at position 1.
                    val images = message.attachments.filter { it.isImage() }
                    StfalconImageViewer.Builder(
                        this@MessageListActivity,
                        images
                    ) { view, image ->
                        Glide
                            .with(view.context)
                            .load(ApiHelper().getUrlWithHeaders(image.imageUrl))
                            .into(view)
                        // A long press shares the displayed image, and only when it has an
                        // imageUrl.
                        view.setOnLongClickListener {
                            image.imageUrl?.let { imageUrl ->
                                AttachmentsHelper.sharePhoto(imageUrl, view.context)
                            }
                            true
                        }
                    }.withStartPosition(images.indexOf(attachment))
                        .show()
                    true
                } else {
                    false
                }
            }
        })
        // Keeps the header and the composer in step with the list: a thread mode shows the parent
        // message in both, and normal mode resets the header and makes the composer leave the
        // thread.
        messageListViewModel.mode.observe(this) { mode ->
            if (mode is MessageMode.MessageThread) {
                messageListHeaderViewModel.setActiveThread(mode.parentMessage)
                messageComposerViewModel.setMessageMode(MessageMode.MessageThread(mode.parentMessage))
            } else if (mode is MessageMode.Normal) {
                messageListHeaderViewModel.resetThread()
                messageComposerViewModel.leaveThread()
            }
        }

        binding.messageListView.setMessageReplyHandler { _, message ->
            messageComposerViewModel.performMessageAction(Reply(message))
        }
        binding.messageListView.setMessageEditHandler { message ->
            messageComposerViewModel.performMessageAction(Edit(message))
        }
        // Sends a hard delete to the list view model, then launches one IO coroutine per
        // attachment that has a url to remove the media on the server. These coroutines run in
        // lifecycleScope, so they are cancelled if the activity is destroyed first.
        binding.messageListView.setMessageDeleteHandler { message ->
            messageListViewModel.onEvent(MessageListViewModel.Event.DeleteMessage(message = message, hard = true))
            if (message.attachments.isNotEmpty()) {
                for (attachment in message.attachments) {
                    attachment.url?.let {
                        lifecycleScope.launch(Dispatchers.IO) {
                            ApiClient.deleteChatMedia(it)
                        }
                    }
                }
            }
        }
        lifecycleScope.launch {
            // Each emission of userData installs a new user-click listener that replaces the
            // previous one, so taps always see the latest value.
            repeatOnLifecycle(Lifecycle.State.CREATED) {
                userDataViewModel.userData.collect { userData ->
                    binding.messageListView.setOnUserClickListener(object : MessageListView.OnUserClickListener {
                        // The tapped user is not used; the screen opens with the collected
                        // userData, and only when the signed-in user is a coach.
                        override fun onUserClick(user: User): Boolean {
                            if (userData != null) {
                                val currentUser = DataManager.shared.currentUser

                                if (currentUser != null && currentUser.isCoach) {
                                    ClientViewActivity.start(this@MessageListActivity, userData)
                                    return true
                                }
                                Log.e("Chat Helper", "User data is not available")
                            }
                            return false
                        }
                    })
                }
            }
        }

        // NavigateUp goes through handleBackPressed, so it finishes the activity unless the thread
        // flag is still set.
        messageListViewModel.state.observe(this) { state ->
            if (state is MessageListViewModel.State.NavigateUp) {
                handleBackPressed()
            }
        }

        binding.messageListHeaderView.setBackButtonClickListener { handleBackPressed() }
        // The callback is always enabled, so the system back press never reaches the default
        // behavior and is always routed through handleBackPressed.
        onBackPressedDispatcher.addCallback(this, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                handleBackPressed()
            }
        })
    }

    /**
     * Adds a 25dp back icon at the header's top-start corner with 16dp margins, tinted with the
     * theme accent color when one is available.
     */
    private fun addCustomBackButton(messageListHeaderView: MessageListHeaderView) {
        val imageView = ImageView(messageListHeaderView.context).apply {
            id = View.generateViewId()
            isClickable = true
            isFocusable = true
            setImageResource(R.drawable.ic_arrow_back)
            scaleType = ImageView.ScaleType.CENTER_INSIDE
            setBackgroundColor(ContextCompat.getColor(context, R.color.transparent))
            contentDescription = "Back button"
            try {
                // If the accent color lookup throws NotFoundException, it is logged and the icon
                // keeps its default tint.
                KIOThemeManager.shared.accentColor()?.let { accentColor ->
                    ImageViewCompat.setImageTintList(this, ColorStateList.valueOf(accentColor))
                }
            } catch (e: Resources.NotFoundException) {
                Log.d(
                    CustomChannelListFragment::class.java.name, e.stackTraceToString()
                )
            }

            val width = dpToPx(25, context)
            val height = dpToPx(25, context)
            val layoutParams = FrameLayout.LayoutParams(width, height, Gravity.START or Gravity.TOP)
            layoutParams.marginStart =
                dpToPx(16, context)   // margin from the left
            layoutParams.topMargin =
                dpToPx(16, context)  // margin from the top
            this.layoutParams = layoutParams
        }

        messageListHeaderView.addView(imageView)

        imageView.setOnClickListener {
            handleBackPressed()
        }

        messageListHeaderView.requestLayout()
    }

    /**
     * Inside a thread, this tells the view model the back button was pressed and clears the flag,
     * so the next back action finishes the activity.
     */
    private fun handleBackPressed() {
        if (isUserEnteredThread) {
            messageListViewModel.onEvent(MessageListViewModel.Event.BackButtonPressed)
            isUserEnteredThread = false
        } else {
            finish()
        }
    }

    /**
     * Mirrors addCustomBackButton at the top-end corner; a tap opens message search for this
     * channel.
     */
    private fun addCustomSearchButton(messageListHeaderView: MessageListHeaderView) {
        val imageView = ImageView(messageListHeaderView.context).apply {
            id = View.generateViewId()
            isClickable = true
            isFocusable = true
            setImageResource(R.drawable.ic_search)
            scaleType = ImageView.ScaleType.CENTER_INSIDE
            setBackgroundColor(ContextCompat.getColor(context, R.color.transparent))
            contentDescription = "Search button"
            try {
                KIOThemeManager.shared.accentColor()?.let { accentColor ->
                    ImageViewCompat.setImageTintList(this, ColorStateList.valueOf(accentColor))
                }
            } catch (e: Resources.NotFoundException) {
                Log.d(
                    CustomChannelListFragment::class.java.name, e.stackTraceToString()
                )
            }

            val width = dpToPx(25, context)
            val height = dpToPx(25, context)
            val layoutParams = FrameLayout.LayoutParams(width, height, Gravity.END or Gravity.TOP)
            layoutParams.marginEnd =
                dpToPx(16, context)    // margin from the right
            layoutParams.topMargin =
                dpToPx(16, context)  // margin from the top
            this.layoutParams = layoutParams
        }

        messageListHeaderView.addView(imageView)

        imageView.setOnClickListener {
            openSearch()
        }

        messageListHeaderView.requestLayout()
    }

    /**
     * Uses an indefinite duration, so the message stays until the user taps OK; the empty action
     * only dismisses it.
     */
    private fun showAttachmentErrorMessage(errorMessage: String) {
        Snackbar
            .make(
                binding.messageComposerView,
                errorMessage,
                Snackbar.LENGTH_INDEFINITE
            )
            .setAction("OK", { })
            .show()
    }


    /**
     * Records that the current user has opened the chat. The coach flag is checked first, and a
     * user who is neither a coach nor a client records nothing.
     */
    private fun updateChatFlags() {
        val currentUser = DataManager.shared.currentUser

        if (currentUser != null) {
            if (currentUser.isCoach) {
                DataManager.shared.saveBoolean("isCoachOpenedGetStreamChat", true)
            } else if (currentUser.isClient) {
                DataManager.shared.saveBoolean("isClientOpenedGetStreamChat", true)
            }
        }
    }

    private fun openSearch() {
        // Launches search with the channel id; if the extra is missing, nothing happens.
        intent.getStringExtra(EXTRA_CID)?.let(searchResultLauncher::launch)
    }

    override fun didSearchTerm(term: String) {
    }

    override fun onDismissed(selectedContentType: GPHContentType) {

    }

    /**
     * The GIF is added straight to the composer, without the count and format checks done in
     * onAttachmentsSelected.
     */
    override fun onGifSelected(
        media: Media,
        searchTerm: String?,
        selectedContentType: GPHContentType
    ) {
        // The downsized large GIF is the displayed image and the original GIF is the thumbnail;
        // either can be null.
        val gifUrl = media.images.downsizedLarge?.gifUrl
        val stillUrl = media.images.original?.gifUrl
        val attachment = Attachment(
            type = "image",
            thumbUrl = stillUrl,
            imageUrl = gifUrl
        )
        messageComposerViewModel.addSelectedAttachments(listOf(attachment))
    }

    init {
        // Runs when the activity object is constructed, before onCreate and before any view
        // exists.
        updateChatFlags()
    }

    companion object {
        const val EXTRA_CID = "extra_cid"
        const val EXTRA_UUID = "user_uuid"
    }
}
