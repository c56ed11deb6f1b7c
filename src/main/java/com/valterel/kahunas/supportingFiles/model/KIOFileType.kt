/*
 * File kinds for attachments; attachmentIcon reads them by ordinal, so their order matters.
 */
package com.valterel.kahunas.supportingFiles.model

enum class KIOFileType {
    Photo, Video, Audio, Document, Other
}
