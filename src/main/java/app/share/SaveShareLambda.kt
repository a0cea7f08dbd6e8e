/*
 * Shares a folder with one contact. It purges pending ingest for the folder, derives the expiry
 * values from the chosen policy, uploads, and writes the result into the UI state. It then
 * refreshes grants and own folders.
 */
package app.share

import androidx.lifecycle.viewModelScope
import app.media.Contact
import app.media.Empty
import app.media.FailedResult
import app.media.ExpiryPolicy
import app.media.SuccessResult
import app.zalmeza.android.R
import java.time.Instant
import java.time.temporal.ChronoUnit
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

fun SharingViewModel.saveShare(folderId: String, contact: Contact, state: ShareState) {
    viewModelScope.launch {
        val purged = ingest.purgeFolder(folderId)
        // The purge count is recorded only when it is positive, so zero leaves uploadedForShare
        // unchanged.
        if (purged > 0) uiState.update { it.copy(uploadedForShare = purged) }
        val expiresAt = when (state.expiry) {
            // If FixedDate has no chosen date, it falls back to seven days from now; other
            // policies send no date.
            ExpiryPolicy.FixedDate -> state.fixedDate ?: Instant.now().plus(7, ChronoUnit.DAYS)
            else -> null
        }
        val viewableSeconds = when (state.expiry) {
            ExpiryPolicy.AfterFirstOpen -> {
                // Non-numeric text gives 24 hours, and numbers are clamped to 1..8760. So "0"
                // becomes 1 hour (3600 seconds) and "9000" becomes 8760 hours.
                val hours = state.hoursText.toIntOrNull()?.coerceIn(1, 8760) ?: 24
                hours * 3600
            }
            else -> null
        }
        when (
            val r = sharing.uploadFolder(
                folderId = folderId,
                contact.peerId,
                contact.publicKey,
                state.expiry,
                expiresAt,
                viewableSeconds,
            )
        ) {
            is SuccessResult -> uiState.update { it.copy(busy = false, done = true) }
            is FailedResult -> uiState.update { it.copy(busy = false, error = errorMessageRes(r.code)) }
            is Empty -> uiState.update { it.copy(busy = false, error = R.string.error_empty_response) }
        }
        refreshConnections()
        folders.refreshOwnFolders()
    }
}
