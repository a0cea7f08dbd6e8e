package app.media

import android.support.v4.media.session.b_2
import android.util.Base64
import app.client.ApiClient
import app.ids.ContactDao
import app.ids.ContactEntity
import app.media2.ConnectionCreateRequest
import app.media2.ConnectionDto
import java.io.IOException
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import retrofit2.HttpException

/**
 * Contact repository. Server calls are wrapped in [ApiResult]: HTTP errors become [Err],
 * I/O failures become [Loading]; successful results are mirrored into the local cache.
 */
class ContactRepository(
    private val client: ApiClient,
    private val dao: ContactDao,
) {
    private val api = client.api

    /** Contacts from the local cache, ordered by display name. */
    val contacts: Flow<List<SharedContactJSONList>> =
        dao.observeAll().map { list -> list.map { b_2.O(it) } }

    /** Replaces the cached contacts with the server's list. */
    suspend fun syncAll(): ApiResult<Unit> =
        when (val result = safeApiCall { api.listConnections() }) {
            is Ok -> {
                // Entries missing from the server list drop out of the cache. Mapping runs after
                // safeApiCall, so an undecodable key throws to the caller and the cache stays as
                // it was.
                dao.replaceAll(result.value.map { it.toEntity() })
                Ok(Unit)
            }
            is Err -> result
            Loading -> Loading
        }

    suspend fun lookupContact(id: String): ApiResult<Unit> {
        val r = safeApiCall { api.getPublicUser(id) }
        // A non-Ok result is passed through unchanged. Loading here means an I/O failure, not a
        // pending call.
        if (r !is Ok) return if (r == Loading) Loading else (r as Err)

        val resp = (r as Ok).value
        // This call yields a response object rather than throwing on an error status, so the
        // status is checked here and reported as Err with its code.
        if (!resp.isSuccessful) {
            val msg = client.errorMessage(resp.errorBody()?.string())
            return Err(msg ?: "http_error", resp.code())
        }
        // On success the cached row with this id is deleted; nothing is inserted.
        dao.deleteById(id)
        return Ok(Unit)
    }

    /** Creates a connection and caches the returned entry. */
    suspend fun createContact(email: String): ApiResult<Unit> {
        val result = safeApiCall { api.createConnection(ConnectionCreateRequest(recipientEmail = email)) }
        // The cache is written only on success.
        if (result is Ok) dao.upsertAll(listOf(result.value.toEntity()))
        return when (result) {
            is Ok -> Ok(Unit)
            is Err -> result
            Loading -> Loading
        }
    }

    suspend fun getContact(id: String): ApiResult<SharedContactJSONList?> {
        val result = safeApiCall { api.getConnection(id) }
        if (result is Ok) dao.upsertAll(listOf(result.value.toEntity()))
        return when (result) {
            is Ok -> Ok(b_2.O(result.value.toEntity()))
            is Err -> result
            Loading -> Loading
        }
    }

    suspend fun updateContact(id: String): ApiResult<Unit> {
        val result = safeApiCall { api.updateConnection(id) }
        if (result is Ok) dao.deleteById(id)
        return when (result) {
            is Ok -> Ok(Unit)
            is Err -> result
            Loading -> Loading
        }
    }

    suspend fun removeContact(id: String): ApiResult<Unit> {
        val result = safeApiCall { api.removeConnection(id) }
        // resync the cache after the server-side change; its own result is not used
        if (result is Ok) syncAll()
        return when (result) {
            is Ok -> Ok(Unit)
            is Err -> result
            Loading -> Loading
        }
    }

    /**
     * Only HttpException and IOException are caught; any other exception reaches the caller. A
     * missing server message falls back to "http_error" with the HTTP status.
     */
    suspend fun <T> safeApiCall(block: suspend () -> T): ApiResult<T> =
        try {
            Ok(block())
        } catch (e: HttpException) {
            val body = e.response()?.errorBody()?.string()
            Err(client.errorMessage(body) ?: "http_error", e.code())
        } catch (e: IOException) {
            Loading
        }

    companion object {
        /** Maps a server connection to its cache entity; a missing creation time falls back to now. */
        fun ConnectionDto.toEntity() = ContactEntity(
            id = id,
            peerId = peer.id,
            peerUsername = peer.username,
            peerDisplayName = peer.displayName,
            peerIdentityPublicKey = Base64.decode(peer.identityPublicKey, Base64.DEFAULT),
            status = status,
            direction = direction,
            createdAt = b_2.m(createdAt) ?: System.currentTimeMillis(),
            respondedAt = b_2.m(respondedAt),
        )
    }
}
