/*
 * Immutable value of three strings: grantId and expiry must be non-null, while folderName may be
 * null. equals, hashCode and toString all use all three fields. State holds a list of these, so
 * two State snapshots compare equal only when every share matches field by field.
 */
package connections;

import kotlin.jvm.internal.Intrinsics;

public final class GivenShare {
    public final String grantId;
    public final String folderName;
    public final String expiry;

    public GivenShare(String grantId, String folderName, String expiry) {
        Intrinsics.checkNotNullParameter(grantId, "grantId");
        Intrinsics.checkNotNullParameter(expiry, "expiry");
        this.grantId = grantId;
        this.folderName = folderName;
        this.expiry = expiry;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof GivenShare)) {
            return false;
        }
        GivenShare givenShare = (GivenShare) obj;
        String otherGrantId = givenShare.grantId;
        if (!Intrinsics.areEqual(this.grantId, otherGrantId)) {
            return false;
        }
        if (!Intrinsics.areEqual(folderName, givenShare.folderName)) {
            return false;
        }
        if (!Intrinsics.areEqual(expiry, givenShare.expiry)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int result = this.grantId.hashCode() * 31;
        String name = folderName;
        // Computes (grantId*31 + folderHash)*31 + expiry, where folderHash is 0 for a null
        // folderName. For example, hashes 1, 0 and 2 give (31 + 0)*31 + 2 = 963.
        return expiry.hashCode() + (result + (name == null ? 0 : name.hashCode())) * 31;
    }

    @Override
    public final String toString() {
        return new StringBuilder("GivenShare(grantId=").append(grantId).append(", folderName=").append(folderName).append(", expiry=").append(expiry).append(")").toString();
    }
}
