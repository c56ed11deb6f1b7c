/*
 * Carries the chat screen's opening parameters through Bundles with hand-written Parcelable code.
 * writeToParcel and createFromParcel must keep the same field order, and the boolean travels as an
 * int.
 */
package com.valterel.kahunas.chat.newChat.data

import android.os.Parcel
import android.os.Parcelable

/** What the chat screen opens on: the channel, the other user and, for a check-in reply, the check-in. */
data class MessageListParams(
    val cid: String?,
    val userUuid: String?,
    val isCheckInReply: Boolean = false,
    val replyCheckInMessageId: String? = null,
    val replyCheckInDate: String? = null,
    val replyCheckInMessageType: String? = null,
    val replyCheckInMessage: String? = null,
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(cid)
        parcel.writeString(userUuid)
        // Written as 1 or 0; reading treats only 1 as true.
        parcel.writeInt(if (isCheckInReply) 1 else 0)
        parcel.writeString(replyCheckInMessageId)
        parcel.writeString(replyCheckInDate)
        parcel.writeString(replyCheckInMessageType)
        parcel.writeString(replyCheckInMessage)
    }

    override fun describeContents() = 0

    /**
     * Naming the companion CREATOR gives the static field that Android looks up when it rebuilds
     * the object.
     */
    companion object CREATOR : Parcelable.Creator<MessageListParams> {
        /**
         * Reads the seven values in the order writeToParcel wrote them, so a new field must go in
         * at the same place in both.
         */
        override fun createFromParcel(parcel: Parcel) = MessageListParams(
            parcel.readString(), parcel.readString(), parcel.readInt() == 1,
            parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(),
        )

        override fun newArray(size: Int) = arrayOfNulls<MessageListParams>(size)
    }
}
