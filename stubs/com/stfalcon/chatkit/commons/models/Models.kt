// Stand-in for chatkit's message and user models (com.stfalcon.chatkit, not served here).
package com.stfalcon.chatkit.commons.models

import java.util.Date

/**
 * Unlike chatkit's IUser, which also asks for a name and an avatar, this stub asks only for the
 * id.
 */
interface IUser {
    fun getId(): String?
}

interface IMessage {
    fun getId(): String
    fun getText(): String?
    fun getUser(): IUser?
    fun getCreatedAt(): Date
}

/** A message with content beyond text; Image messages show their image. */
interface MessageContentType : IMessage {
    interface Image : IMessage {
        fun getImageUrl(): String?
    }
}
