package com.valterel.kahunas.chat.old.chat

import android.content.ContentResolver
import android.net.Uri
import android.webkit.MimeTypeMap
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
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody.Companion.toRequestBody

/** The conversation with one user on the backend, and the attachments picked for the next message. */
class ChatViewModel : ViewModel() {

    /**
     * Files picked for the next message; send() takes this list and replaces it with an empty one.
     */
    val attachmentsArray = MutableLiveData<ArrayList<KIOAttachment>>(arrayListOf())
    val messages = MutableLiveData<List<KIOChat>>()
    val loading = MutableLiveData(false)

    /** Both participants' ids, sorted, name the conversation. */
    fun chatId(otherUuid: String) = listOf(DataManager.shared.getCurrentUser()?.uuid.orEmpty(), otherUuid).sorted().joinToString("_")

    fun loadMessages(otherUuid: String) {
        viewModelScope.launch {
            // The request is a single emission; every state it maps to reaches the collector
            // below.
            flow { emit(ApiClient.api.getMessages(chatId(otherUuid))) }
                .apiResponseAsEither { response -> response.body()?.data?.asJsonArray?.map { Gson().fromJson(it, KIOChat::class.java) }.orEmpty() }
                .collect { result ->
                    loading.value = result is Either.Loading
                    // Only a Result replaces the list. An Error keeps the messages already shown
                    // and just clears loading.
                    if (result is Either.Result) messages.value = result.response.flatMap { split(it) }
                }
        }
    }

    /** A message with several attachments, or with text and one, shows as its text and then one message per attachment. */
    private fun split(message: KIOChat): List<KIOChat> {
        val count = message.attachment?.size ?: 0
        // && binds tighter than ||, so this reads "no attachments, or one attachment and no text".
        // Such a message is kept as it is.
        if (count == 0 || count == 1 && message.message.isNullOrEmpty()) return listOf(message)
        // The text part loses its attachments so it shows as plain text. It is dropped when empty,
        // so two attachments and no text give 2 entries, and text with 2 attachments gives 3.
        val text = message.copy(attachment = null).takeIf { !it.message.isNullOrEmpty() }
        return listOfNotNull(text) + message.getAttachmentsMessages()
    }

    /** Uploads the picked files in their order, then sends the text with their backend addresses; a failure sends nothing. */
    fun send(otherUuid: String, text: String, resolver: ContentResolver) {
        val me = DataManager.shared.getCurrentUser()
        // The picked files are taken and cleared before launching, so a second tap cannot resend
        // them. They are gone even if the send fails.
        val picked = attachmentsArray.value.orEmpty()
        attachmentsArray.value = arrayListOf()
        viewModelScope.launch {
            loading.value = true
            // Any failure in upload or send is swallowed here. The reload below still runs and
            // resets loading.
            runCatching {
                val message = KIOChat(
                    message_id = MessageUtils.generateMessageId(), username = me?.name, sender_uuid = me?.uuid,
                    message = text, receiver_uuid = otherUuid, date = "0 sec", marked_as_unread = "0",
                    attachment = picked.mapTo(ArrayList()) { upload(it, resolver) },
                )
                // The message goes as its Gson JSON plus a "chat" field holding the conversation
                // id.
                ApiClient.api.sendMessage(Gson().toJsonTree(message).asJsonObject.apply { addProperty("chat", chatId(otherUuid)) })
            }
            loadMessages(otherUuid)
        }
    }

    /** Reads a picked file and uploads it under its name, which gets its type's extension when it has none. */
    private suspend fun upload(attachment: KIOAttachment, resolver: ContentResolver): String {
        val uri = Uri.parse(attachment.url)
        val type = resolver.getType(uri)
        // A provider that cannot open the uri gives null, and !! throws, which aborts the whole
        // send.
        val bytes = withContext(Dispatchers.IO) { resolver.openInputStream(uri)!!.use { it.readBytes() } }
        val extension = MimeTypeMap.getSingleton().getExtensionFromMimeType(type)?.let { ".$it" }
        // A name that already has a dot is kept. "photo" of type image/jpeg becomes "photo.jpg".
        // An unknown type adds nothing.
        val name = attachment.name.orEmpty().let { if ('.' in it) it else it + extension.orEmpty() }
        // A missing body or data throws, which fails the send like a read error.
        return ApiClient.api.uploadChatMedia(name, bytes.toRequestBody(type?.toMediaTypeOrNull())).body()!!.data!!.asJsonObject["url"].asString
    }
}
