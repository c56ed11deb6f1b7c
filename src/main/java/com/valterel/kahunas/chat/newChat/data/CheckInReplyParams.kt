package com.valterel.kahunas.chat.newChat.data

/** The check-in a chat reply points to. */
data class CheckInReplyParams(val replyMessageId: String)
