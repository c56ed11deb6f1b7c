package com.valterel.kahunas.supportingFiles.model

/**
 * A file picked for the next chat message.
 */
data class KIOAttachment(
    val url: String,
    val fileType: KIOFileType,
    val name: String? = null
)
