package com.valterel.kahunas.chat.old.chat

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.google.gson.Gson
import com.valterel.kahunas.base.apiResponseAsEither
import com.valterel.kahunas.common.functional.Either
import com.valterel.kahunas.supportingFiles.DataManager
import com.valterel.kahunas.supportingFiles.model.KIOAttachment
import com.valterel.kahunas.supportingFiles.model.KIOChat
import com.valterel.kahunas.supportingFiles.network.ApiClient
import com.valterel.kahunas.utils.MessageUtils
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.launch

/** The conversation with one user on the backend, and the attachments picked for the next message. */
class ChatViewModel : ViewModel() {

    val attachmentsArray = MutableLiveData<ArrayList<KIOAttachment>>(arrayListOf())
    val messages = MutableLiveData<List<KIOChat>>()
    val loading = MutableLiveData(false)

    /** Both participants' ids, sorted, name the conversation. */
    fun chatId(otherUuid: String) = listOf(DataManager.shared.getCurrentUser()?.uuid.orEmpty(), otherUuid).sorted().joinToString("_")

    fun loadMessages(otherUuid: String) {
        viewModelScope.launch {
            flow { emit(ApiClient.api.getMessages(chatId(otherUuid))) }
                .apiResponseAsEither { response -> response.body()?.data?.asJsonArray?.map { Gson().fromJson(it, KIOChat::class.java) }.orEmpty() }
                .collect { result ->
                    loading.value = result is Either.Loading
                    if (result is Either.Result) messages.value = result.response.flatMap { split(it) }
                }
        }
    }

    /** A message with several attachments, or with text and one, shows as its text and then one message per attachment. */
    private fun split(message: KIOChat): List<KIOChat> {
        val count = message.attachment?.size ?: 0
        if (count == 0 || count == 1 && message.message.isNullOrEmpty()) return listOf(message)
        val text = message.copy(attachment = null).takeIf { !it.message.isNullOrEmpty() }
        return listOfNotNull(text) + message.getAttachmentsMessages()
    }

    fun send(otherUuid: String, text: String) {
        val me = DataManager.shared.getCurrentUser()
        val message = KIOChat(
            message_id = MessageUtils.generateMessageId(), username = me?.name, sender_uuid = me?.uuid,
            message = text, receiver_uuid = otherUuid, date = "0 sec", marked_as_unread = "0",
            attachment = attachmentsArray.value.orEmpty().mapTo(ArrayList()) { it.url },
        )
        val body = Gson().toJsonTree(message).asJsonObject.apply { addProperty("chat", chatId(otherUuid)) }
        attachmentsArray.value = arrayListOf()
        viewModelScope.launch {
            loading.value = true
            runCatching { ApiClient.api.sendMessage(body) }
            loadMessages(otherUuid)
        }
    }
}
