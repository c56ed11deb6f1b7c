// Stand-in for the chat SDK's message list modes and message actions (not served here).
package io.getstream.chat.android.ui.common.state.messages

import io.getstream.chat.android.models.Message

sealed class MessageMode {
    object Normal : MessageMode()
    data class MessageThread(val parentMessage: Message) : MessageMode()
}

sealed class MessageAction {
    abstract val message: Message
}

data class Reply(override val message: Message) : MessageAction()
data class Edit(override val message: Message) : MessageAction()
data class ThreadReply(override val message: Message) : MessageAction()
data class Delete(override val message: Message) : MessageAction()
