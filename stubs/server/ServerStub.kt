// Stands in for the app's REST server (ApiService under https://service.example/api/v1/ and the media
// blobs under https://media.example/api/v1/media/), which can't be had here: OkHttp's MockWebServer on
// localhost with a dispatcher that keeps accounts, sessions, folders, key envelopes, grants,
// connections, uploads and media in memory and does each endpoint's work. Mail that the server would
// send goes to [ServerStub.outbox].
package stubs

import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonNull
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.booleanOrNull
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.intOrNull
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.longOrNull
import kotlinx.serialization.json.put
import kotlinx.serialization.json.putJsonArray
import kotlinx.serialization.json.Json
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.MultipartReader
import okhttp3.mockwebserver.Dispatcher
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okhttp3.mockwebserver.RecordedRequest
import okio.Buffer
import org.junit.rules.ExternalResource
import java.net.InetAddress
import java.security.SecureRandom
import java.time.Duration
import java.time.Instant
import java.util.Base64
import java.util.UUID

/**
 * The server's stand-in. `ServerStub().start().useForApp()` serves on localhost and points the app's
 * settings `zalmeza.api.url` and `zalmeza.media.url` at it; tests read its state and [outbox].
 */
class ServerStub : Dispatcher() {
    class Account(
        val id: String, val username: String, var displayName: String, var email: String, var password: String,
        val identityPublicKey: String, val recoveryBlobs: MutableList<JsonObject>, var locale: String,
        var status: String = "pending", var pushEnabled: Boolean = true,
    )
    class Session(val userId: String, var accessToken: String, var refreshToken: String, var accessExpires: Instant, val deviceLabel: String?)
    class Mail(val to: String, val subject: String, val link: String, val sentAt: Instant) {
        val token: String get() = link.substringAfter("token=")
        override fun toString() = "to=$to subject=\"$subject\" link=$link"
    }
    class MailToken(val userId: String, val purpose: String, val expires: Instant)
    class Folder(
        val id: String, val ownerId: String, val nameCiphertext: String, val nameNonce: String, val isSingleton: Boolean,
        var currentGeneration: Int = 1, var rotationPending: Boolean = false,
    )
    class Envelope(val folderId: String, val userId: String, val keyGeneration: Int, val sealedKey: String)
    class ScreenshotEvent(val mediaId: String, val userId: String, val grantId: String?, val platform: String?, val detectedAt: Instant)
    class Grant(
        val id: String, val folderId: String, val granteeId: String, val expiryMode: String, val fixedExpiry: Instant?,
        val openWindowSeconds: Int?, var firstOpenedAt: Instant? = null, var status: String = "active",
        val screenshotEvents: MutableList<ScreenshotEvent> = mutableListOf(),
    )
    class Connection(
        val id: String, val fromId: String, val toId: String, val createdAt: Instant,
        var status: String = "pending", var respondedAt: Instant? = null, var blockedBy: String? = null,
    )
    class Upload(
        val id: String, val folderId: String, val ownerId: String, val totalSizeBytes: Long, val chunkSizeBytes: Int,
        val mediaType: String, val keyGeneration: Int, val chunks: MutableMap<Int, ByteArray> = sortedMapOf(),
        var thumb: ByteArray? = null, var mediaId: String? = null,
    ) {
        val chunkCount: Int get() = ((totalSizeBytes + chunkSizeBytes - 1) / chunkSizeBytes).toInt()
    }
    class Media(
        val id: String, val folderId: String, val keyGeneration: Int, val mediaType: String, val cryptoHeader: String,
        val thumbCryptoHeader: String, val blob: ByteArray, val thumb: ByteArray, val chunkSizeBytes: Int,
        val durationMs: Int?, val width: Int, val height: Int,
    )
    class Report(val reporterId: String, val mediaId: String, val reason: String, val content: ByteArray, val contentType: String?)
    class PushToken(val userId: String, val fcmToken: String, val deviceLabel: String?)

    /** A refusal: sent as an ApiErrorEnvelope `{"error":{"code","message"}}` with [status]. */
    class Failure(val status: Int, val code: String, message: String) : Exception(message)

    val accounts = linkedMapOf<String, Account>()
    val sessions = mutableListOf<Session>()
    val mailTokens = linkedMapOf<String, MailToken>()
    val outbox = mutableListOf<Mail>()
    val folders = linkedMapOf<String, Folder>()
    val envelopes = mutableListOf<Envelope>()
    val grants = linkedMapOf<String, Grant>()
    val connections = linkedMapOf<String, Connection>()
    val uploads = linkedMapOf<String, Upload>()
    val media = linkedMapOf<String, Media>()
    val events = mutableListOf<ScreenshotEvent>()
    val reports = mutableListOf<Report>()
    val pushTokens = mutableListOf<PushToken>()

    // GET status and the account quota; tests may change them.
    var maintenance = false
    var maintenanceMessage = ""
    var minAppVersionCode = 1
    var currentAppVersionCode = 1
    var storageQuotaBytes = 5L shl 30
    /** The server's clock; tests may move it to expire tokens and grants. */
    var now: () -> Instant = Instant::now

    val http = MockWebServer()
    val apiUrl: String get() = http.url("/api/v1/").toString()
    val mediaUrl: String get() = http.url("/api/v1/media/").toString()

    fun start(): ServerStub = apply {
        http.dispatcher = this
        http.start(InetAddress.getByName("localhost"), 0)
    }

    /** Sets the app's address settings to this server. */
    fun useForApp(): ServerStub = apply {
        System.setProperty("zalmeza.api.url", apiUrl)
        System.setProperty("zalmeza.media.url", mediaUrl)
    }

    fun stop() {
        System.clearProperty("zalmeza.api.url")
        System.clearProperty("zalmeza.media.url")
        http.shutdown()
    }

    fun account(username: String): Account = accounts.values.first { it.username == username }

    /** An account made as POST auth/register makes it, verified unless told otherwise (for peers in tests). */
    @Synchronized
    fun addAccount(
        username: String, password: String, identityPublicKey: String, email: String = "$username@mail.example",
        displayName: String = username, verified: Boolean = true, recoveryBlobs: List<JsonObject> = emptyList(),
    ): Account = register(username, displayName, email, password, identityPublicKey, recoveryBlobs, "en", verified)

    /** A fresh session for [username], as after login; returns its access token. */
    @Synchronized
    fun signIn(username: String): String = newSession(account(username), "test").accessToken

    /** Mails [username] a link to set a new password, as the server does when one is asked for on the web. */
    @Synchronized
    fun sendPasswordReset(username: String) {
        val a = account(username)
        rateLimit(a.email)
        val token = newMailToken(a, "reset", RESET_TOKEN_TTL)
        mail(a.email, "Reset your password", "https://service.example/reset-password?token=$token")
    }

    @Synchronized
    override fun dispatch(request: RecordedRequest): MockResponse = try {
        grants.values.forEach(::checkExpiry)
        route(request)
    } catch (f: Failure) {
        error(f.status, f.code, f.message ?: f.code)
    } catch (e: IllegalArgumentException) {
        error(400, "invalid_request", e.message ?: "bad request")
    } catch (e: java.time.DateTimeException) {
        error(400, "invalid_request", e.message ?: "bad date")
    }

    private fun route(rq: RecordedRequest): MockResponse {
        val url = rq.requestUrl!!
        val path = url.encodedPath
        if (!path.startsWith("/api/v1/")) fail(404, "not_found", "no such endpoint")
        val p = path.removePrefix("/api/v1/").trimEnd('/').split('/')
        val method = rq.method
        fun at(m: String, vararg parts: String) =
            m == method && parts.size == p.size && parts.indices.all { parts[it] == "*" || parts[it] == p[it] }
        val body: JsonObject by lazy {
            rq.body.clone().readUtf8().ifBlank { "{}" }.let { Json.parseToJsonElement(it).jsonObject }
        }
        return when {
            at("GET", "status") -> json(buildJsonObject {
                put("maintenance", maintenance); put("maintenance_message", maintenanceMessage)
                put("min_app_version_code", minAppVersionCode); put("current_app_version_code", currentAppVersionCode)
            })
            at("POST", "push", "tokens") -> {
                val me = user(rq)
                val token = body.str("fcm_token")
                pushTokens.removeAll { it.fcmToken == token }
                pushTokens += PushToken(me.id, token, body.strOrNull("device_label"))
                ok()
            }
            at("POST", "auth", "register") -> {
                val a = register(
                    body.str("username"), body.str("display_name"), body.str("email"), body.str("password"),
                    body.str("identity_public_key"), body.list("recovery_blobs"), body.str("locale"),
                )
                json(buildJsonObject { put("id", a.id); put("username", a.username); put("status", a.status) })
            }
            at("GET", "auth", "username-available") -> {
                val name = url.queryParameter("username").orEmpty()
                val free = USERNAME.matches(name) && name !in RESERVED && accounts.values.none { it.username == name }
                json(buildJsonObject { put("username", name); put("available", free) })
            }
            at("POST", "auth", "login") -> {
                val id = body.str("username")
                val a = accounts.values.find { it.username == id.lowercase() || it.email.equals(id, true) }
                if (a == null || a.password != body.str("password")) fail(401, "invalid_credentials", "wrong username or password")
                tokens(newSession(a, body.strOrNull("device_label")))
            }
            at("POST", "auth", "refresh") -> {
                val s = sessions.find { it.refreshToken == body.str("refresh_token") }
                    ?: fail(401, "invalid_refresh_token", "unknown refresh token")
                s.accessToken = random(); s.refreshToken = random(); s.accessExpires = now().plusSeconds(ACCESS_SECONDS)
                tokens(s)
            }
            at("POST", "auth", "logout") -> {
                val bearer = sessionOf(rq)
                val refresh = body.strOrNull("refresh_token")
                if (body.boolOrNull("all_devices") == true && bearer != null) sessions.removeAll { it.userId == bearer.userId }
                else if (refresh != null) sessions.removeAll { it.refreshToken == refresh }
                else if (bearer != null) sessions.remove(bearer)
                ok()
            }
            at("POST", "auth", "verify-email") -> {
                val t = mailToken(body.str("token"), "verify")
                val a = accounts[t.userId] ?: fail(400, "invalid_token", "unknown token")
                if (a.status != "pending") fail(409, "account_not_pending", "the email is already verified")
                a.status = "active"
                mailTokens.values.removeIf { it.userId == a.id && it.purpose == "verify" }
                ok()
            }
            at("POST", "auth", "reset-password") -> {
                val t = mailToken(body.str("token"), "reset")
                val a = accounts[t.userId] ?: fail(400, "invalid_token", "unknown token")
                val fresh = body.str("new_password")
                checkPasswordPolicy(fresh)
                a.password = fresh
                mailTokens.values.removeIf { it.userId == a.id && it.purpose == "reset" }
                ok()
            }
            at("POST", "auth", "resend-verification") -> {
                val a = accounts.values.find { it.email.equals(body.str("email"), true) } ?: return ok()
                if (a.status != "pending") fail(409, "account_not_pending", "the email is already verified")
                sendVerification(a)
                ok()
            }
            at("POST", "auth", "change-pending-email") -> {
                val a = accounts.values.find { it.username == body.str("username") }
                if (a == null || a.password != body.str("password")) fail(401, "invalid_credentials", "wrong username or password")
                if (a.status != "pending") fail(409, "account_not_pending", "the email is already verified")
                val email = body.str("email")
                checkEmail(email, a)
                a.email = email
                sendVerification(a)
                ok()
            }
            at("POST", "auth", "request-recovery-access") -> {
                val a = accounts.values.find { it.username == body.str("username") } ?: return ok()
                if (a.status == "pending") fail(403, "email_not_verified", "the email is not verified")
                rateLimit(a.email)
                val token = newMailToken(a, "recovery", RECOVERY_TOKEN_TTL)
                mail(a.email, "Recover access to your account", "https://service.example/recovery-access?token=$token")
                ok()
            }
            at("GET", "me", "recovery-blobs") -> {
                val token = url.queryParameter("token")
                val a = if (token != null) accounts[mailToken(token, "recovery").userId] ?: fail(400, "invalid_token", "unknown token")
                else sessionOf(rq)?.let { accounts[it.userId] } ?: fail(403, "recovery_access_required", "open the recovery link first")
                json(buildJsonObject { put("blobs", JsonArray(a.recoveryBlobs)) })
            }
            at("PUT", "me", "recovery-blobs") -> {
                val me = user(rq)
                checkPassword(me, body.str("password"))
                val blob = body["blob"]?.jsonObject ?: fail(400, "invalid_request", "blob missing")
                listOf("kind", "salt", "nonce", "ciphertext").forEach { blob.str(it) }
                me.recoveryBlobs.removeAll { it.str("kind") == blob.str("kind") }
                me.recoveryBlobs += blob
                ok()
            }
            at("GET", "me") -> json(meJson(user(rq)))
            at("PATCH", "me") -> {
                val me = user(rq)
                body.strOrNull("display_name")?.let { me.displayName = it }
                body.strOrNull("locale")?.let { me.locale = it }
                body.boolOrNull("push_enabled")?.let { me.pushEnabled = it }
                json(meJson(me))
            }
            at("DELETE", "me") -> {
                val me = user(rq)
                checkPassword(me, body.str("password"))
                deleteAccount(me)
                noContent()
            }
            at("POST", "me", "verify-password") -> {
                checkPassword(user(rq), body.str("password"))
                ok()
            }
            at("POST", "me", "change-password") -> {
                val me = user(rq)
                checkPassword(me, body.str("current_password"))
                val fresh = body.str("new_password")
                checkPasswordPolicy(fresh)
                me.password = fresh
                ok()
            }
            at("GET", "me", "rotations-pending") -> {
                val me = user(rq)
                json(buildJsonObject {
                    putJsonArray("rotations") {
                        folders.values.filter { it.ownerId == me.id && it.rotationPending }.forEach { f ->
                            add(buildJsonObject {
                                put("folder_id", f.id); put("current_generation", f.currentGeneration)
                                put("grantees", JsonArray(activeGrants(f).map { publicUser(accounts.getValue(it.granteeId)) }))
                            })
                        }
                    }
                })
            }
            at("GET", "me", "grants") -> {
                val me = user(rq)
                val grantee = url.queryParameter("grantee_id")
                grantList(grants.values.filter { folders[it.folderId]?.ownerId == me.id && (grantee == null || it.granteeId == grantee) })
            }
            at("GET", "me", "envelopes") -> {
                val me = user(rq)
                json(buildJsonObject {
                    putJsonArray("envelopes") {
                        envelopes.filter { it.userId == me.id && folders[it.folderId]?.let { f -> canSee(f, me) } == true }.forEach {
                            add(buildJsonObject {
                                put("folder_id", it.folderId); put("key_generation", it.keyGeneration); put("sealed_key", it.sealedKey)
                            })
                        }
                    }
                })
            }
            at("POST", "folders") -> {
                val me = user(rq)
                val f = Folder(
                    UUID.randomUUID().toString(), me.id, body.str("name_ciphertext"), body.str("name_nonce"),
                    body.bool("is_singleton"),
                )
                folders[f.id] = f
                envelopes += Envelope(f.id, me.id, 1, body.str("owner_envelope"))
                json(folderJson(f))
            }
            at("GET", "folders") -> {
                val me = user(rq)
                folderList(folders.values.filter { it.ownerId == me.id })
            }
            at("GET", "folders", "shared-with-me") -> {
                val me = user(rq)
                folderList(folders.values.filter { it.ownerId != me.id && canSee(it, me) })
            }
            at("GET", "folders", "*") -> {
                val me = user(rq)
                val f = visibleFolder(p[1], me)
                json(buildJsonObject {
                    put("id", f.id); put("owner_id", f.ownerId); put("name_ciphertext", f.nameCiphertext)
                    put("name_nonce", f.nameNonce); put("is_singleton", f.isSingleton); put("current_generation", f.currentGeneration)
                    put("media", JsonArray(media.values.filter { it.folderId == f.id }.map(::mediaJson)))
                    putJsonArray("envelopes") {
                        envelopes.filter { it.folderId == f.id && it.userId == me.id }.forEach {
                            add(buildJsonObject { put("key_generation", it.keyGeneration); put("sealed_key", it.sealedKey) })
                        }
                    }
                })
            }
            at("POST", "folders", "*", "uploads") -> {
                val me = user(rq)
                val f = ownFolder(p[1], me)
                val total = body.long("total_size_bytes")
                val chunk = body.intOrNull("chunk_size_bytes") ?: CHUNK
                if (total <= 0 || chunk <= 0) fail(400, "invalid_request", "sizes must be positive")
                val generation = body.int("key_generation")
                if (generation != f.currentGeneration) fail(409, "key_generation_mismatch", "the folder is at generation ${f.currentGeneration}")
                if (usedBytes(me) + total > storageQuotaBytes) fail(413, "storage_quota_exceeded", "the storage quota is used up")
                val u = Upload(UUID.randomUUID().toString(), f.id, me.id, total, chunk, body.str("media_type"), generation)
                uploads[u.id] = u
                json(uploadJson(u))
            }
            at("GET", "folders", "*", "grants") -> grantList(grants.values.filter { it.folderId == ownFolder(p[1], user(rq)).id })
            at("POST", "folders", "*", "grants") -> json(grantJson(createGrant(ownFolder(p[1], user(rq)), body)))
            at("POST", "folders", "*", "rotate") -> {
                val me = user(rq)
                val f = ownFolder(p[1], me)
                val generation = body.int("new_generation")
                if (generation != f.currentGeneration + 1) fail(409, "generation_mismatch", "the next generation is ${f.currentGeneration + 1}")
                val sealed = body.list("envelopes").associate { it.str("grantee_id") to it.str("sealed_key") }
                val holders = activeGrants(f).map { it.granteeId } + me.id
                holders.firstOrNull { it !in sealed }?.let { fail(400, "missing_envelope", "no envelope for $it") }
                sealed.keys.firstOrNull { it !in holders }?.let { fail(400, "invalid_grantee", "$it has no access to the folder") }
                sealed.forEach { (userId, key) -> envelopes += Envelope(f.id, userId, generation, key) }
                f.currentGeneration = generation
                f.rotationPending = false
                ok()
            }
            at("DELETE", "grants", "*") -> {
                val me = user(rq)
                val g = grants[p[1]]?.takeIf { folders[it.folderId]?.ownerId == me.id } ?: fail(404, "not_found", "no such grant")
                revoke(g)
                grants.remove(g.id)
                noContent()
            }
            at("GET", "connections") -> {
                val me = user(rq)
                json(buildJsonObject {
                    put("connections", JsonArray(connections.values.filter { visible(it, me) }.map { connectionJson(it, me) }))
                })
            }
            at("POST", "connections") -> {
                val me = user(rq)
                val peer = accounts.values.find { it.username == body.str("username").lowercase() } ?: fail(404, "not_found", "no such user")
                if (peer.id == me.id) fail(400, "self_connection", "you cannot connect to yourself")
                connectionBetween(me.id, peer.id)?.let {
                    if (it.status == "blocked") fail(403, "connection_blocked", "the connection is blocked")
                    fail(409, "connection_exists", "the connection exists")
                }
                val c = Connection(UUID.randomUUID().toString(), me.id, peer.id, now())
                connections[c.id] = c
                json(connectionJson(c, me))
            }
            at("POST", "connections", "*", "accept") || at("POST", "connections", "*", "decline") -> {
                val me = user(rq)
                val c = visibleConnection(p[1], me)
                if (c.status != "pending") fail(409, "connection_not_pending", "the connection is not pending")
                if (c.toId != me.id) fail(403, "forbidden", "only the recipient answers a request")
                if (p[2] == "decline") {
                    connections.remove(c.id)
                    return ok()
                }
                c.status = "accepted"; c.respondedAt = now()
                json(connectionJson(c, me))
            }
            at("POST", "connections", "*", "block") -> {
                val me = user(rq)
                val c = visibleConnection(p[1], me)
                c.status = "blocked"; c.blockedBy = me.id; c.respondedAt = now()
                revokeGrantsBetween(c.fromId, c.toId)
                ok()
            }
            at("DELETE", "connections", "*") -> {
                val me = user(rq)
                val c = visibleConnection(p[1], me)
                connections.remove(c.id)
                revokeGrantsBetween(c.fromId, c.toId)
                noContent()
            }
            at("GET", "users", "lookup") -> {
                user(rq)
                val name = url.queryParameter("username").orEmpty().lowercase()
                json(publicUser(accounts.values.find { it.username == name } ?: fail(404, "not_found", "no such user")))
            }
            at("PUT", "uploads", "*", "chunks", "*") -> {
                val u = openUpload(p[1], user(rq))
                val index = p[3].toIntOrNull()?.takeIf { it in 0 until u.chunkCount } ?: fail(400, "invalid_chunk_index", "no chunk ${p[3]}")
                val bytes = rq.body.readByteArray()
                val expected = if (index == u.chunkCount - 1) u.totalSizeBytes - index.toLong() * u.chunkSizeBytes else u.chunkSizeBytes.toLong()
                if (bytes.size.toLong() != expected) fail(400, "chunk_size_mismatch", "chunk $index must hold $expected bytes")
                u.chunks[index] = bytes
                json(uploadJson(u))
            }
            at("PUT", "uploads", "*", "thumb") -> {
                val u = openUpload(p[1], user(rq))
                u.thumb = rq.body.readByteArray().takeIf { it.isNotEmpty() } ?: fail(400, "invalid_request", "empty thumbnail")
                json(uploadJson(u))
            }
            at("GET", "uploads", "*") -> json(uploadJson(upload(p[1], user(rq))))
            at("POST", "uploads", "*", "complete") -> {
                val u = upload(p[1], user(rq))
                u.mediaId?.let { return json(mediaJson(media.getValue(it))) }
                if (u.chunks.size < u.chunkCount) fail(409, "upload_incomplete", "chunks are missing")
                val thumb = u.thumb ?: fail(409, "thumb_missing", "the thumbnail is missing")
                val blob = Buffer().apply { u.chunks.values.forEach { write(it) } }.readByteArray()
                val m = Media(
                    UUID.randomUUID().toString(), u.folderId, u.keyGeneration, u.mediaType, body.str("crypto_header"),
                    body.str("thumb_crypto_header"), blob, thumb, u.chunkSizeBytes, body.intOrNull("duration_ms"),
                    body.int("width"), body.int("height"),
                )
                media[m.id] = m
                u.mediaId = m.id
                json(mediaJson(m))
            }
            at("GET", "media", "*", "blob") -> {
                val me = user(rq)
                val m = visibleMedia(p[1], me)
                grantOf(m, me)?.let { if (it.firstOpenedAt == null) it.firstOpenedAt = now() }
                blob(m.blob, rq.getHeader("Range"))
            }
            at("GET", "media", "*", "thumb") -> bytes(200, visibleMedia(p[1], user(rq)).thumb)
            at("POST", "media", "*", "screenshot-attempt") -> {
                val me = user(rq)
                val m = visibleMedia(p[1], me)
                val grant = grantOf(m, me)
                val event = ScreenshotEvent(m.id, me.id, grant?.id, body.strOrNull("platform"), now())
                grant?.screenshotEvents?.add(event)
                events += event
                ok()
            }
            at("POST", "reports") -> {
                val me = user(rq)
                val boundary = rq.getHeader("Content-Type")?.toMediaType()?.parameter("boundary") ?: fail(400, "invalid_request", "not multipart")
                val fields = mutableMapOf<String, String>()
                var content = ByteArray(0)
                var contentType: String? = null
                MultipartReader(rq.body, boundary).use { reader ->
                    while (true) {
                        val part = reader.nextPart() ?: break
                        val name = Regex("name=\"([^\"]*)\"").find(part.headers["Content-Disposition"].orEmpty())?.groupValues?.get(1)
                        if (name == "media_id" || name == "reason") fields[name] = part.body.readUtf8()
                        else { content = part.body.readByteArray(); contentType = part.headers["Content-Type"] }
                    }
                }
                val m = visibleMedia(fields["media_id"] ?: fail(400, "invalid_request", "media_id missing"), me)
                reports += Report(me.id, m.id, fields["reason"] ?: fail(400, "invalid_request", "reason missing"), content, contentType)
                ok()
            }
            else -> fail(404, "not_found", "no such endpoint: $method $path")
        }
    }

    // Accounts, sessions and mail.

    private fun register(
        username: String, displayName: String, email: String, password: String, identityPublicKey: String,
        recoveryBlobs: List<JsonObject>, locale: String, verified: Boolean = false,
    ): Account {
        if (!USERNAME.matches(username)) fail(400, "invalid_username", "3 to 32 of a-z, 0-9 and _")
        if (username in RESERVED) fail(409, "username_reserved", "the username is reserved")
        if (accounts.values.any { it.username == username }) fail(409, "username_taken", "the username is taken")
        checkEmail(email, null)
        checkPasswordPolicy(password)
        val key = runCatching { Base64.getMimeDecoder().decode(identityPublicKey) }.getOrNull()
        if (key?.size != 32) fail(400, "invalid_identity_public_key", "the identity key must be 32 bytes")
        val a = Account(
            UUID.randomUUID().toString(), username, displayName, email, password, Base64.getEncoder().encodeToString(key),
            recoveryBlobs.toMutableList(), locale,
        )
        accounts[a.id] = a
        if (verified) a.status = "active" else sendVerification(a)
        return a
    }

    private fun checkEmail(email: String, owner: Account?) {
        if (!Regex("[^@\\s]+@[^@\\s]+\\.[^@\\s]+").matches(email)) fail(400, "invalid_email", "not an email address")
        if (accounts.values.any { it !== owner && it.email.equals(email, true) }) fail(409, "email_taken", "the email is in use")
    }

    private fun checkPasswordPolicy(password: String) {
        if (password.length < 12) fail(400, "password_too_short", "at least 12 characters")
        if (password.lowercase() in COMMON_PASSWORDS) fail(400, "password_too_common", "the password is too common")
    }

    private fun checkPassword(a: Account, password: String) {
        if (a.password != password) fail(403, "invalid_credentials", "wrong password")
    }

    private fun newSession(a: Account, deviceLabel: String?) =
        Session(a.id, random(), random(), now().plusSeconds(ACCESS_SECONDS), deviceLabel).also { sessions += it }

    private fun sessionOf(rq: RecordedRequest): Session? {
        val token = rq.getHeader("Authorization")?.takeIf { it.startsWith("Bearer ") }?.removePrefix("Bearer ")?.trim()
        return sessions.find { it.accessToken == token && now() < it.accessExpires && it.userId in accounts }
    }

    private fun user(rq: RecordedRequest): Account =
        sessionOf(rq)?.let { accounts[it.userId] } ?: fail(401, "unauthorized", "a valid Bearer token is required")

    private fun newMailToken(a: Account, purpose: String, ttl: Duration) =
        random().also { mailTokens[it] = MailToken(a.id, purpose, now().plus(ttl)) }

    private fun mailToken(token: String, purpose: String): MailToken {
        val t = mailTokens[token]?.takeIf { it.purpose == purpose } ?: fail(400, "invalid_token", "unknown token")
        if (now() >= t.expires) fail(400, "token_expired", "the link has expired")
        return t
    }

    private fun sendVerification(a: Account) {
        rateLimit(a.email)
        mailTokens.values.removeIf { it.userId == a.id && it.purpose == "verify" }
        val token = newMailToken(a, "verify", VERIFY_TOKEN_TTL)
        mail(a.email, "Verify your email address", "https://service.example/verify-email?token=$token")
    }

    private fun rateLimit(to: String) {
        val since = now().minus(Duration.ofHours(1))
        if (outbox.count { it.to.equals(to, true) && it.sentAt > since } >= MAILS_PER_HOUR) fail(429, "rate_limited", "too many mails, try later")
    }

    private fun mail(to: String, subject: String, link: String) {
        outbox += Mail(to, subject, link, now())
    }

    private fun deleteAccount(a: Account) {
        grants.values.filter { it.granteeId == a.id }.forEach { revoke(it); grants.remove(it.id) }
        val owned = folders.values.filter { it.ownerId == a.id }.map { it.id }.toSet()
        grants.values.removeIf { it.folderId in owned }
        media.values.removeIf { it.folderId in owned }
        uploads.values.removeIf { it.ownerId == a.id }
        envelopes.removeIf { it.userId == a.id || it.folderId in owned }
        folders.keys.removeAll(owned)
        connections.values.removeIf { it.fromId == a.id || it.toId == a.id }
        sessions.removeIf { it.userId == a.id }
        mailTokens.values.removeIf { it.userId == a.id }
        pushTokens.removeIf { it.userId == a.id }
        accounts.remove(a.id)
    }

    private fun usedBytes(a: Account) = media.values.filter { folders[it.folderId]?.ownerId == a.id }.sumOf { it.blob.size.toLong() }

    // Folders, grants and connections.

    private fun visibleFolder(id: String, me: Account) =
        folders[id]?.takeIf { canSee(it, me) } ?: fail(404, "not_found", "no such folder")

    private fun ownFolder(id: String, me: Account) =
        folders[id]?.takeIf { it.ownerId == me.id } ?: fail(404, "not_found", "no such folder")

    private fun canSee(f: Folder, me: Account) = f.ownerId == me.id || activeGrants(f).any { it.granteeId == me.id }

    private fun activeGrants(f: Folder) = grants.values.filter { it.folderId == f.id && it.status == "active" }

    private fun createGrant(f: Folder, body: JsonObject): Grant {
        val grantee = accounts[body.str("grantee_id")] ?: fail(404, "not_found", "no such user")
        if (grantee.id == f.ownerId) fail(400, "invalid_grantee", "the owner needs no grant")
        if (connectionBetween(f.ownerId, grantee.id)?.status != "accepted") fail(403, "not_connected", "share only with connections")
        if (activeGrants(f).any { it.granteeId == grantee.id }) fail(409, "grant_exists", "the folder is already shared with this user")
        val mode = body.str("expiry_mode")
        var fixed: Instant? = null
        when (mode) {
            "none", "after_first_open" -> {}
            "fixed_date" -> {
                fixed = Instant.parse(body.strOrNull("expires_at") ?: fail(400, "invalid_request", "expires_at missing"))
                if (!fixed.isAfter(now())) fail(400, "expiry_date_in_past", "the expiry date has passed")
            }
            "view_once" -> if (!f.isSingleton) fail(400, "view_once_requires_singleton", "view once needs a single-item folder")
            else -> fail(400, "invalid_request", "unknown expiry_mode $mode")
        }
        val sealed = body.list("envelopes").map { Envelope(f.id, grantee.id, it.int("key_generation"), it.str("sealed_key")) }
        if (sealed.none { it.keyGeneration == f.currentGeneration }) fail(400, "missing_envelope", "no envelope for generation ${f.currentGeneration}")
        envelopes.removeIf { it.folderId == f.id && it.userId == grantee.id }
        envelopes += sealed
        val g = Grant(UUID.randomUUID().toString(), f.id, grantee.id, mode, fixed, body.intOrNull("open_window_seconds"))
        grants[g.id] = g
        return g
    }

    /** When the grant's access ends: fixed date, or a window after the grantee first opened media. */
    private fun expiry(g: Grant): Instant? = when (g.expiryMode) {
        "fixed_date" -> g.fixedExpiry
        "after_first_open" -> g.firstOpenedAt?.plusSeconds((g.openWindowSeconds ?: 86400).toLong())
        "view_once" -> g.firstOpenedAt?.plusSeconds((g.openWindowSeconds ?: VIEW_ONCE_SECONDS).toLong())
        else -> null
    }

    private fun checkExpiry(g: Grant) {
        if (g.status == "active" && expiry(g)?.let { now() >= it } == true) {
            revoke(g)
            g.status = "expired"
        }
    }

    /** An active grant ends: the owner must rotate the folder key. */
    private fun revoke(g: Grant) {
        if (g.status == "active") folders[g.folderId]?.rotationPending = true
        g.status = "revoked"
    }

    private fun revokeGrantsBetween(a: String, b: String) = grants.values.filter {
        val owner = folders[it.folderId]?.ownerId
        it.status == "active" && (owner == a && it.granteeId == b || owner == b && it.granteeId == a)
    }.forEach(::revoke)

    private fun connectionBetween(a: String, b: String) =
        connections.values.find { it.fromId == a && it.toId == b || it.fromId == b && it.toId == a }

    /** A blocked connection is hidden from the one who was blocked. */
    private fun visible(c: Connection, me: Account) =
        (c.fromId == me.id || c.toId == me.id) && (c.status != "blocked" || c.blockedBy == me.id)

    private fun visibleConnection(id: String, me: Account) =
        connections[id]?.takeIf { visible(it, me) } ?: fail(404, "not_found", "no such connection")

    // Uploads and media.

    private fun upload(id: String, me: Account) = uploads[id]?.takeIf { it.ownerId == me.id } ?: fail(404, "not_found", "no such upload")

    private fun openUpload(id: String, me: Account) =
        upload(id, me).also { if (it.mediaId != null) fail(409, "upload_complete", "the upload is complete") }

    /** Media of a folder the caller may see; a grantee whose grant has ended gets 403. */
    private fun visibleMedia(id: String, me: Account): Media {
        val m = media[id] ?: fail(404, "not_found", "no such media")
        if (folders[m.folderId]?.let { canSee(it, me) } == true) return m
        if (grants.values.any { it.folderId == m.folderId && it.granteeId == me.id }) fail(403, "forbidden", "the access has ended")
        fail(404, "not_found", "no such media")
    }

    private fun grantOf(m: Media, me: Account) =
        grants.values.find { it.folderId == m.folderId && it.granteeId == me.id && it.status == "active" }

    private fun blob(data: ByteArray, range: String?): MockResponse {
        val size = data.size.toLong()
        val match = range?.let { Regex("bytes=(\\d*)-(\\d*)").matchEntire(it.trim()) } ?: return bytes(200, data)
        val (a, b) = match.destructured
        val start = if (a.isEmpty()) size - b.toLong() else a.toLong()
        val end = if (a.isEmpty() || b.isEmpty()) size - 1 else minOf(b.toLong(), size - 1)
        if (start < 0 || start >= size || end < start) {
            return error(416, "range_not_satisfiable", "the range lies outside 0-${size - 1}").setHeader("Content-Range", "bytes */$size")
        }
        return bytes(206, data.copyOfRange(start.toInt(), end.toInt() + 1)).setHeader("Content-Range", "bytes $start-$end/$size")
    }

    // Wire shapes (the names the app's DTO serializers give).

    private fun meJson(a: Account) = buildJsonObject {
        put("id", a.id); put("username", a.username); put("display_name", a.displayName); put("email", a.email)
        put("identity_public_key", a.identityPublicKey); put("storage_quota_bytes", storageQuotaBytes)
        put("storage_used_bytes", usedBytes(a)); put("status", a.status); put("locale", a.locale); put("push_enabled", a.pushEnabled)
    }

    private fun publicUser(a: Account) = buildJsonObject {
        put("id", a.id); put("username", a.username); put("display_name", a.displayName); put("identity_public_key", a.identityPublicKey)
    }

    private fun tokens(s: Session) = json(buildJsonObject {
        put("access_token", s.accessToken); put("refresh_token", s.refreshToken); put("expires_in", ACCESS_SECONDS)
    })

    private fun folderJson(f: Folder) = buildJsonObject {
        put("id", f.id); put("owner_id", f.ownerId); put("name_ciphertext", f.nameCiphertext); put("name_nonce", f.nameNonce)
        put("is_singleton", f.isSingleton); put("current_generation", f.currentGeneration); put("rotation_pending", f.rotationPending)
        put("media_count", media.values.count { it.folderId == f.id }); put("grant_count", activeGrants(f).size)
    }

    private fun folderList(list: List<Folder>) = json(buildJsonObject { put("folders", JsonArray(list.map(::folderJson))) })

    private fun grantJson(g: Grant) = buildJsonObject {
        put("id", g.id); put("folder_id", g.folderId); put("grantee", publicUser(accounts.getValue(g.granteeId)))
        put("status", g.status); put("expiry_mode", g.expiryMode); put("expires_at", expiry(g)?.toString())
        put("first_opened_at", g.firstOpenedAt?.toString())
        putJsonArray("screenshot_events") {
            g.screenshotEvents.forEach { add(buildJsonObject { put("media_id", it.mediaId); put("detected_at", it.detectedAt.toString()) }) }
        }
    }

    private fun grantList(list: List<Grant>) = json(buildJsonObject { put("grants", JsonArray(list.map(::grantJson))) })

    private fun connectionJson(c: Connection, me: Account) = buildJsonObject {
        put("id", c.id); put("status", c.status); put("direction", if (c.fromId == me.id) "outgoing" else "incoming")
        put("peer", publicUser(accounts.getValue(if (c.fromId == me.id) c.toId else c.fromId)))
        put("created_at", c.createdAt.toString()); put("responded_at", c.respondedAt?.toString())
    }

    private fun uploadJson(u: Upload) = buildJsonObject {
        put("id", u.id); put("chunk_count", u.chunkCount)
        putJsonArray("received_chunks") { u.chunks.keys.forEach { add(JsonPrimitive(it)) } }
        putJsonArray("missing_chunks") { (0 until u.chunkCount).filter { it !in u.chunks }.forEach { add(JsonPrimitive(it)) } }
        put("status", if (u.mediaId != null) "complete" else "pending"); put("thumb_received", u.thumb != null)
    }

    private fun mediaJson(m: Media) = buildJsonObject {
        put("id", m.id); put("folder_id", m.folderId); put("key_generation", m.keyGeneration); put("media_type", m.mediaType)
        put("crypto_header", m.cryptoHeader); put("thumb_crypto_header", m.thumbCryptoHeader); put("size_bytes", m.blob.size.toLong())
        put("chunk_size_bytes", m.chunkSizeBytes); put("duration_ms", m.durationMs); put("width", m.width); put("height", m.height)
    }

    private fun json(body: JsonElement, status: Int = 200) = MockResponse().setResponseCode(status)
        .setHeader("Content-Type", "application/json; charset=utf-8").setBody(body.toString())

    private fun ok() = json(buildJsonObject { put("ok", true) })

    private fun noContent() = MockResponse().setResponseCode(204)

    private fun error(status: Int, code: String, message: String) =
        json(buildJsonObject { put("error", buildJsonObject { put("code", code); put("message", message) }) }, status)

    private fun bytes(status: Int, data: ByteArray) = MockResponse().setResponseCode(status)
        .setHeader("Content-Type", "application/octet-stream").setHeader("Accept-Ranges", "bytes").setBody(Buffer().write(data))

    /** A JUnit4 rule: a fresh started server per test, set as the app's addresses; read it as [server]. After the test the screens it opened are ended. */
    class Rule : ExternalResource() {
        lateinit var server: ServerStub
        override fun before() { server = ServerStub().start().useForApp() }
        override fun after() {
            app.zalmeza.android.Screen.closeAll()
            server.stop()
        }
    }

    companion object {
        const val ACCESS_SECONDS = 3600L
        const val CHUNK = 1048576
        const val MAILS_PER_HOUR = 5
        const val VIEW_ONCE_SECONDS = 600
        val VERIFY_TOKEN_TTL: Duration = Duration.ofDays(2)
        val RECOVERY_TOKEN_TTL: Duration = Duration.ofHours(1)
        val RESET_TOKEN_TTL: Duration = Duration.ofHours(1)
        val USERNAME = Regex("[a-z0-9_]{3,32}")
        val RESERVED = setOf("admin", "root", "support", "system", "zalmeza")
        val COMMON_PASSWORDS = setOf("123456789012", "password1234", "qwertyuiopas", "passwordpassword", "iloveyou1234")

        fun fail(status: Int, code: String, message: String): Nothing = throw Failure(status, code, message)

        private val rng = SecureRandom()
        fun random(): String = Base64.getUrlEncoder().withoutPadding().encodeToString(ByteArray(32).also(rng::nextBytes))

        private fun JsonObject.prim(k: String) = (this[k] as? JsonPrimitive)?.takeIf { it !is JsonNull }
        fun JsonObject.strOrNull(k: String) = prim(k)?.content
        fun JsonObject.str(k: String) = strOrNull(k) ?: fail(400, "invalid_request", "$k missing")
        fun JsonObject.intOrNull(k: String) = prim(k)?.intOrNull
        fun JsonObject.int(k: String) = intOrNull(k) ?: fail(400, "invalid_request", "$k missing")
        fun JsonObject.long(k: String) = prim(k)?.longOrNull ?: fail(400, "invalid_request", "$k missing")
        fun JsonObject.boolOrNull(k: String) = prim(k)?.booleanOrNull
        fun JsonObject.bool(k: String) = boolOrNull(k) ?: fail(400, "invalid_request", "$k missing")
        fun JsonObject.list(k: String) = (this[k] as? JsonArray)?.map { it.jsonObject } ?: fail(400, "invalid_request", "$k missing")
    }
}
