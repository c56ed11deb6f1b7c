/*
 * Tests the layer between Retrofit and the screens. Response flows become Either streams opening
 * with Loading, server answers become an ErrorEntity or null, and use cases work off the main
 * thread but answer on it. Expected values record which statuses succeed, which map to a login
 * error, and which messages force logout.
 */
package com.valterel.kahunas

import android.os.Looper
import com.google.gson.Gson
import com.valterel.kahunas.base.apiResponseAsEither
import com.valterel.kahunas.base.asEither
import com.valterel.kahunas.base.mapEither
import com.valterel.kahunas.base.parseErrorIfAny
import com.valterel.kahunas.base.shouldLogout
import com.valterel.kahunas.common.BaseUseCase
import com.valterel.kahunas.common.error.ErrorEntity
import com.valterel.kahunas.common.functional.Either
import com.valterel.kahunas.supportingFiles.DataManager
import com.valterel.kahunas.supportingFiles.model.FeatureFlags
import com.valterel.kahunas.supportingFiles.network.ApiResponse
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.toList
import kotlinx.coroutines.runBlocking
import okhttp3.ResponseBody.Companion.toResponseBody
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import retrofit2.Response

@RunWith(RobolectricTestRunner::class)
class CoreTest {

    /**
     * A successful HTTP response whose envelope carries only status, message and token, so the
     * status alone decides success.
     */
    private fun ok(status: Int, message: String? = null, token: String? = null) =
        Response.success(ApiResponse(status, message, token))

    @Test
    fun asEitherEmitsLoadingThenResultsOrAFinalError() = runBlocking {
        assertEquals(listOf(Either.Loading, Either.Result(1), Either.Result(2)), flowOf(1, 2).asEither().toList())
        val failure = IllegalStateException("down")
        // When the upstream throws, the stream ends with an Unknown error wrapping that exception;
        // the mapper never runs.
        val failed = flow<Int> { throw failure }.asEither { it * 2 }.toList()
        assertEquals(listOf(Either.Loading, Either.Error(ErrorEntity.Unknown(failure))), failed)
    }

    @Test
    fun apiResponseAsEitherJudgesEachResponse() = runBlocking {
        // Statuses 1 and 200 succeed, -2 without a message becomes the upgrade notice, and the
        // stream keeps going after that error.
        val results = flowOf(ok(1, "first"), ok(-2), ok(200, "third")).apiResponseAsEither { it.body()?.message }.toList()
        assertEquals(
            listOf(Either.Loading, Either.Result("first"),
                Either.Error(ErrorEntity.ServerError(-2, "We are upgrading our server and will be online shortly")),
                Either.Result("third")),
            results
        )
    }

    @Test
    fun parseErrorIfAnyCoversEveryServerAnswer() {
        // 399 is the highest success status, so no error.
        assertNull(parseErrorIfAny(ok(399)))
        // A refreshed token is kept even when the same answer is an error.
        assertEquals(-4, (parseErrorIfAny(ok(-4, token = "fresh")) as ErrorEntity.ServerError).code)
        assertEquals("fresh", DataManager.shared.token)
        // -2 keeps the server's own message when one is sent.
        assertEquals(ErrorEntity.ServerError(-2, "Back at noon"), parseErrorIfAny(ok(-2, "Back at noon")))
        // -3 and 400, both without a message, map to code -1 and "Login again".
        assertEquals(ErrorEntity.ServerError(-1, "Login again"), parseErrorIfAny(ok(-3)))
        assertEquals(ErrorEntity.ServerError(-1, "Login again"), parseErrorIfAny(ok(400)))
        // 500 with a message reports code 200 and the server's text.
        assertEquals(ErrorEntity.ServerError(200, "Broken"), parseErrorIfAny(ok(500, "Broken")))
        // An HTTP 404 without an envelope maps to code 404 and "Not found".
        val notFound = Response.error<ApiResponse>(404, "".toResponseBody())
        assertEquals(ErrorEntity.ServerError(404, "Not found"), parseErrorIfAny(notFound))
    }

    @Test
    fun shouldLogoutOnAuthFailuresOnly() {
        // Logout follows the message text: these two messages force it, another message with the
        // same status does not, and a null response never does.
        assertTrue(shouldLogout(ok(0, "AUTHENTICATION KEY NOT SUPPLIED")))
        assertTrue(shouldLogout(ok(0, "please login again")))
        assertFalse(shouldLogout(ok(0, "nothing here")))
        assertFalse(shouldLogout(null))
    }

    @Test
    fun mapEitherMapsResultsAndPassesTheRest() {
        // The mapper sees the Result's value: 2 becomes 4.
        assertEquals(Either.Result(4), Either.Result(2).mapEither<Nothing, Int, Int> { it!! * 2 })
        val error = Either.Error(ErrorEntity.ServerError(1, "x"))
        // An Error passes through as the same instance.
        assertSame(error, error.mapEither<ErrorEntity, Int, Int> { it })
    }

    @Test
    fun baseUseCaseRunsInTheBackgroundAndAnswersOnMain() {
        var workThread: Thread? = null
        var answerLooper: Looper? = null
        var answer: Either<ErrorEntity, String>? = null
        val useCase = object : BaseUseCase<String, Int>() {
            override suspend fun run(param: Int): Either<ErrorEntity, String> {
                workThread = Thread.currentThread()
                delay(param.toLong())
                return Either.Result("n=$param")
            }
        }
        // First run: the work runs on a non-main thread, and the answer arrives on the main
        // looper.
        useCase(CoroutineScope(Dispatchers.Main), 7) {
            answerLooper = Looper.myLooper()
            answer = it
        }
        waitUntil { answer != null }
        assertEquals(Either.Result("n=7"), answer)
        assertSame(Looper.getMainLooper(), answerLooper)
        assertTrue(workThread != Looper.getMainLooper().thread)
        // Second run: cancelling the caller's scope during the 300 ms delay must drop the answer.
        val screen = CoroutineScope(Dispatchers.Main)
        answer = null
        useCase(screen, 300) { answer = it }
        idle()
        screen.cancel()
        // Waits twice the delay so uncancelled work would have finished, then drains the main
        // looper.
        Thread.sleep(600)
        idle()
        assertNull(answer)
    }

    @Test
    fun featureFlagsParseFromTheServersJson() {
        val json = """{"enable_new_nutrition":{"enabled":true},"enable_getstream_chat":{"enabled":false},
            "enable_group_chat":{"enabled":true,"message":"beta"},"enable_reply_message":{"enabled":false}}"""
        val flags = Gson().fromJson(json, FeatureFlags::class.java)
        assertTrue(flags.enable_new_nutrition.enabled)
        assertFalse(flags.enable_getstream_chat.enabled)
        assertEquals("beta", flags.enable_group_chat.message)
        assertFalse(flags.enable_reply_message.enabled)
    }
}
