package com.valterel.kahunas.supportingFiles.model

import com.stfalcon.chatkit.commons.models.IUser

/** The author of an older chat message. */
data class KIOChatUser(val username: String?, val sender_uuid: String?, val profile: String?) : IUser {
    /**
     * ChatKit identifies authors by this id, which is the sender's uuid and may be null.
     */
    override fun getId(): String? = sender_uuid
}
