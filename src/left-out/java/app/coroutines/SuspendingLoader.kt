package app.coroutines

import P0.o_2
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine

class SuspendingLoader : o_2 {

    var loaded = false
    var pendingJob: Continuation<Unit>? = null

    /**
     * Returns at once when loaded. Otherwise the caller is parked and replaces any earlier stored
     * continuation.
     */
    suspend fun suspendUntilLoaded() {
        if (loaded) return
        val previous = pendingJob
        suspendCoroutine<Unit> { continuation -> pendingJob = continuation }
        // A caller that was waiting before this one is released once this one resumes.
        previous?.resume(Unit)
    }
}
