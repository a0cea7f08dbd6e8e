package app.media

import app.media2.EnvelopeDto

internal class UpdateFolderLockLambda(
    private val repository: FolderRepository,
    private val folderId: String,
    private val granteeId: String,
    private val expiry: ExpiryPolicy,
    private val expiresAt: java.time.Instant?,
    private val openWindowSeconds: Int?,
    private val keyEntries: ArrayList<EnvelopeDto>,
) : suspend () -> Any {
    override suspend fun invoke(): Any {
        // Each expiry policy maps to the string the API expects. The when has no else branch, so a
        // new enum value must be mapped here before this compiles.
        val mode =
            when (expiry) {
                app.media.ExpiryPolicy.None -> "none"
                app.media.ExpiryPolicy.FixedDate -> "fixed_date"
                app.media.ExpiryPolicy.AfterFirstOpen -> "after_first_open"
                app.media.ExpiryPolicy.ViewOnce -> "view_once"
            }
        // expiresAt stays null when no time is given; otherwise Instant.toString gives ISO-8601 in
        // UTC.
        val body =
            app.media2.GrantCreateRequest(
                granteeId,
                mode,
                expiresAt?.toString(),
                openWindowSeconds,
                keyEntries,
            )
        return repository.api.createFolderGrant(folderId, body)
    }
}
