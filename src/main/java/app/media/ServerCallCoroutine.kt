package app.media

import app.media2.ScreenshotAttemptRequest
import app.net.ApiClient

// Failures of the call are ignored.
internal suspend fun recordScreenshotAttempt(
	vault: ApiClient,
	remoteId: String,
) {
	// The result is discarded, so callers cannot tell whether it was recorded.
	runCatching { vault.apiService.recordScreenshotAttempt(remoteId, ScreenshotAttemptRequest()) }
}
