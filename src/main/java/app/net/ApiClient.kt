package app.net

import app.media2.ApiErrorEnvelope
import app.media2.ApiErrorEnvelopeSerializer
import app.media2.ApiService
import app.media2.AuthInterceptor
import app.media2.CacheControlInterceptor
import app.storage.BytesCache
import kotlinx.serialization.SerializationException
import kotlinx.serialization.json.Json
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.kotlinx.serialization.asConverterFactory

/**
 * The network holder: Retrofit with the kotlinx-serialization converter over OkHttp, which adds the
 * stored Bearer token and marks every response no-store. A failed call throws
 * retrofit2.HttpException; its error body is an ApiErrorEnvelope that parseErrorCode reads.
 * Addresses are the settings zalmeza.api.url and zalmeza.media.url (Java system properties).
 */
class ApiClient(@JvmField val securePrefs: BytesCache) {
    private val json = Json { ignoreUnknownKeys = true }

    @JvmField
    val mediaUrl: String = System.getProperty("zalmeza.media.url", "https://media.example/api/v1/media/")

    @JvmField
    val apiService: ApiService = Retrofit.Builder()
        .baseUrl(System.getProperty("zalmeza.api.url", "https://service.example/api/v1/"))
        .client(OkHttpClient.Builder().addInterceptor(AuthInterceptor(this)).addInterceptor(CacheControlInterceptor()).build())
        .addConverterFactory(json.asConverterFactory("application/json".toMediaType()))
        .build()
        .create(ApiService::class.java)

    /** The `error.code` of an ApiErrorEnvelope body, or null when the body is not one. */
    fun parseErrorCode(body: String?): String? = try {
        body?.let { (json.decodeFromString(ApiErrorEnvelopeSerializer.INSTANCE, it) as ApiErrorEnvelope).error.code }
    } catch (e: SerializationException) {
        null
    }
}
