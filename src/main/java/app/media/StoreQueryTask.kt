package app.media

import app.media2.PublicUserDto
import app.media2.UsernameRequest

// Runs one contact operation selected by opId and hands back its raw result.
class StoreQueryTask(
	private val store: ContactRepository,
	private val key: String,
	private val opId: Int,
) {
	suspend operator fun invoke(): Any {
		// Only lookup and create trim and lowercase the key; an unknown opId also creates a
		// connection.
		return when (opId) {
			3 -> store.api.lookupUser(key.trim().lowercase())
			5 -> store.api.createConnection(UsernameRequest(key.trim().lowercase()))
			0 -> store.api.declineConnection(key)
			1 -> store.api.blockConnection(key)
			2 -> store.api.deleteConnection(key)
			4 -> store.api.acceptConnection(key)
			else -> store.api.createConnection(UsernameRequest(key.trim().lowercase()))
		}
	}
}

/** Looks a user up by username (op 3) for the connections search. */
suspend fun ContactRepository.storeQueryTask(username: String) =
	safeApiCall { StoreQueryTask(this, username, 3)() as PublicUserDto }
