// Stand-in for the chat SDK's models (io.getstream.chat.android.models, not served here): only
// the fields the app reads or sets.
package io.getstream.chat.android.models

data class User(
    val id: String = "",
    val name: String = "",
)

data class Member(val user: User)

data class Attachment(
    var type: String? = null,
    var imageUrl: String? = null,
    var thumbUrl: String? = null,
    var url: String? = null,
    var assetUrl: String? = null,
    var name: String? = null,
)

data class Message(
    var id: String = "",
    var cid: String = "",
    var text: String = "",
    var type: String = "regular",
    var extraData: Map<String, Any> = emptyMap(),
    var attachments: List<Attachment> = emptyList(),
    var user: User = User(),
    var parentId: String? = null,
    var replyMessageId: String? = null,
)

data class Channel(
    val cid: String = "",
    val type: String = "",
    val name: String = "",
    val members: List<Member> = emptyList(),
    val messages: List<Message> = emptyList(),
)
