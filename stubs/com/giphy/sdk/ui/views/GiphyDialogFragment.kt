// Stand-in for Giphy's GIF picker dialog (not served here): the user enters a GIF's address and
// picks it. The pick goes to the listener, or to the host activity when none is set.
package com.giphy.sdk.ui.views

import android.app.Dialog
import android.content.DialogInterface
import android.os.Bundle
import android.widget.EditText
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment
import com.giphy.sdk.core.models.Media
import com.giphy.sdk.ui.GPHContentType
import com.giphy.sdk.ui.GPHSettings
import com.google.gson.JsonObject
import com.google.gson.Gson

class GiphyDialogFragment : DialogFragment() {

    interface GifSelectionListener {
        fun onGifSelected(media: Media, searchTerm: String?, selectedContentType: GPHContentType)
        fun onDismissed(selectedContentType: GPHContentType)
        fun didSearchTerm(term: String)
    }

    var gifSelectionListener: GifSelectionListener? = null

    private val listener get() = gifSelectionListener ?: activity as? GifSelectionListener

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val input = EditText(requireContext()).apply { hint = "GIF address" }
        return AlertDialog.Builder(requireContext())
            .setTitle("GIF")
            .setView(input)
            .setPositiveButton("Pick") { _, _ ->
                val url = input.text.toString()
                if (url.isNotBlank()) listener?.onGifSelected(media(url), null, GPHContentType.gif)
            }
            .create()
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        listener?.onDismissed(GPHContentType.gif)
    }

    /** A GIF whose renditions all play the given address. */
    private fun media(url: String): Media {
        val image = JsonObject().apply { addProperty("url", url) }
        val images = JsonObject().apply {
            add("original", image)
            add("downsized_large", image)
        }
        return Gson().fromJson(JsonObject().apply { add("images", images) }, Media::class.java)
    }

    companion object {
        /**
         * The settings are ignored here, unlike Giphy's SDK, where they choose the picker's
         * content types and look.
         */
        @Suppress("UNUSED_PARAMETER")
        fun newInstance(settings: GPHSettings = GPHSettings()) = GiphyDialogFragment()
    }
}
