package app.media;

import kotlin.jvm.internal.Intrinsics;

/**
 * Status of one upload, with equality over localId, folderId, percent and failed.
 */
public final class UploadProgress {
    public final boolean failed;
    public final String folderId;
    public final String localId;
    public final int percent;

    /**
     * percent is stored as given, and no range check is applied here.
     */
    public UploadProgress(String str, String str2, int i, boolean z) {
        Intrinsics.checkNotNullParameter(str, "localId");
        Intrinsics.checkNotNullParameter(str2, "folderId");
        this.localId = str;
        this.folderId = str2;
        this.percent = i;
        this.failed = z;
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
        // Folds localId, folderId and percent with multiplier 31, then adds failed's hash. It must
        // cover the same fields as equals.
        return Boolean.hashCode(this.failed) + (this.percent + (this.folderId.hashCode() + this.localId.hashCode() * 31) * 31) * 31;
    }

    @Override
    public final String toString() {
        String str = this.localId;
        String str2 = this.folderId;
        int i = this.percent;
        boolean z = this.failed;
        // The string lists fields in declaration order, matching the constructor's argument order.
        StringBuilder sb = new StringBuilder("UploadProgress(localId=");
        sb.append(str);
        sb.append(", folderId=");
        sb.append(str2);
        sb.append(", percent=");
        sb.append(i);
        sb.append(", failed=");
        sb.append(z);
        sb.append(")");
        return sb.toString();
    }
}
