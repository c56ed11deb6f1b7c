package com.valterel.kahunas.supportingFiles

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import android.content.DialogInterface
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.navigation.NavController
import androidx.navigation.findNavController
import com.google.android.material.snackbar.Snackbar
import com.valterel.kahunas.R
import com.valterel.kahunas.supportingFiles.model.KIOFileType

object Extensions {

    /** The activity behind a context, unwrapping context wrappers; null when there is none. */
    fun Context.getActivity(): AppCompatActivity? = when (this) {
        is AppCompatActivity -> this
        is ContextWrapper -> baseContext.getActivity()
        else -> null
    }

    /** The main navigation of the activity, or null when it hosts none. */
    fun Activity.topNavController(): NavController? =
        try {
            // Throws IllegalArgumentException when the id is not found and IllegalStateException
            // when the view has no NavController. Both cases give null.
            findNavController(R.id.nav_host_fragment)
        } catch (e: IllegalArgumentException) {
            null
        } catch (e: IllegalStateException) {
            null
        }

    fun NavController.navigateTo(destinationId: Int, data: Bundle?) {
        navigate(destinationId, data)
    }

    fun Activity.showFailureMessage(message: String) {
        // android.R.id.content is the activity's content root, so the Snackbar can attach to any
        // screen.
        Snackbar.make(findViewById(android.R.id.content), message, Snackbar.LENGTH_LONG).show()
    }

    fun Activity.showAlert(
        title: String,
        message: String,
        positiveText: String,
        positiveButtonFun: (DialogInterface, Int) -> Unit,
        negativeButtonText: String? = null,
        negativeButtonFun: ((DialogInterface, Int) -> Unit)? = null,
    ) {
        val builder = AlertDialog.Builder(this)
            .setTitle(title)
            .setMessage(message)
            .setPositiveButton(positiveText, positiveButtonFun)
        // Without negative text no negative button is added, and negativeButtonFun is ignored.
        if (negativeButtonText != null) {
            builder.setNegativeButton(negativeButtonText, negativeButtonFun)
        }
        builder.show()
    }

    /** Hands the document to an app that can show it. */
    fun openDoc(activity: AppCompatActivity, url: String, fileName: String) {
        val intent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
            .putExtra(Intent.EXTRA_TITLE, fileName)
        activity.startActivity(intent)
    }

    /** Chat text as HTML: markup characters escaped and line breaks kept. */
    fun formatChatTextAsHTML(text: String?): String? =
        text?.replace("&", "&amp;")?.replace("<", "&lt;")?.replace(">", "&gt;")?.replace("\n", "<br>")

    /** The kind of file a URL points to, by its extension; null for a URL with no extension. */
    fun getFileType(url: String): KIOFileType? {
        // The query is stripped before the last path segment is taken. For example
        // ".../clip.MP4?x=1" gives "MP4" and then Video, and "/dir.v2/file" gives "" and then
        // null.
        val extension = url.substringBefore('?').substringAfterLast('/').substringAfterLast('.', "")
        if (extension.isEmpty()) return null
        return when (extension.lowercase()) {
            "jpg", "jpeg", "png", "gif", "webp", "heic" -> KIOFileType.Photo
            "mp4", "mov", "m3u8", "avi", "mkv", "3gp", "webm" -> KIOFileType.Video
            "mp3", "m4a", "aac", "wav", "ogg", "amr" -> KIOFileType.Audio
            "pdf", "doc", "docx", "xls", "xlsx", "ppt", "pptx", "txt", "csv" -> KIOFileType.Document
            else -> KIOFileType.Other
        }
    }
}
