/*
 * Failure kinds: an unexpected throwable, or a server status code with message.
 */
package com.valterel.kahunas.common.error

sealed class ErrorEntity {
    data class Unknown(val throwable: Throwable) : ErrorEntity()
    data class ServerError(val code: Int, val message: String) : ErrorEntity()
}
