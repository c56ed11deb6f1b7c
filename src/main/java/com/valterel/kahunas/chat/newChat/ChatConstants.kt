/*
 * String keys and type tags shared by the chat screens: bundle argument names and message or
 * channel type values.
 */
package com.valterel.kahunas.chat.newChat

object ChatConstants {
    const val MESSAGE_LIST_PARAMS = "message_list_params"
    const val TYPE_CHECK_IN_REPLY = "check_in_reply"
    const val CHANNEL_TYPE_GROUP_CHAT = "group_chat"
    const val ARG_CHANNEL_ID = "channel_id"
    const val ARG_CHECK_IN_ID = "check_in_id"
}
