package app.media

import app.ids.ContactEntity
import java.time.Instant
import java.time.format.DateTimeParseException

/** A cached connection as the screens show it: the server's status word, and whether the peer asked. */
fun ContactEntity.toModel(): Contact = Contact(
    connectionId, peerId, username, displayName, publicKey,
    when (status) {
        "accepted" -> ConnectionStatus.Accepted
        "blocked" -> ConnectionStatus.Blocked
        else -> ConnectionStatus.Pending
    },
    direction == "incoming",
)

/** Milliseconds of an ISO-8601 instant such as "2024-05-01T10:00:00Z"; null when absent or unreadable. */
fun parseIsoMillis(text: String?): Long? = try {
    text?.let { Instant.parse(it).toEpochMilli() }
} catch (e: DateTimeParseException) {
    null
}
