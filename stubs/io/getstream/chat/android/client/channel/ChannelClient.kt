// Stand-in for the chat SDK's per-channel client (not served here).
package io.getstream.chat.android.client.channel

import io.getstream.chat.android.client.ChatClient
import io.getstream.chat.android.client.ChatException
import io.getstream.chat.android.models.Channel
import io.getstream.chat.android.models.Member
import io.getstream.chat.android.models.Message
import io.getstream.result.call.Call

class ChannelClient internal constructor(private val client: ChatClient, private val cid: String) {

    val channelType: String get() = cid.substringBefore(":")

    fun addMembers(memberIds: List<String>): Call<Channel> = client.update(cid) { channel ->
        val added = memberIds.filter { id -> channel.members.none { it.user.id == id } }.map { Member(client.userOf(it)) }
        channel.copy(members = channel.members + added).let { it to it }
    }

    fun removeMembers(memberIds: List<String>): Call<Channel> = client.update(cid) { channel ->
        if (!memberIds.all { id -> channel.members.any { it.user.id == id } }) throw ChatException("Not a member of the channel")
        channel.copy(members = channel.members.filter { it.user.id !in memberIds }).let { it to it }
    }

    /** Changes the channel's data: "name" is the only field kept here. */
    fun update(message: Message?, extraData: Map<String, Any>): Call<Channel> = client.update(cid) { channel ->
        channel.copy(name = extraData["name"]?.toString() ?: channel.name).let { it to it }
    }
}
