/*
 * Declares the backend endpoints as suspend Retrofit calls, each answering with the ApiResponse
 * envelope, and builds the service they run on. The api getter reads the base URL setting on every
 * access and returns the cached service while that URL is unchanged. Otherwise it builds a new
 * client and caches it with the URL. The auth header is added per request from DataManager's
 * current token, so a new token needs no rebuild.
 */
package com.valterel.kahunas.supportingFiles.network

import com.valterel.kahunas.supportingFiles.DataManager
import okhttp3.OkHttpClient
import okhttp3.RequestBody
import retrofit2.Response
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

interface ApiService {
    @GET("plans")
    suspend fun getPlans(@Query("section") section: String, @Query("user_uuid") userUuid: String?): Response<ApiResponse>

    /** Uploads a file picked for a chat message; the answer's data is its {url} on the backend. */
    @POST("chat_media")
    suspend fun uploadChatMedia(@Query("name") name: String, @Body file: RequestBody): Response<ApiResponse>

    @DELETE("chat_media")
    suspend fun deleteChatMedia(@Query("url") url: String): Response<ApiResponse>

    @GET("users/{uuid}")
    suspend fun getUser(@Path("uuid") uuid: String): Response<ApiResponse>

    @GET("check_ins/{id}")
    suspend fun getCheckIn(@Path("id") id: String): Response<ApiResponse>

    @GET("messages")
    suspend fun getMessages(@Query("chat") chat: String): Response<ApiResponse>

    @POST("messages")
    suspend fun sendMessage(@Body message: Any): Response<ApiResponse>
}

object ApiClient {

    /** The setting that points the app at its backend. */
    const val BASE_URL_SETTING = "kahunas.api.url"

    /**
     * The base URL the service was built for, paired with that service; null until first access.
     */
    private var service: Pair<String, ApiService>? = null

    val api: ApiService
        /**
         * Synchronized so two threads cannot build and store services at the same time.
         */
        @Synchronized get() {
            // Falls back to localhost when the setting is unset; Retrofit requires the URL to end
            // with a slash.
            val baseUrl = System.getProperty(BASE_URL_SETTING, "http://localhost:8080/")!!
            service?.takeIf { it.first == baseUrl }?.let { return it.second }
            val client = OkHttpClient.Builder().addInterceptor { chain ->
                val request = chain.request().newBuilder()
                // With no token the header is left off.
                DataManager.shared.token?.let { request.header("Authorization", "Bearer $it") }
                chain.proceed(request.build())
            }.build()
            val api = Retrofit.Builder()
                .baseUrl(baseUrl)
                .client(client)
                .callbackExecutor { it.run() }
                .addConverterFactory(GsonConverterFactory.create())
                .build()
                .create(ApiService::class.java)
            service = baseUrl to api
            return api
        }

    suspend fun deleteChatMedia(url: String): Response<ApiResponse> = api.deleteChatMedia(url)
}
