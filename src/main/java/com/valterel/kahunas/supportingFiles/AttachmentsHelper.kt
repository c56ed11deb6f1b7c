/*
 * Edits a LiveData list of attachments by replacing it with a new ArrayList on each change, so
 * observers always receive a fresh list rather than an in-place mutation. The companion functions
 * hand a video URL or a photo to other apps.
 */
package com.valterel.kahunas.supportingFiles

import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.lifecycle.MutableLiveData
import com.valterel.kahunas.supportingFiles.model.KIOAttachment

/**
 * Keeps the attachments picked for the next message, and hands media to other apps.
 */
class AttachmentsHelper(private val attachments: MutableLiveData<ArrayList<KIOAttachment>>) {

    fun addAttachment(attachment: KIOAttachment) {
        // A null value counts as empty, so adding to a null list yields a one-item list.
        attachments.value = ArrayList(attachments.value.orEmpty()).apply { add(attachment) }
    }

    fun deleteAttachment(index: Int) {
        val list = ArrayList(attachments.value.orEmpty())
        // An out-of-range index is ignored, and observers are not notified.
        if (index in list.indices) {
            list.removeAt(index)
            attachments.value = list
        }
    }

    companion object {
        fun playVideo(url: String, context: Context) {
            val intent = Intent(Intent.ACTION_VIEW)
                .setDataAndType(Uri.parse(url), "video/*")
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            context.startActivity(intent)
        }

        fun sharePhoto(url: String, context: Context) {
            val intent = Intent(Intent.ACTION_SEND)
                .setType("image/*")
                .putExtra(Intent.EXTRA_STREAM, Uri.parse(url))
                .putExtra(Intent.EXTRA_TEXT, url)
            context.startActivity(Intent.createChooser(intent, null).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
        }
    }
}
