package app.share

import app.media.ExpiryPolicy
import java.time.Instant

/** The data-class copy that the Kotlin callers use on the Java [ShareState]. */
fun ShareState.copy(
    folderId: String? = this.folderId,
    isSingleton: Boolean = this.isSingleton,
    expiry: ExpiryPolicy = this.expiry,
    hoursText: String = this.hoursText,
    fixedDate: Instant? = this.fixedDate,
    grants: List<*> = this.grants,
    busy: Boolean = this.busy,
    done: Boolean = this.done,
    uploadedForShare: Int = this.uploadedForShare,
    error: Int? = this.error,
) = ShareState(folderId, isSingleton, expiry, hoursText, fixedDate, grants, busy, done, uploadedForShare, error)
