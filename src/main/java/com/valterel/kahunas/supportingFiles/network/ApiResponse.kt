package com.valterel.kahunas.supportingFiles.network

import com.google.gson.JsonElement

/**
 * The envelope of every backend answer: a status (1..399 is success), a message, a refreshed
 * token when the server issues one, and the payload.
 */
data class ApiResponse(
    val status: Int,
    val message: String? = null,
    val updated_token: String? = null,
    val data: JsonElement? = null
)
