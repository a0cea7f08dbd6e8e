/*
 * Value holding a newly created account's user id, username and recovery code list, with equality,
 * hashing and text form over all three.
 */
package app.media;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public final class NewAccount {
    public final List recoveryCode;
    public final String userId;
    public final String username;

    /**
     * All three arguments must be non-null; the list reference is stored as passed.
     */
    public NewAccount(String userId, String username, List recoveryCode) {
        Intrinsics.checkNotNullParameter(userId, "userId");
        Intrinsics.checkNotNullParameter(username, "username");
        Intrinsics.checkNotNullParameter(recoveryCode, "recoveryCode");
        this.userId = userId;
        this.username = username;
        this.recoveryCode = recoveryCode;
    }

    /**
     * recoveryCode is compared with the list's own equals, so lists with the same elements in the
     * same order match.
     */
    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof NewAccount)) {
            return false;
        }
        NewAccount newAccount = (NewAccount) obj;
        if (!Intrinsics.areEqual(this.userId, newAccount.userId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.username, newAccount.username)) {
            return false;
        }
        return Intrinsics.areEqual(this.recoveryCode, newAccount.recoveryCode);
    }

    @Override
    public final int hashCode() {
        // Combines as (userId hash * 31 + username hash) * 31 + recoveryCode hash.
        return this.recoveryCode.hashCode() + (this.userId.hashCode() * 31 + this.username.hashCode()) * 31;
    }

    @Override
    public final String toString() {
        String userId = this.userId;
        String username = this.username;
        List recoveryCode = this.recoveryCode;
        StringBuilder sbM = new StringBuilder("NewAccount(userId=");
        sbM.append(userId);
        sbM.append(", username=");
        sbM.append(username);
        sbM.append(", recoveryCode=");
        // The recovery code list is written out in full in the returned string.
        sbM.append(recoveryCode);
        sbM.append(")");
        return sbM.toString();
    }
}
