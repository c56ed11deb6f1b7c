// Stand-in for the chat SDK's attachment helpers (not served here).
package io.getstream.chat.android.client.utils.attachment

import io.getstream.chat.android.models.Attachment

fun Attachment.isImage(): Boolean = type == "image"

fun Attachment.isVideo(): Boolean = type == "video"
