/*
 * Represents one chat message as a ChatKit message with image content, built from string fields
 * whose names match the server's keys. The accessors for image, document, audio and video all
 * classify only the first attachment URL, using Extensions.getFileType. The creation time is
 * worked out from relative text such as "3 days" counted back from now. getAttachmentsMessages
 * splits a message into one copy per attachment and then empties the original list, so a later
 * call returns nothing.
 */
package com.valterel.kahunas.supportingFiles.model

import com.valterel.kahunas.supportingFiles.DataManager
import com.valterel.kahunas.supportingFiles.Extensions
import com.stfalcon.chatkit.commons.models.IMessage
import com.stfalcon.chatkit.commons.models.IUser
import com.stfalcon.chatkit.commons.models.MessageContentType
import java.util.Calendar
import java.util.Date

data class KIOChat(
    var message_id: String? = null,
    var username: String? = null,
    var sender_uuid: String? = null,
    var message: String? = null,
    var profile: String? = null,
    var receiver_uuid: String? = null,
    var date: String? = null,
    var marked_as_unread: String? = null,
    var attachment: ArrayList<String>? = null,
    var unread_message: Int? = null

) : IMessage, MessageContentType.Image, MessageContentType {
    val CONTENT_TYPE_VOICE: Byte = 1

    /**
     * Returns the other party's uuid, checking the receiver before the sender; if the current user
     * sent to Bob, the receiver is Bob and he is returned.
     */
    fun getUserId(): String? {
        val myUserId = DataManager.shared.currentUser?.uuid
        if (receiver_uuid != null && receiver_uuid != myUserId) {
            return receiver_uuid
        }
        if (sender_uuid != null && sender_uuid != myUserId) {
            return sender_uuid
        }
        return null
    }

    override fun getId(): String {
        // An absent id becomes an empty string, because the interface needs a non-null value.
        return message_id ?: ""
    }

    override fun getText(): String? {
        return Extensions.formatChatTextAsHTML(message)
    }

    override fun getUser(): IUser? {
        // Builds a new user object on every call from the sender's name, uuid and profile.
        return KIOChatUser(username, sender_uuid, profile)
    }

    // Parses a relative date of the form "<amount> <unit>" and subtracts it from now
    override fun getCreatedAt(): Date {

        try {
            date?.trim()?.let {
                val separator = "\\s+"
                val components = it.split(separator.toRegex())
                if (components.isEmpty()) {
                    return@let
                }
                // A missing or non-numeric date, or a non-numeric first word, returns the current
                // time. A single word makes components[1] throw, and the catch also returns the
                // current time.
                val amount = components[0].toIntOrNull() ?: return@let
                var intervalType = Calendar.SECOND

                // Units are matched by substring in the order written, and an unknown unit stays
                // as seconds; "5 mins" takes Calendar.MINUTE and goes back five minutes.
                val unit = components[1]
                if (unit.contains("sec")) {
                    intervalType = Calendar.SECOND
                } else if (unit.contains("min")) {
                    intervalType = Calendar.MINUTE
                } else if (unit.contains("hr")) {
                    intervalType = Calendar.HOUR
                } else if (unit.contains("day")) {
                    intervalType = Calendar.DAY_OF_YEAR
                } else if (unit.contains("week")) {
                    intervalType = Calendar.WEEK_OF_YEAR
                } else if (unit.contains("month")) {
                    intervalType = Calendar.MONTH
                } else if (unit.contains("year")) {
                    intervalType = Calendar.YEAR
                }

                val calendar: Calendar = Calendar.getInstance()
                calendar.add(intervalType, amount * -1)
                return calendar.time


            }

        } catch (e: Exception) {
            e.printStackTrace()
        }

        return Date()
    }

    override fun getImageUrl(): String? {
        if (getAttachmentType() != KIOFileType.Photo && getAttachmentType() != KIOFileType.Video) return null
        var url = getAttachmentUrl()
        // Stream URLs get a thumbnail in place of the playlist, so ".../abc/playlist.m3u8" becomes
        // ".../abc/thumbnail.jpg".
        if (url?.contains("m3u8", true) == true) {
            url = url.replace("/playlist.m3u8", "/thumbnail.jpg", false)
            return url
        } else {
            return url
        }
    }

    fun isAudio(): Boolean {
        return getAttachmentType() == KIOFileType.Audio
    }

    fun isVideo(): Boolean {
        return getAttachmentType() == KIOFileType.Video
    }

    fun getDocUrl(): String? {
        if (getAttachmentType() != KIOFileType.Document && getAttachmentType() != KIOFileType.Other) return null
        return getAttachmentUrl()
    }

    fun getAttachmentUrl(): String? {
        // Only the first entry is used, and an empty string counts as no attachment.
        return attachment?.firstOrNull()?.takeIf { it.isNotEmpty() }
    }

    fun getAttachmentType(): KIOFileType? {
        return getAttachmentUrl()?.let {
            Extensions.getFileType(it)
        }
    }

    fun getAttachmentsMessages(): ArrayList<KIOChat> {
        val array = ArrayList<KIOChat>()
        attachment?.let {
            it.forEach { att ->
                val message = KIOChat(message_id, username, sender_uuid, "", profile, receiver_uuid, date, marked_as_unread, arrayListOf(att))
                array.add(message)
            }
        }
        attachment?.clear()
        return array
    }

    fun markedAsUnread(): Boolean {
        // Only the exact string "1" counts as unread.
        return marked_as_unread == "1"
    }
}
