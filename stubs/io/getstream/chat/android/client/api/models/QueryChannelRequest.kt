// Stand-in for the chat SDK's channel query (not served here): how many messages and members to
// return.
package io.getstream.chat.android.client.api.models

class QueryChannelRequest {
    var messageLimit = 30
    var memberLimit = 30
    var memberOffset = 0

    fun withMessages(limit: Int) = apply { messageLimit = limit }

    fun withMembers(limit: Int, offset: Int) = apply {
        memberLimit = limit
        memberOffset = offset
    }
}
