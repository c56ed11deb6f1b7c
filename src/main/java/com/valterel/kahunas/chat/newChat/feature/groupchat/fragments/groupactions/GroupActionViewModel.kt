/*
 * Runs group-chat management actions through the Stream chat client: removing a member, renaming
 * the channel, and loading the channel with its members. Each public method launches a coroutine
 * in viewModelScope, waits for the client's result, and then posts a SuccessEvent variant carrying
 * the outcome or an ErrorEvent holding a string resource id. Each event is wrapped in Event and
 * goes out on one of two LiveData streams.
 */
package com.valterel.kahunas.chat.newChat.feature.groupchat.fragments.groupactions

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.valterel.kahunas.R
import io.getstream.chat.android.client.ChatClient
import io.getstream.chat.android.client.api.models.QueryChannelRequest
import io.getstream.chat.android.models.Channel
import io.getstream.chat.android.models.User
import io.getstream.chat.android.state.utils.Event
import io.getstream.result.Result
import kotlinx.coroutines.launch

class GroupActionViewModel : ViewModel() {

    private val chatClient = ChatClient.instance()
    /**
     * Written only by the methods below; observers see the read-only successEvents and errorEvents
     * views.
     */
    private val _successEvents = MutableLiveData<Event<SuccessEvent>>()
    private val _errorEvents = MutableLiveData<Event<ErrorEvent>>()

    val successEvents: LiveData<Event<SuccessEvent>> = _successEvents
    val errorEvents: LiveData<Event<ErrorEvent>> = _errorEvents

    fun removeFromChannel(channelId: String, user: User) {
        viewModelScope.launch {
            // await suspends the coroutine until the request finishes; only the single given user
            // id is sent.
            val remove = chatClient.channel(channelId).removeMembers(listOf(user.id)).await()
            if (remove is Result.Success) {
                _successEvents.value = Event(SuccessEvent.EventMemberRemoved(user))
            } else if (remove is Result.Failure) {
                _errorEvents.value = Event(ErrorEvent.Error(R.string.error_removing_group_member))
            }
        }
    }

    fun renameChannel(name: String, channelId: String) {
        viewModelScope.launch {
            // The new name goes in the extra-data map under the key "name"; the first argument is
            // left null.
            val update = chatClient.channel(channelId).update(
                null,
                mapOf("name" to name)
            ).await()
            if (update is Result.Success) {
                _successEvents.value = Event(SuccessEvent.EventChannelNameChanged(name))
            } else if (update is Result.Failure) {
                _errorEvents.value = Event(ErrorEvent.Error(R.string.error_changing_group_name))
            }
        }
    }

    fun getChannelInfo(channelId: String) {
        // withMessages(0) skips message history, and withMembers(Int.MAX_VALUE, 0) asks for
        // members from offset 0 with the largest limit, so the whole member list comes back at
        // once.
        val request = QueryChannelRequest()
            .withMessages(0)
            .withMembers(Int.MAX_VALUE, 0)
        viewModelScope.launch {
            val channelType = chatClient.channel(channelId).channelType
            // The cid has the form "type:id"; the query needs the bare id.
            val channelIdOnly = channelId.substringAfter(":")
            chatClient.queryChannel(channelType, channelIdOnly, request, false)
                .enqueue { result ->
                    if (result is Result.Success) {
                        // A Success with null data posts no event at all.
                        result.getOrNull()?.let {
                            _successEvents.value = Event(SuccessEvent.EventQueryChannel(it))
                        }
                    } else {
                        _errorEvents.value = Event(ErrorEvent.Error(R.string.error_loading_group))
                    }
                }
        }
    }

    sealed class ErrorEvent {
        data class Error(val errorMessageId: Int) : ErrorEvent()
    }

    sealed class SuccessEvent {
        data class Success(val message: String) : SuccessEvent()
        data class EventChannelNameChanged(val newName: String) : SuccessEvent()
        data class EventQueryChannel(val channel: Channel) : SuccessEvent()
        data class EventMemberRemoved(val user: User) : SuccessEvent()
    }
}
