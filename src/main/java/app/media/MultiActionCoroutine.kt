/*
 * Extension functions on MultiRoleHolder that send a password change or a recovery-blob
 * replacement as single API requests.
 */
package app.media

import app.media2.ApiService
import app.media2.ChangePasswordRequest
import app.media2.ReplaceRecoveryBlobRequest
import app.net.MultiRoleHolder
import vault.Blob

suspend fun MultiRoleHolder.changePassword(currentPassword: String, newPassword: String) {
    apiService.changePassword(ChangePasswordRequest(currentPassword, newPassword))
}

/**
 * The blob goes through toSerialized before it is sent with the password.
 */
suspend fun MultiRoleHolder.updateRecoveryBlob(password: String, blob: Blob) = apiService.updateRecoveryBlob(ReplaceRecoveryBlobRequest(password, toSerialized(blob)))
