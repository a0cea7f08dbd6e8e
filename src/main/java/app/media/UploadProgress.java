/*
 * Immutable snapshot of one upload's state, identified by localId and folderId, with a percent
 * value and a failed flag; equal snapshots compare and hash alike.
 */
package app.media;

import kotlin.jvm.internal.Intrinsics;

public final class UploadProgress {
    public final boolean failed;
    public final String folderId;
    public final String localId;
    public final int percent;

    /**
     * Only the two ids are null-checked; percent is stored without range checks, so values outside
     * 0 to 100 are kept as given.
     */
    public UploadProgress(String localId, String folderId, int percent, boolean failed) {
        Intrinsics.checkNotNullParameter(localId, "localId");
        Intrinsics.checkNotNullParameter(folderId, "folderId");
        this.localId = localId;
        this.folderId = folderId;
        this.percent = percent;
        this.failed = failed;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof UploadProgress)) {
            return false;
        }
        UploadProgress uploadProgress = (UploadProgress) obj;
        if (!Intrinsics.areEqual(this.localId, uploadProgress.localId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.folderId, uploadProgress.folderId)) {
            return false;
        }
        if (this.percent != uploadProgress.percent) {
            return false;
        }
        return this.failed == uploadProgress.failed;
    }

    @Override
    public final int hashCode() {
        // Example: localId hash 1, folderId hash 2, percent 50 and failed false give
        // ((1*31+2)*31+50)*31+1237 = 34500.
        return Boolean.hashCode(this.failed) + (this.percent + (this.folderId.hashCode() + this.localId.hashCode() * 31) * 31) * 31;
    }

    @Override
    public final String toString() {
        String localId = this.localId;
        String folderId = this.folderId;
        int percent = this.percent;
        boolean failed = this.failed;
        // Lists all four fields, e.g. UploadProgress(localId=a, folderId=f, percent=50,
        // failed=false).
        StringBuilder sb = new StringBuilder("UploadProgress(localId=");
        sb.append(localId);
        sb.append(", folderId=");
        sb.append(folderId);
        sb.append(", percent=");
        sb.append(percent);
        sb.append(", failed=");
        sb.append(failed);
        sb.append(")");
        return sb.toString();
    }
}
