package app.media

import app.media2.ScreenshotAttemptRequest
import app.vault.BytesCache

// Failures of the call are ignored.
internal suspend fun recordScreenshotAttempt(
	vault: BytesCache,
	remoteId: String,
) {
	// The result is discarded, so callers cannot tell whether it was recorded.
	runCatching { vault.api.recordScreenshotAttempt(remoteId, ScreenshotAttemptRequest()) }
}
