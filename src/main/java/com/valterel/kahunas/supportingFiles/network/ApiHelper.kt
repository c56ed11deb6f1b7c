package com.valterel.kahunas.supportingFiles.network

import com.bumptech.glide.load.model.GlideUrl
import com.bumptech.glide.load.model.LazyHeaders
import com.valterel.kahunas.supportingFiles.DataManager

class ApiHelper {

    /** The URL with the user's token as its authorization header, for Glide; null stays null. */
    fun getUrlWithHeaders(url: String?): GlideUrl? {
        // An empty URL is treated like null, so Glide is handed nothing to load.
        if (url.isNullOrEmpty()) return null
        val headers = LazyHeaders.Builder()
        // Without a token the image request goes out with no authorization header.
        DataManager.shared.token?.let { headers.addHeader("Authorization", "Bearer $it") }
        return GlideUrl(url, headers.build())
    }
}
