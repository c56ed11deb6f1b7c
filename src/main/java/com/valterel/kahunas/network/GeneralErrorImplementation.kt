package com.valterel.kahunas.network

import com.valterel.kahunas.common.error.ErrorEntity
import com.valterel.kahunas.supportingFiles.network.ApiResponse
import retrofit2.Response

class GeneralErrorImplementation {

    /**
     * Turns a failed response into a server error with its HTTP code; the body's message is
     * preferred, then the text for the code.
     */
    fun getHttpErrors(response: Response<ApiResponse>): ErrorEntity {
        // Retrofit gives a null body for unsuccessful responses, so the text for the code is what
        // is usually used. The body's message wins only when both body and message are present.
        val message = response.body()?.message ?: when (response.code()) {
            401, 403 -> "You are not allowed to do this"
            404 -> "Not found"
            in 500..599 -> "Something went wrong on our side, please try again later"
            else -> "Something went wrong, please try again"
        }
        return ErrorEntity.ServerError(response.code(), message)
    }
}
