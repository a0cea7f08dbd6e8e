package app.media

import android.util.Base64
import app.net.ApiClient
import app.ids.ContactDao
import app.ids.ContactEntity
import app.media2.ConnectionDto
import app.media2.UsernameRequest
import java.io.IOException
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import retrofit2.HttpException

/**
 * Contact repository. Server calls are wrapped in [ActionResult]: HTTP errors become [FailedResult],
 * I/O failures become [Empty]; successful results are mirrored into the local cache.
 */
class ContactRepository(
    private val client: ApiClient,
    private val dao: ContactDao,
) {
    val api = client.apiService

    /** Contacts from the local cache, ordered by display name. */
    val contacts: Flow<List<Contact>> =
        dao.observeAll().map { list -> list.map { it.toModel() } }

    /** Replaces the cached contacts with the server's list. */
    suspend fun syncAll(): ActionResult<Any?> =
        when (val result = safeApiCall { fetchConnections() }) {
            is SuccessResult -> {
                // Entries missing from the server list drop out of the cache. Mapping runs after
                // safeApiCall, so an undecodable key throws to the caller and the cache stays as
                // it was.
                dao.replaceAll(result.value.map { it.toEntity() })
                SuccessResult(Unit)
            }
            is FailedResult -> result
            else -> Empty
        }

    suspend fun lookupContact(id: String): ActionResult<Any?> {
        val r = safeApiCall { api.deleteConnection(id) }
        // A non-success result is passed through unchanged. Empty here means an I/O failure, not a
        // pending call.
        if (r !is SuccessResult) return if (r == Empty) Empty else (r as FailedResult)

        val resp = (r as SuccessResult).value
        // This call yields a response object rather than throwing on an error status, so the
        // status is checked here and reported as FailedResult with its code.
        if (!resp.isSuccessful) {
            val msg = client.parseErrorCode(resp.errorBody()?.string())
            return FailedResult(msg ?: "http_error", resp.code())
        }
        // On success the cached row with this id is deleted; nothing is inserted.
        dao.deleteById(id)
        return SuccessResult(Unit)
    }

    /** Accepts a connection request and caches the returned entry. */
    suspend fun refreshContact(id: String): ActionResult<Any?> {
        val result = safeApiCall { api.acceptConnection(id) }
        // The cache is written only on success.
        if (result is SuccessResult) dao.upsertAll(listOf(result.value.toEntity()))
        return when (result) {
            is SuccessResult -> SuccessResult(Unit)
            is FailedResult -> result
            else -> Empty
        }
    }

    suspend fun getContact(username: String): ActionResult<Any?> {
        val result = safeApiCall { api.createConnection(UsernameRequest(username)) }
        if (result is SuccessResult) dao.upsertAll(listOf(result.value.toEntity()))
        return when (result) {
            is SuccessResult -> SuccessResult(result.value.toEntity().toModel())
            is FailedResult -> result
            else -> Empty
        }
    }

    suspend fun updateContact(id: String): ActionResult<Any?> {
        val result = safeApiCall { api.declineConnection(id) }
        if (result is SuccessResult) dao.deleteById(id)
        return when (result) {
            is SuccessResult -> SuccessResult(Unit)
            is FailedResult -> result
            else -> Empty
        }
    }

    suspend fun removeContact(id: String): ActionResult<Any?> {
        val result = safeApiCall { api.blockConnection(id) }
        // resync the cache after the server-side change; its own result is not used
        if (result is SuccessResult) syncAll()
        return when (result) {
            is SuccessResult -> SuccessResult(Unit)
            is FailedResult -> result
            else -> Empty
        }
    }

    /**
     * Only HttpException and IOException are caught; any other exception reaches the caller. A
     * missing server message falls back to "http_error" with the HTTP status.
     */
    suspend fun <T> safeApiCall(block: suspend () -> T): ActionResult<T> =
        try {
            SuccessResult(block())
        } catch (e: HttpException) {
            val body = e.response()?.errorBody()?.string()
            FailedResult(client.parseErrorCode(body) ?: "http_error", e.code())
        } catch (e: IOException) {
            Empty
        }

    companion object {
        /** Maps a server connection to its cache entity; a missing creation time falls back to now. */
        fun ConnectionDto.toEntity() = ContactEntity(
            id,
            peer.id,
            peer.username,
            peer.displayName,
            Base64.decode(peer.identityPublicKey, Base64.DEFAULT),
            status,
            direction,
            parseIsoMillis(createdAt) ?: System.currentTimeMillis(),
            parseIsoMillis(respondedAt),
        )
    }
}
