/*
 * Wraps Kotlin flows so that collectors get a loading marker first, then each value as a result,
 * and any exception raised upstream as an unknown error. The API variant checks each response body
 * before transforming it. It stores a refreshed token, turns certain status codes into server
 * errors, maps auth failures to a logout error and sends other failures to the general HTTP error
 * parser. mapEither changes only result values and passes loading and error states through.
 */
package com.valterel.kahunas.base

import com.valterel.kahunas.common.error.ErrorEntity
import com.valterel.kahunas.common.functional.Either
import com.valterel.kahunas.network.GeneralErrorImplementation
import com.valterel.kahunas.supportingFiles.DataManager
import com.valterel.kahunas.supportingFiles.network.ApiResponse
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.onStart
import retrofit2.Response

fun <T> Flow<T>.asEither(): Flow<Either<ErrorEntity, T>> =
    flow<Either<ErrorEntity, T>> {
        collect { response ->
            emit(Either.Result(response))
        }
    }.onStart {
        // Loading is emitted before upstream collection begins, so it comes before any result or
        // error.
        emit(Either.Loading)
    }.catch { e ->
        e.printStackTrace()
        // catch only sees upstream exceptions, and the flow ends after emitting this one error.
        emit(Either.Error(ErrorEntity.Unknown(e)))
    }

fun <T, R> Flow<T>.asEither(transform: (T) -> R
): Flow<Either<ErrorEntity, R>> =
    flow<Either<ErrorEntity, R>> {
        collect { response ->
            emit(Either.Result(transform.invoke(response)))
        }
    }.onStart {
        emit(Either.Loading)
    }.catch { e ->
        emit(Either.Error(ErrorEntity.Unknown(e)))
    }

// MARK: - With server status handling
fun <R> Flow<Response<ApiResponse>>.apiResponseAsEither(
    transform: (Response<ApiResponse>) -> R
): Flow<Either<ErrorEntity, R>> = flow {
    collect { response ->
        parseErrorIfAny(response)?.let {
            emit(Either.Error(it))
            // Skips transform for this response only, and later responses are still collected.
            return@collect
        }
        emit(Either.Result(transform(response)))
    }
}
    .onStart { emit(Either.Loading) }
    .catch { e -> emit(Either.Error(ErrorEntity.Unknown(e))) }

fun parseErrorIfAny(response: Response<ApiResponse>): ErrorEntity? {
    val body = response.body()
    // Update token if provided
    if (!body?.updated_token.isNullOrEmpty()) {
        DataManager.shared.updateToken(body?.updated_token ?: "")
    }
    // App update required
    if (body?.status == -4) {
        return ErrorEntity.ServerError(
            -4,
            "Our latest update is here. You need to update your app to continue enjoying all the amazing new features."
        )
    }
    // Server upgrade
    if (body?.status == -2) {
        return ErrorEntity.ServerError(-2, body?.message ?: "We are upgrading our server and will be online shortly")
    }
    // Success codes
    if (body != null && body.status >= 1 && body.status < 400) {
        return null
    }
    // Logout on auth failure cases
    if (shouldLogout(response)) {
        return ErrorEntity.ServerError(-1, "Login again")
    }
    // Reached for a null body, or for a failing status that doesn't signal logout.
    return GeneralErrorImplementation().getHttpErrors(response)
}

/**
 * A null response or body gives false, and the message checks ignore case.
 */
fun shouldLogout(response: Response<ApiResponse>?): Boolean {
    if (response?.body()?.status == -3) return true
    if (response?.body()?.status == 400) return true
    if ((response?.body()?.message ?: "").contains("Login again", ignoreCase = true)) return true
    return (response?.body()?.message ?: "").contains("authentication key not supplied", ignoreCase = true)
}

/**
 * Non-result values are returned as the same instance, and the type widens to Any? so both
 * branches fit.
 */
fun <L, R, R2> Either<L, R>.mapEither(f: (R?) -> R2?): Either<L, Any?> =
    if (this is Either.Result) Either.Result(f(response)) else this
