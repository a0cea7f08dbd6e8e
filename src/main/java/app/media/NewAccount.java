package app.media;

import app.hashing.HashCombiner;

import java.util.List;

/**
 * Outcome of account creation. Equality compares userId, username and recoveryCode, with the list
 * compared element by element in order.
 */
public final class NewAccount {
    public final List recoveryCode;
    public final String userId;
    public final String username;

    public NewAccount(String str, String str2, List list) {
        l6.i.f("userId", str);
        l6.i.f("username", str2);
        l6.i.f("recoveryCode", list);
        this.userId = str;
        this.username = str2;
        this.recoveryCode = list;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof NewAccount)) {
            return false;
        }
        NewAccount newAccount = (NewAccount) obj;
        if (!l6.i.a(this.userId, newAccount.userId)) {
            return false;
        }
        if (!l6.i.a(this.username, newAccount.username)) {
            return false;
        }
        return l6.i.a(this.recoveryCode, newAccount.recoveryCode);
    }

    @Override
    public final int hashCode() {
        // Combines userId and username with multiplier 31, then adds the list's hash, which covers
        // the same fields as equals.
        return this.recoveryCode.hashCode() + HashCombiner.combineString(this.username, this.userId.hashCode() * 31, 31);
    }

    /**
     * The output includes the full recoveryCode list.
     */
    @Override
    public final String toString() {
        String str = this.userId;
        String str2 = this.username;
        List list = this.recoveryCode;
        StringBuilder sbM = new StringBuilder("NewAccount(userId=");
        sbM.append(str);
        sbM.append(", username=");
        sbM.append(str2);
        sbM.append(", recoveryCode=");
        sbM.append(list);
        sbM.append(")");
        return sbM.toString();
    }
}
