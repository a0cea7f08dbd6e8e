/*
 * ImportMarker carrying the non-null localId of an imported item; equality, hash and the
 * Imported(...) text all depend on localId alone.
 */
package app.media;

import kotlin.jvm.internal.Intrinsics;

public final class ImportedId implements ImportMarker {
    public final String localId;

    public ImportedId(final String localId) {
        Intrinsics.checkNotNullParameter(localId, "localId");
        this.localId = localId;
    }

    @Override
    public final boolean equals(final Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof ImportedId)) {
            return false;
        } else {
            ImportedId that = (ImportedId)other;
            // Two instances are equal exactly when their localId strings are equal, matching
            // hashCode, which is the string's hash.
            return !Intrinsics.areEqual(this.localId, that.localId) ? false : true;
        }
    }

    @Override
    public final int hashCode() {
        return this.localId.hashCode();
    }

    @Override
    public final String toString() {
        return "Imported(localId=" + this.localId + ")";
    }
}
