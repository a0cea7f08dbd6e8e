package connections;

/**
 * Value type for a share this user has given. equals, hashCode and toString all cover the three
 * fields.
 */
public final class GivenShare {
    public final String grantId;
    public final String folderName;
    public final String expiry;

    public GivenShare(String grantId, String folderName, String expiry) {
        // Only grantId and expiry are checked for null; folderName may be null.
        l6.i.f("grantId", grantId);
        l6.i.f("expiry", expiry);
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
        if (!l6.i.a(this.grantId, otherGrantId)) {
            return false;
        }
        if (!l6.i.a(folderName, givenShare.folderName)) {
            return false;
        }
        if (!l6.i.a(expiry, givenShare.expiry)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Fields are folded in declaration order with multiplier 31, the same fields that equals
        // compares.
        int result = this.grantId.hashCode() * 31;
        String name = folderName;
        return expiry.hashCode() + w0.i.a(name, result, 31);
    }

    @Override
    public final String toString() {
        return A.h_2.i(new StringBuilder("GivenShare(grantId=").append(grantId).append(", folderName=").append(folderName).append(", expiry="), expiry, ")");
    }
}
