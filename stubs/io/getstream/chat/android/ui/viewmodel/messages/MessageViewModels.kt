// Stand-in for the chat SDK's message screen view models, their factory and their view bindings
// (io.getstream.chat.android.ui.viewmodel.messages, not served here). They work on the stand-in
// ChatClient's store.
package io.getstream.chat.android.ui.viewmodel.messages

import android.content.Context
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope
import io.getstream.chat.android.client.ChatClient
import io.getstream.chat.android.models.Attachment
import io.getstream.chat.android.models.Channel
import io.getstream.chat.android.models.Message
import io.getstream.chat.android.ui.common.state.messages.Edit
import io.getstream.chat.android.ui.common.state.messages.MessageAction
import io.getstream.chat.android.ui.common.state.messages.MessageMode
import io.getstream.chat.android.ui.common.state.messages.Reply
import io.getstream.chat.android.ui.common.state.messages.ThreadReply
import io.getstream.chat.android.ui.feature.messages.composer.MessageComposerView
import io.getstream.chat.android.ui.feature.messages.header.MessageListHeaderView
import io.getstream.chat.android.ui.feature.messages.list.MessageListView
import io.getstream.result.Result
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import java.util.UUID

class MessageListViewModelFactory(
    private val context: Context,
    private val cid: String,
    private val maxAttachmentCount: Int = 10,
) : ViewModelProvider.Factory {
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        require(cid.isNotEmpty()) { "A channel id is needed" }
        return when (modelClass) {
            MessageListHeaderViewModel::class.java -> MessageListHeaderViewModel(cid)
            MessageListViewModel::class.java -> MessageListViewModel(cid)
            MessageComposerViewModel::class.java -> MessageComposerViewModel(cid, maxAttachmentCount)
            else -> throw IllegalArgumentException("Unknown view model $modelClass")
        } as T
    }
}

class MessageListHeaderViewModel(cid: String) : ViewModel() {
    private val channel = ChatClient.instance().watch(cid).asLiveData()
    private val activeThread = MutableLiveData<Message?>(null)

    /** The channel's name, or the thread's first words while a thread is open. */
    val title: LiveData<String> = androidx.lifecycle.MediatorLiveData<String>().apply {
        val update = { value = activeThread.value?.let { "Thread: ${it.text}" } ?: channel.value?.name.orEmpty() }
        addSource(channel) { update() }
        addSource(activeThread) { update() }
    }

    fun setActiveThread(message: Message) {
        activeThread.value = message
    }

    fun resetThread() {
        activeThread.value = null
    }
}

class MessageListViewModel(private val cid: String) : ViewModel() {
    private val client = ChatClient.instance()

    private val _mode = MutableLiveData<MessageMode>(MessageMode.Normal)
    val mode: LiveData<MessageMode> = _mode
    private val _state = MutableLiveData<State>(State.Loading)
    val state: LiveData<State> = _state
    private val _channel = MutableLiveData<Channel>()
    val channel: LiveData<Channel> = _channel

    init {
        client.watch(cid).value?.let { show(it) }
        viewModelScope.launch { client.watch(cid).collect { channel -> channel?.let { show(it) } } }
    }

    private fun show(channel: Channel) {
        _channel.value = channel
        val thread = (_mode.value as? MessageMode.MessageThread)?.parentMessage
        // Every top-level message, or the whole open thread, is shown in one list with no paging.
        // The chat SDK loads messages page by page.
        _state.value = State.Result(
            if (thread == null) channel.messages.filter { it.parentId == null }
            else channel.messages.filter { it.id == thread.id || it.parentId == thread.id }
        )
    }

    fun onEvent(event: Event) {
        when (event) {
            is Event.DeleteMessage -> client.deleteMessage(cid, event.message.id).enqueue()
            Event.BackButtonPressed ->
                if (_mode.value is MessageMode.MessageThread) _mode.value = MessageMode.Normal
                else _state.value = State.NavigateUp
            is Event.ThreadModeEntered -> _mode.value = MessageMode.MessageThread(event.parentMessage)
        }
        _channel.value?.let { show(it) }
    }

    sealed class State {
        object Loading : State()
        data class Result(val messages: List<Message>) : State()
        object NavigateUp : State()
    }

    sealed class Event {
        /** The store removes a message whether or not the deletion is hard. */
        data class DeleteMessage(val message: Message, val hard: Boolean = false) : Event()
        object BackButtonPressed : Event()
        data class ThreadModeEntered(val parentMessage: Message) : Event()
    }
}

class MessageComposerViewModel(private val cid: String, private val maxAttachmentCount: Int) : ViewModel() {
    private val client = ChatClient.instance()
    private val _selectedAttachments = MutableStateFlow<List<Attachment>>(emptyList())
    val selectedAttachments: StateFlow<List<Attachment>> = _selectedAttachments
    private var messageMode: MessageMode = MessageMode.Normal
    val action = MutableLiveData<MessageAction?>(null)

    fun addSelectedAttachments(attachments: List<Attachment>) {
        _selectedAttachments.value = (_selectedAttachments.value + attachments).take(maxAttachmentCount)
    }

    fun setMessageMode(mode: MessageMode) {
        messageMode = mode
    }

    fun leaveThread() = setMessageMode(MessageMode.Normal)

    fun performMessageAction(action: MessageAction) {
        if (action is ThreadReply) setMessageMode(MessageMode.MessageThread(action.message)) else this.action.value = action
    }

    /** A new message with the text and the picked attachments, or the edited message. */
    fun buildNewMessage(text: String): Message {
        (action.value as? Edit)?.let { return it.message.copy(text = text) }
        return Message(
            id = UUID.randomUUID().toString(), cid = cid, text = text, attachments = _selectedAttachments.value,
            parentId = (messageMode as? MessageMode.MessageThread)?.parentMessage?.id,
            replyMessageId = (action.value as? Reply)?.message?.id,
        )
    }

    fun sendMessage(message: Message, callback: (Result<Message>) -> Unit = {}) {
        val editing = action.value is Edit
        _selectedAttachments.value = emptyList()
        action.value = null
        viewModelScope.launch {
            callback((if (editing) client.updateMessage(message) else client.sendMessage(cid, message)).await())
        }
    }
}

fun MessageListHeaderViewModel.bindView(view: MessageListHeaderView, lifecycleOwner: LifecycleOwner) {
    title.observe(lifecycleOwner) { view.setTitle(it) }
}

fun MessageListViewModel.bindView(view: MessageListView, lifecycleOwner: LifecycleOwner) {
    view.setThreadHandler { onEvent(MessageListViewModel.Event.ThreadModeEntered(it)) }
    view.setMessageDeleteHandler { onEvent(MessageListViewModel.Event.DeleteMessage(it)) }
    state.observe(lifecycleOwner) { if (it is MessageListViewModel.State.Result) view.showMessages(it.messages) }
}

fun MessageComposerViewModel.bindView(
    view: MessageComposerView,
    lifecycleOwner: LifecycleOwner,
    onSelectAttachmentsResult: (List<Attachment>) -> Unit = { addSelectedAttachments(it) },
    openGiphySelector: () -> Unit = {},
) {
    view.sendListener = { text -> if (text.isNotBlank() || selectedAttachments.value.isNotEmpty()) sendMessage(buildNewMessage(text)) }
    view.attachmentsListener = onSelectAttachmentsResult
    view.gifListener = openGiphySelector
    selectedAttachments.asLiveData().observe(lifecycleOwner) { view.showAttachments(it) }
    action.observe(lifecycleOwner) { if (it is Edit) view.setText(it.message.text) }
}

object MessageListHeaderViewModelBinding {
    fun bind(viewModel: MessageListHeaderViewModel, view: MessageListHeaderView, lifecycleOwner: LifecycleOwner) =
        viewModel.bindView(view, lifecycleOwner)
}

object MessageListViewModelBinding {
    fun bind(viewModel: MessageListViewModel, view: MessageListView, lifecycleOwner: LifecycleOwner) =
        viewModel.bindView(view, lifecycleOwner)
}

object MessageComposerViewModelBinding {
    fun bind(
        viewModel: MessageComposerViewModel,
        view: MessageComposerView,
        lifecycleOwner: LifecycleOwner,
        onAttachmentsSelected: (List<Attachment>) -> Unit = { viewModel.addSelectedAttachments(it) },
        onSearchMessages: () -> Unit = {},
    ) = viewModel.bindView(view, lifecycleOwner, onAttachmentsSelected, onSearchMessages)
}
