package com.valterel.kahunas.common

import com.valterel.kahunas.common.error.ErrorEntity
import com.valterel.kahunas.common.functional.Either
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

abstract class BaseUseCase<out Type, in Params> {
    abstract suspend fun run(param: Params): Either<ErrorEntity, Type>

    // Runs the use case on IO and hands the result back on the main thread
    operator fun invoke(viewModelScope: CoroutineScope, params: Params, onResult: (Either<ErrorEntity, Type>) -> Unit) {
        viewModelScope.launch {
            // The inner launch is a child of viewModelScope, so cancelling it stops the work and
            // the result callback.
            launch(Dispatchers.IO) {
                val result = run(params)
                withContext(Dispatchers.Main) {
                    onResult(result)
                }
            }
        }
    }

    /**
     * Params type for use cases that need no input.
     */
    class None
}
