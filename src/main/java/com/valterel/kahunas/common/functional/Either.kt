/*
 * A call's state: its result, still loading, or an error of type L.
 */
package com.valterel.kahunas.common.functional

sealed class Either<out L, out R> {
    data class Result<out R>(val response: R) : Either<Nothing, R>()
    object Loading : Either<Nothing, Nothing>()
    data class Error<out L>(val error: L) : Either<L, Nothing>()
}
