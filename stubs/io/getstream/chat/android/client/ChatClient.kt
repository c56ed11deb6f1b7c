// Stand-in for the hosted chat service and its client (io.getstream.chat.android.client, not
// served here). An in-memory store plays the chat server: users, channels with their members and
// messages. upsertUser and createChannel are the server-side calls a backend would make.
package io.getstream.chat.android.client

import io.getstream.chat.android.client.api.models.QueryChannelRequest
import io.getstream.chat.android.client.channel.ChannelClient
import io.getstream.chat.android.models.Channel
import io.getstream.chat.android.models.Member
import io.getstream.chat.android.models.Message
import io.getstream.chat.android.models.User
import io.getstream.result.Error
import io.getstream.result.Result
import io.getstream.result.call.Call
import io.getstream.result.call.CoroutineCall
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

/** A refusal of the chat server, answered as a failed result. */
internal class ChatException(message: String) : Exception(message)

class ChatClient private constructor() {

    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.IO)
    private val users = linkedMapOf<String, User>()
    private val channels = linkedMapOf<String, MutableStateFlow<Channel?>>()

    var currentUser: User? = null
        private set

    /**
     * The user becomes current at once, with no token and no network connection. The chat SDK's
     * connectUser takes a token and returns a Call that must be run.
     */
    fun connectUser(user: User) {
        upsertUser(user)
        currentUser = user
    }

    @Synchronized
    fun upsertUser(user: User) {
        users[user.id] = user
    }

    @Synchronized
    fun createChannel(type: String, id: String, name: String, memberIds: List<String>): Channel {
        val channel = Channel("$type:$id", type, name, memberIds.map { Member(users[it] ?: User(it)) })
        state(channel.cid).value = channel
        return channel
    }

    /** The channel as it changes; null while it does not exist. */
    @Synchronized
    fun watch(cid: String): StateFlow<Channel?> = state(cid)

    fun channel(cid: String) = ChannelClient(this, cid)

    /**
     * skipOnRequest is ignored. Members and messages are cut from the in-memory channel, with no
     * request sent.
     */
    fun queryChannel(channelType: String, channelId: String, request: QueryChannelRequest, skipOnRequest: Boolean): Call<Channel> =
        call {
            val channel = found("$channelType:$channelId")
            channel.copy(
                members = channel.members.drop(request.memberOffset).take(request.memberLimit),
                messages = channel.messages.takeLast(request.messageLimit),
            )
        }

    fun queryUsers(): Call<List<User>> = call { synchronized(this) { users.values.toList() } }

    fun getMessage(messageId: String): Call<Message> = call {
        synchronized(this) { channels.values.mapNotNull { it.value }.flatMap { it.messages } }
            .firstOrNull { it.id == messageId } ?: throw ChatException("Message not found")
    }

    fun searchMessages(cid: String, query: String): Call<List<Message>> =
        call { found(cid).messages.filter { it.text.contains(query, ignoreCase = true) } }

    fun sendMessage(cid: String, message: Message): Call<Message> = update(cid) { channel ->
        val user = currentUser ?: throw ChatException("The user is not connected")
        val sent = message.copy(cid = cid, user = user)
        channel.copy(messages = channel.messages + sent) to sent
    }

    fun updateMessage(message: Message): Call<Message> = update(message.cid) { channel ->
        if (channel.messages.none { it.id == message.id }) throw ChatException("Message not found")
        channel.copy(messages = channel.messages.map { if (it.id == message.id) message else it }) to message
    }

    /**
     * The message and every reply in its thread leave the store outright. The chat service
     * soft-deletes by default and keeps the message marked as deleted.
     */
    fun deleteMessage(cid: String, messageId: String): Call<Message> = update(cid) { channel ->
        val message = channel.messages.firstOrNull { it.id == messageId } ?: throw ChatException("Message not found")
        channel.copy(messages = channel.messages.filter { it.id != messageId && it.parentId != messageId }) to message
    }

    internal fun <T : Any> update(cid: String, change: (Channel) -> Pair<Channel, T>): Call<T> = call {
        synchronized(this) {
            val (channel, answer) = change(found(cid))
            state(cid).value = channel
            answer
        }
    }

    internal fun userOf(id: String): User = synchronized(this) { users[id] ?: User(id) }

    private fun found(cid: String): Channel = synchronized(this) { state(cid).value } ?: throw ChatException("Channel $cid not found")

    private fun state(cid: String) = channels.getOrPut(cid) { MutableStateFlow(null) }

    private fun <T : Any> call(work: () -> T): Call<T> = CoroutineCall(scope) {
        try {
            Result.Success(work())
        } catch (e: ChatException) {
            Result.Failure(Error.GenericError(e.message ?: "Chat error"))
        }
    }

    companion object {
        private var instance: ChatClient? = null

        /**
         * A missing client is created on demand. The chat SDK's instance() throws until a client
         * has been built with ChatClient.Builder.
         */
        @Synchronized
        fun instance(): ChatClient = instance ?: ChatClient().also { instance = it }

        /** Starts a new, empty chat server (for each test and try). */
        @Synchronized
        fun reset() {
            instance = ChatClient()
        }
    }
}
