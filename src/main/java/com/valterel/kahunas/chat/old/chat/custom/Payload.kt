package com.valterel.kahunas.chat.old.chat.custom

import com.valterel.kahunas.supportingFiles.model.KIOChat

/** What the message holders share: the action for a tapped image, video, voice or document message. */
class Payload {
    /**
     * While this is null, taps on attachments do nothing.
     */
    var onAttachmentClick: ((KIOChat) -> Unit)? = null
}
