/*
 * Shows one chat channel's message list with its header and composer, binding Stream's view models
 * to those views and adding the app's own rules on top. onCreate reads a MessageListParams from
 * the arguments. onViewCreated then builds the factories and view models, binds the views, and
 * installs listeners and observers in a fixed order, because each later step uses lateinit view
 * models set by an earlier one. The isUserEnteredThread flag is shared by thread entry, the
 * check-in reply flow and back handling, and it decides whether back leaves a thread or the whole
 * screen. A requested check-in reply is sent once, after the channel has loaded, and its thread
 * opens on success; attachments are limited to one per message, with GIFs picked from a Giphy
 * dialog.
 */
package com.valterel.kahunas.chat.newChat.feature.messageList

import android.content.Context
import android.content.res.ColorStateList
import android.content.res.Resources
import android.os.Bundle
import android.util.Log
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.activity.OnBackPressedCallback
import androidx.activity.result.ActivityResultLauncher
import androidx.core.content.ContextCompat
import androidx.core.widget.ImageViewCompat
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.findNavController
import androidx.navigation.fragment.findNavController
import com.bumptech.glide.Glide
import com.valterel.kahunas.R
import com.valterel.kahunas.base.BaseFragment
import com.valterel.kahunas.chat.newChat.BlockedFormats
import com.valterel.kahunas.chat.newChat.ChatConstants
import com.valterel.kahunas.chat.newChat.ChatHelper
import com.valterel.kahunas.chat.newChat.activity.SearchResultContract
import com.valterel.kahunas.chat.newChat.activity.UserDataViewModel
import com.valterel.kahunas.chat.newChat.activity.UserDataViewModelFactory
import com.valterel.kahunas.chat.newChat.data.CheckInReplyParams
import com.valterel.kahunas.chat.newChat.data.MessageListParams
import com.valterel.kahunas.chat.newChat.extenstions.getFileExtensionFromName
import com.valterel.kahunas.chat.newChat.factories.CustomMessageListItemViewHolderFactory
import com.valterel.kahunas.chat.newChat.factories.CustomMessageOptionItemFactory
import com.valterel.kahunas.chat.newChat.feature.channellist.CustomChannelListFragment
import com.valterel.kahunas.chat.newChat.feature.channellist.dpToPx
import com.valterel.kahunas.coach.clientView.ClientViewActivity
import com.valterel.kahunas.databinding.FragmentMessageListBinding
import com.valterel.kahunas.supportingFiles.AttachmentsHelper
import com.valterel.kahunas.supportingFiles.DataManager
import com.valterel.kahunas.supportingFiles.Extensions.getActivity
import com.valterel.kahunas.supportingFiles.Extensions.navigateTo
import com.valterel.kahunas.supportingFiles.Extensions.showFailureMessage
import com.valterel.kahunas.supportingFiles.KIOThemeManager
import com.valterel.kahunas.supportingFiles.network.ApiClient
import com.valterel.kahunas.supportingFiles.network.ApiHelper
import com.valterel.kahunas.utils.MessageUtils
import com.giphy.sdk.core.models.Media
import com.giphy.sdk.ui.GPHContentType
import com.giphy.sdk.ui.GPHSettings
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
import io.getstream.chat.android.ui.viewmodel.messages.MessageListHeaderViewModel
import io.getstream.chat.android.ui.viewmodel.messages.MessageListViewModel
import io.getstream.chat.android.ui.viewmodel.messages.MessageListViewModelFactory
import io.getstream.chat.android.ui.viewmodel.messages.bindView
import io.getstream.result.Result
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * Implements GifSelectionListener so the Giphy dialog opened by showGiphyDialog reports the chosen
 * GIF back to onGifSelected.
 */
class MessageListFragment :
    BaseFragment<FragmentMessageListBinding>(FragmentMessageListBinding::inflate),
    GiphyDialogFragment.GifSelectionListener {

    /**
     * Stays null when the arguments carry no params; initViewModelFactories then fails on
     * requireNotNull.
     */
    private var messageListParams: MessageListParams? = null
    private var messageListViewModelFactory: MessageListViewModelFactory? = null
    private lateinit var messageComposerViewModel: MessageComposerViewModel
    private lateinit var messageListViewModel: MessageListViewModel
    private lateinit var messageListHeaderViewModel: MessageListHeaderViewModel
    /**
     * Registered against viewLifecycleOwner, so the dispatcher drops it when the view is destroyed
     * and a new one is added on each view creation.
     */
    private var backPressedCallback: OnBackPressedCallback? = null
    /**
     * When true, a back press leaves the open thread instead of the screen; set on thread entry
     * and after a check-in reply is sent, cleared by handleBackPressed.
     */
    private var isUserEnteredThread = false
    private var userDataViewModelFactory: UserDataViewModelFactory? = null
    /**
     * Keyed by channel id and user uuid; it supplies the profile used by the user-click listener
     * and holds checkInReplySent.
     */
    lateinit var userDataViewModel: UserDataViewModel
    /**
     * Giphy is configured and the params are read here, before any view exists, so both are ready
     * when onViewCreated builds the factories.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initGiphySDK()
        getMessageListParams()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The base class inflates the binding; the two header buttons are added again on every
        // view creation because each new header view starts without them.
        super.onCreateView(inflater, container, savedInstanceState)
        getBinding()?.messageListHeaderView?.let { addCustomBackButton(it) }
        getBinding()?.messageListHeaderView?.let { addCustomSearchButton(it) }
        return getBinding()?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The order matters: the view models are lateinit, so factories come first, then view
        // models, then binding, and only then the listeners and observers that read them.
        initViewModelFactories()
        initViewModels()
        bindViews()
        setMessageListViewFactory()
        setListenersAndHandlers()
        observeMessageMode()
        observeMessageListState()
        // This runs last, so the composer is bound before the check-in reply is sent, and again
        // each time the channel changes, so a reply waits until the channel has loaded.
        messageListViewModel.channel.observe(viewLifecycleOwner) { handleCheckInReplyRequest() }
    }

    private fun initGiphySDK() {
        Giphy.configure(requireContext(), "YOUR_GIPHY_API_KEY")
    }

    /**
     * Reads the params under the same key that navigateToMessageListFragment writes.
     */
    private fun getMessageListParams() {
        if (arguments != null && requireArguments().containsKey(ChatConstants.MESSAGE_LIST_PARAMS)) {
            messageListParams = arguments?.getParcelable(ChatConstants.MESSAGE_LIST_PARAMS)
        }
    }

    /**
     * The Stream factory falls back to an empty cid, but the user-data factory needs both cid and
     * userUuid and throws IllegalArgumentException when either is missing; back_only defaults to
     * false.
     */
    private fun initViewModelFactories() {
        messageListViewModelFactory = MessageListViewModelFactory(
            requireContext(),
            messageListParams?.cid ?: "",
            maxAttachmentCount = 1,
        )
        userDataViewModelFactory = UserDataViewModelFactory(
            requireNotNull(messageListParams?.cid),
            requireNotNull(messageListParams?.userUuid),
            requireArguments().getBoolean("back_only",false),
        )
    }

    private fun initViewModels() {
        // All three Stream view models come from the same factory and are scoped to this fragment,
        // so they share one channel.
        messageListViewModelFactory?.let {
            messageListHeaderViewModel =
                ViewModelProvider(this, it)[MessageListHeaderViewModel::class.java]
            messageListViewModel =
                ViewModelProvider(this, it)[MessageListViewModel::class.java]
            messageComposerViewModel =
                ViewModelProvider(this, it)[MessageComposerViewModel::class.java]

        }
        userDataViewModelFactory?.let{
            userDataViewModel = ViewModelProvider(this,it)[UserDataViewModel::class.java]
        }
    }

    private fun bindViews() {

        getBinding()?.apply {

            // The header, the list and the composer are each bound only when their view is present
            // in the binding.
            messageListHeaderView?.let {
                messageListHeaderViewModel.bindView(
                    it,
                    this@MessageListFragment
                )
            }
            messageListView?.let {
                messageListViewModel.bindView(
                    it,
                    this@MessageListFragment
                )
            }
            messageComposerView?.let {
                    messageComposerViewModel.bindView(
                        it,
                        this@MessageListFragment,
                        onSelectAttachmentsResult = { attachments -> handleAttachmentSelection(attachments) },
                        openGiphySelector = { showGiphyDialog() }
                    )
            }

        }
    }

    private fun setMessageListViewFactory() {
        getBinding()?.messageListView?.setMessageViewHolderFactory(
            CustomMessageListItemViewHolderFactory()
        )
        getBinding()?.messageListView?.setMessageOptionItemsFactory(
            CustomMessageOptionItemFactory.defaultFactory(requireContext())
        )
    }

    private fun setListenersAndHandlers() {
        // Returning true lets the list go on opening the thread; the flag only records that back
        // should close it.
        getBinding()?.messageListView?.setOnEnterThreadListener {
            isUserEnteredThread = true
            true
        }

        // Check-in replies carry the reply_message_type and reply_message_id keys that
        // handleCheckInReplyRequest writes; a tap on one opens the check-in it answers.
        getBinding()?.messageListView?.setOnMessageClickListener { message ->
            val extraData = message.extraData
            if (extraData.isNotEmpty()
                && extraData.containsKey("reply_message_type")
                && extraData.getValue("reply_message_type") == ChatConstants.TYPE_CHECK_IN_REPLY
            ) {
                val checkInReplyParams = CheckInReplyParams(
                    replyMessageId = extraData.getValue("reply_message_id").toString()
                )
                navigateToViewCheckIn(checkInReplyParams)
            }
            // Returns false even after navigating, so the list's default click handling still
            // runs.
            return@setOnMessageClickListener false
        }

        // handleAttachmentClick returns false for attachments it does not handle, so those fall
        // back to the list's default behaviour.
        getBinding()?.messageListView?.setOnAttachmentClickListener { message, attachment ->
            handleAttachmentClick(attachment, message)
        }

        getBinding()?.messageListHeaderView?.setTitleClickListener {
            handleHeaderTitleClick()
        }

        getBinding()?.messageListView?.setMessageReplyHandler { _, message ->
            messageComposerViewModel.performMessageAction(Reply(message))
        }

        getBinding()?.messageListView?.setMessageEditHandler { message ->
            messageComposerViewModel.performMessageAction(Edit(message))
        }

        // The delete event is sent with its flag set to true, and then each attachment's media is
        // deleted on the server.
        getBinding()?.messageListView?.setMessageDeleteHandler { message ->

            messageListViewModel.onEvent(
                MessageListViewModel.Event.DeleteMessage(
                    message, true
                )
            )

            if (message.attachments.isNotEmpty()) {
                for (attachment in message.attachments) {
                    // Attachments without a url are skipped; each deletion runs in its own IO
                    // coroutine on the fragment's lifecycleScope.
                    attachment.url?.let {
                        lifecycleScope.launch(Dispatchers.IO) {
                            ApiClient.deleteChatMedia(
                                it
                            )
                        }
                    }
                }
            }
        }
        getBinding()?.messageListHeaderView?.setBackButtonClickListener {
            handleBackPressed()
        }

        backPressedCallback = object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                handleBackPressed()
            }
        }
        // The header's back button, the custom back icon and the system back press all go through
        // handleBackPressed.
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner, backPressedCallback!!)

        viewLifecycleOwner.lifecycleScope.launch {
            // Collection restarts whenever the view lifecycle re-enters CREATED, and each emission
            // replaces the user-click listener so it captures the latest userData.
            repeatOnLifecycle(Lifecycle.State.CREATED) {
                userDataViewModel.userData.collect{ userData ->
                    getBinding()?.messageListView?.setOnUserClickListener(object : MessageListView.OnUserClickListener {
                        // Opens the client view only when userData has loaded and the current user
                        // is a coach; otherwise it returns false and the list handles the click.
                        override fun onUserClick(user: User): Boolean {
                            userData?.let {
                                if(DataManager.shared.currentUser!= null && DataManager.shared.currentUser!!.isCoach){
                                    ClientViewActivity.start(requireContext(), it)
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
    }

    private fun observeMessageMode() {
        // Keeps the header and the composer in step with the list: entering a thread gives both
        // the parent message, and normal mode resets both.
        messageListViewModel.mode.observe(viewLifecycleOwner) { mode ->
            when (mode) {
                is MessageMode.MessageThread -> {
                    messageListHeaderViewModel.setActiveThread(mode.parentMessage)
                    messageComposerViewModel.setMessageMode(MessageMode.MessageThread(mode.parentMessage))
                }

                is MessageMode.Normal -> {
                    messageListHeaderViewModel.resetThread()
                    messageComposerViewModel.leaveThread()
                }
            }
        }
    }

    private fun observeMessageListState() {
        messageListViewModel.state.observe(viewLifecycleOwner) { state ->
            if (state is MessageListViewModel.State.NavigateUp) {
                handleBackPressed()
            }
        }
    }

    /**
     * Runs on every channel update, but checkInReplySent lives in the fragment-scoped view model,
     * so the reply is sent at most once and is not resent when the fragment is recreated.
     */
    private fun handleCheckInReplyRequest() {
        messageListParams?.let {
            if (it.isCheckInReply) {
                userDataViewModel.apply {

                    if (!checkInReplySent) {

                        val messageId = MessageUtils.generateMessageId()
                        // The flag is set only once the channel has loaded, so until then the
                        // reply waits for the next channel update.
                        val cid = messageListViewModel.channel.value?.cid ?: return
                        // The flag is set before sending and is not reset on failure, so a failed
                        // reply is not retried automatically.
                        checkInReplySent = true

                        // These keys are the ones the message click listener reads to open the
                        // check-in; the link is always sent empty.
                        val extraData = mutableMapOf<String, Any>().apply {
                            put("reply_message_id", messageListParams?.replyCheckInMessageId ?: "")
                            put("reply_message_date", messageListParams?.replyCheckInDate ?: "")
                            put("reply_message_type", messageListParams?.replyCheckInMessageType ?: "")
                            put("reply_message_link", "")
                        }

                        val message = Message(
                            id = messageId,
                            cid = cid,
                            text = messageListParams?.replyCheckInMessage ?: "",
                            type = messageListParams?.replyCheckInMessageType ?: ChatConstants.TYPE_CHECK_IN_REPLY,
                            extraData = extraData
                        )

                        messageComposerViewModel.sendMessage(message) { result ->
                            if (result is Result.Success) {
                                // On success the sent message becomes the thread parent, and the
                                // flag makes the next back press leave that thread.
                                isUserEnteredThread = true
                                messageListViewModel.onEvent(MessageListViewModel.Event.ThreadModeEntered(message))
                            } else {
                                context?.getActivity()?.let { activity ->
                                    activity.showFailureMessage(
                                        result.errorOrNull()?.message ?: getString(
                                            R.string.error_sending_check_in_reply
                                        )
                                    )
                                }
                            }
                        }
                    }
                }
            }

        }
    }

    /**
     * Allows one attachment in total. If one is already selected, or two files are picked at once,
     * the count error is shown; a single file is then checked for a blocked extension.
     */
    private fun handleAttachmentSelection(attachments: List<Attachment>) {
        if (messageComposerViewModel.selectedAttachments.value.isNotEmpty()) {
            showAttachmentErrorMessage(getString(R.string.attachments_count_1_exceeded))
        } else if (attachments.size > 1) {
            showAttachmentErrorMessage(getString(R.string.attachments_count_1_exceeded))
        } else {
            // The extension comes from the first attachment's name and is empty when there is no
            // name.
            val extension = attachments.firstOrNull()?.name?.let { it.getFileExtensionFromName(it) }.orEmpty()
            if (BlockedFormats.checkIsFormatBlocked(extension)) {
                showAttachmentErrorMessage(getString(R.string.unsupported_format))
            } else {
                messageComposerViewModel.addSelectedAttachments(attachments)
            }
        }
    }

    private fun showGiphyDialog() {
        val settings = GPHSettings().apply {
            // The picker offers only the recents and GIF tabs.
            mediaTypeConfig = arrayOf(GPHContentType.recents, GPHContentType.gif)
        }
        val giphyDialog = GiphyDialogFragment
            .newInstance(settings)
            .apply {
                gifSelectionListener = this@MessageListFragment
            }
        giphyDialog.show(childFragmentManager, GIPHY_DIALOG_TAG)
    }

    /**
     * Returns true when it has handled the tap itself: videos, and images in a message that has
     * more than one attachment.
     */
    private fun handleAttachmentClick(attachment: Attachment, message: Message): Boolean {
        return when {
            attachment.isVideo() -> {
                var videoUrl = attachment.url ?: attachment.assetUrl ?: ""
                // Every "original" in the URL is replaced, so ".../video/original" becomes
                // ".../video/playlist.m3u8".
                if (videoUrl.contains("original")) {
                    videoUrl = videoUrl.replace("original", "playlist.m3u8")
                }
                AttachmentsHelper.playVideo(
                    videoUrl,
                    requireContext()
                )
                true
            }

            // A single-attachment image falls through to false, leaving it to the list's default
            // viewer.
            attachment.isImage() && message.attachments.size > 1 -> {
                // Only image attachments are paged. The viewer opens on the tapped image.
                val allImages = message.attachments.filter { it.isImage() }
                // Each page loads through Glide with the URL built by ApiHelper.getUrlWithHeaders,
                // and a long press shares that image's URL.
                StfalconImageViewer.Builder(requireContext(), allImages) { view, image ->
                    Glide.with(view.context)
                        .load(ApiHelper().getUrlWithHeaders(image.imageUrl))
                        .into(view)
                    view.setOnLongClickListener {
                        image.imageUrl?.let { url ->
                            AttachmentsHelper.sharePhoto(
                                url = url,
                                context = view.context
                            )
                        }
                        true
                    }
                }.withStartPosition(allImages.indexOf(attachment)).show()
                true
            }
            else -> false
        }
    }

    /**
     * Only a coach in a group chat gets the group action screen, which receives the channel id;
     * for anyone else the tap does nothing.
     */
    private fun handleHeaderTitleClick() {
        if (DataManager.shared.currentUser?.isCoach == true &&
            messageListViewModel.channel.value?.type == ChatConstants.CHANNEL_TYPE_GROUP_CHAT) {
            val bundle = Bundle().apply {
                putString(ChatConstants.ARG_CHANNEL_ID, messageListParams?.cid)
            }
            findNavController().navigateTo(
                R.id.action_messageListFragment_to_groupActionFragment,
                bundle
            )
        }
    }

    /**
     * Back first leaves an open thread; otherwise it goes up the navigation stack, or finishes the
     * activity when this screen is the first entry.
     */
    private fun handleBackPressed() {
        if (isUserEnteredThread) {
            messageListViewModel.onEvent(MessageListViewModel.Event.BackButtonPressed)
            isUserEnteredThread = false
        } else {
            if (findNavController().previousBackStackEntry != null) {
                findNavController().navigateUp()
            } else {
                activity?.finish()
            }
        }
    }
    /**
     * Adds a 25dp back icon at the header's top start with 16dp margins, tinted with the theme
     * accent colour when one is set.
     */
    private fun addCustomBackButton(messageListHeaderView: MessageListHeaderView) {
        val backImageView = ImageView(messageListHeaderView.context).apply {
            id = View.generateViewId()
            isClickable = true
            isFocusable = true
            setImageResource(R.drawable.ic_icon_left)
            scaleType = ImageView.ScaleType.CENTER_INSIDE
            setBackgroundColor(ContextCompat.getColor(this.context, R.color.transparent))
            contentDescription = "Back button"

            try {
                val themeColor = KIOThemeManager.shared.accentColor()
                if (themeColor != null) {
                    ImageViewCompat.setImageTintList(this, ColorStateList.valueOf(themeColor))
                }
            } catch (exception: Resources.NotFoundException) {
                Log.d(CustomChannelListFragment::class.java.name, exception.stackTraceToString())
            }

            val layoutParams = FrameLayout.LayoutParams(
                dpToPx(25, context), dpToPx(25, context), Gravity.START or Gravity.TOP
            ).apply {
                marginStart = dpToPx(16, context)
                topMargin = dpToPx(16, context)
            }

            setLayoutParams(layoutParams)
        }
        messageListHeaderView.addView(backImageView)

        backImageView.setOnClickListener {
            handleBackPressed()
        }

        // Re-runs layout so the header places the newly added icon.
        messageListHeaderView.requestLayout()
    }
    /**
     * Same as the back icon, mirrored to the top end, and it opens message search.
     */
    private fun addCustomSearchButton(messageListHeaderView: MessageListHeaderView) {
        val searchImageView = ImageView(messageListHeaderView.context).apply {
            id = View.generateViewId()
            isClickable = true
            isFocusable = true
            setImageResource(R.drawable.ic_search)
            scaleType = ImageView.ScaleType.CENTER_INSIDE
            setBackgroundColor(ContextCompat.getColor(this.context, R.color.transparent))
            contentDescription = "Search button"

            try {
                val themeColor = KIOThemeManager.shared.accentColor()
                if (themeColor != null) {
                    ImageViewCompat.setImageTintList(this, ColorStateList.valueOf(themeColor))
                }
            } catch (exception: Resources.NotFoundException) {
                Log.d(MessageListFragment::class.java.name, exception.stackTraceToString())
            }

            val layoutParams = FrameLayout.LayoutParams(
                dpToPx(25, context), dpToPx(25, context), Gravity.END or Gravity.TOP
            ).apply {
                marginEnd = dpToPx(16, context)
                topMargin = dpToPx(16, context)
            }

            setLayoutParams(layoutParams)
        }
        messageListHeaderView.addView(searchImageView)

        searchImageView.setOnClickListener {
            openSearch()
        }

        messageListHeaderView.requestLayout()
    }

    /**
     * Registered as a property initializer, so registration happens while the fragment is
     * constructed, before it is created, as the Activity Result API requires.
     */
    private val searchResultLauncher: ActivityResultLauncher<String> =
        registerForActivityResult(SearchResultContract()) { selectedMessage ->
            selectedMessage?.let {
                // The contract returns the chosen message, or null when nothing was chosen; only a
                // chosen message is scrolled to.
                getBinding()?.messageListView?.scrollToMessage(it)
            }
        }

    /**
     * Runs at construction, after the launcher above, so the flags reflect whoever is signed in
     * when the fragment object is made.
     */
    init {
        updateChatFlags()
    }

    private fun openSearch() {
        // Launches search with the channel id; nothing happens when there are no params.
        messageListParams?.cid?.let { searchResultLauncher.launch(it) }
    }
    private fun showAttachmentErrorMessage(message: String) {
        getBinding()?.messageComposerView?.let {
            // The snackbar is indefinite and stays up until OK is tapped.
            Snackbar.make(it, message, Snackbar.LENGTH_INDEFINITE).setAction("OK") {}.show()
        }
    }

    private fun updateChatFlags(){
        // A coach is checked first, so a user who is both coach and client sets only the coach
        // flag.
        if(DataManager.shared.currentUser!= null && DataManager.shared.currentUser!!.isCoach){
            DataManager.shared.saveBoolean("isCoachOpenedGetStreamChat",true)
        }
        else if(DataManager.shared.currentUser!= null &&DataManager.shared.currentUser!!.isClient){
            DataManager.shared.saveBoolean("isClientOpenedGetStreamChat",true)
        }
    }

    private fun navigateToViewCheckIn(checkInReplyParams: CheckInReplyParams) {
        // Without a context it shows a snackbar whose retry action calls this method again.
        context?.let {
            ChatHelper.navigateToCheckInDetails(
                it,
                checkInReplyParams,
                R.id.action_messageListFragment_to_checkInPreviewFragment,
            )
        } ?: showSnackBar(
            R.string.error_sending_check_in_reply, resources.getString(R.string.retry)
        ) { navigateToViewCheckIn(checkInReplyParams) }
    }

    override fun didSearchTerm(term: String) {
        // Handle the search term if needed
    }

    override fun onDismissed(selectedContentType: GPHContentType) {
        // Handle dismiss of the dialog if needed
    }

    override fun onGifSelected(
        media: Media,
        searchTerm: String?,
        selectedContentType: GPHContentType
    ) {

        // The downsized large GIF becomes the image and the original GIF the thumbnail; both are
        // null when Giphy gives no such rendition.
        val attachment = Attachment(
            type = "image",
            imageUrl = media.images.downsizedLarge?.gifUrl,
            thumbUrl = media.images.original?.gifUrl,
        )
        // The GIF is added straight to the composer's selection.
        messageComposerViewModel.addSelectedAttachments(listOf(attachment))
    }

    companion object {
        private const val GIPHY_DIALOG_TAG = "giphy_dialog"

        /**
         * Packs the params under the key getMessageListParams reads and navigates with the
         * activity's nav_host_fragment controller; nothing happens if the context has no activity.
         */
        fun navigateToMessageListFragment(
            context: Context,
            messageListParams: MessageListParams,
            actionId: Int,
        ) {
            val args = Bundle().apply {
                putParcelable(ChatConstants.MESSAGE_LIST_PARAMS, messageListParams)
            }
            context.getActivity()?.findNavController(R.id.nav_host_fragment)
                ?.navigateTo(actionId, args)
        }
    }
}
