// Stand-in for Giphy's UI SDK (com.giphy.sdk.ui, not served here; there is no GIF service on
// this machine).
package com.giphy.sdk.ui

import android.content.Context

object Giphy {
    var apiKey: String? = null
        private set

    fun configure(context: Context, apiKey: String) {
        this.apiKey = apiKey
    }
}

@Suppress("EnumEntryName")
enum class GPHContentType {
    /**
     * This stub has only gif and recents; Giphy's enum also has sticker, text, emoji and clips.
     */
    gif, recents
}

class GPHSettings {
    var mediaTypeConfig: Array<GPHContentType> = arrayOf(GPHContentType.gif)
}
