/*
 * Holds every field of the account screen as one immutable value. A value is built either blank
 * from a pending email, or by copy$default, which copies an existing state and replaces the fields
 * whose mask bits are clear. Updaters read the current value, derive a new one and swap it in, so
 * no field changes in place. equals and hashCode cover all twelve fields, so two states with the
 * same contents compare equal and hash alike.
 */
package app.account;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

/** Immutable snapshot of the account screen state. */
public final class AccountState {
    public final String username;
    public final String password;
    public final String email;
    // Which recovery path is active.
    public final RecoveryMode recoveryMode;
    public final String passphrase;
    // The recovery code words, one per slot (24 blank slots initially).
    public final List<String> codeWords;
    public final boolean busy;
    public final boolean signedIn;
    public final boolean identityRestored;
    public final boolean emailVerified;
    // String resource id of the current error, or null.
    public final Integer error;
    // String resource id of a non-error notice, or null.
    public final Integer notice;

    /**
     * Only bit 4 of mask is read: when it is set, email is replaced by an empty string. Every
     * other field starts empty, false or null, with Passphrase mode and 24 blank code words. For
     * example, mask 4091 has bit 4 clear, so the given email is kept.
     */
    public AccountState(String email, int mask) {
        this("", "", (mask & 4) != 0 ? "" : email, RecoveryMode.Passphrase, "", blankCodeWords(), false, false, false, false, null, null);
    }

    public AccountState(String username, String password, String email, RecoveryMode recoveryMode, String passphrase, List codeWords, boolean busy, boolean signedIn, boolean identityRestored, boolean emailVerified, Integer error, Integer notice) {
        this.username = username;
        this.password = password;
        this.email = email;
        this.recoveryMode = recoveryMode;
        this.passphrase = passphrase;
        this.codeWords = codeWords;
        this.busy = busy;
        this.signedIn = signedIn;
        this.identityRestored = identityRestored;
        this.emailVerified = emailVerified;
        this.error = error;
        this.notice = notice;
    }

    /**
     * Fills a fresh ArrayList with 24 empty strings, so each blank state gets its own list.
     */
    private static ArrayList blankCodeWords() {
        List empty = new ArrayList(24);
        for (int i = 0; i < 24; i++) { empty.add(""); }
        return (ArrayList) empty;
    }

    // Each set bit in mask keeps the corresponding field of state instead of the given argument.
    public static AccountState copy$default(AccountState state, String username, String password, String email, RecoveryMode recoveryMode, String passphrase, ArrayList codeWords, boolean busy, boolean signedIn, boolean identityRestored, boolean emailVerified, Integer error, Integer notice, int mask) {
        String newUsername;
        String newPassword;
        String newEmail;
        RecoveryMode recoveryIn;
        String newPassphrase;
        List newCodeWords;
        boolean newBusy;
        boolean newSignedIn;
        boolean newIdentityRestored;
        boolean newEmailVerified;
        Integer newError;
        Integer newNotice;
        // Bits run in argument order from 1 for username to 2048 for notice. With all twelve set
        // (4095) the state is kept as it is, so callers pass 4095 minus the bits to replace, and
        // the arguments for kept fields are ignored. For example, 4094 clears only bit 1 and
        // replaces username, and 3007 is 4095 minus 1024 and 64, which replaces error and busy.
        if ((mask & 1) != 0) {
            newUsername = state.username;
        } else {
            newUsername = username;
        }
        if ((mask & 2) != 0) {
            newPassword = state.password;
        } else {
            newPassword = password;
        }
        if ((mask & 4) != 0) {
            newEmail = state.email;
        } else {
            newEmail = email;
        }
        if ((mask & 8) != 0) {
            recoveryIn = state.recoveryMode;
        } else {
            recoveryIn = recoveryMode;
        }
        if ((mask & 16) != 0) {
            newPassphrase = state.passphrase;
        } else {
            newPassphrase = passphrase;
        }
        if ((mask & 32) != 0) {
            newCodeWords = state.codeWords;
        } else {
            newCodeWords = codeWords;
        }
        if ((mask & 64) != 0) {
            newBusy = state.busy;
        } else {
            newBusy = busy;
        }
        if ((mask & 128) != 0) {
            newSignedIn = state.signedIn;
        } else {
            newSignedIn = signedIn;
        }
        if ((mask & 256) != 0) {
            newIdentityRestored = state.identityRestored;
        } else {
            newIdentityRestored = identityRestored;
        }
        if ((mask & 512) != 0) {
            newEmailVerified = state.emailVerified;
        } else {
            newEmailVerified = emailVerified;
        }
        if ((mask & 1024) != 0) {
            newError = state.error;
        } else {
            newError = error;
        }
        if ((mask & 2048) != 0) {
            newNotice = state.notice;
        } else {
            newNotice = notice;
        }
        // Builds a new instance instead of altering state; kept reference fields, including the
        // codeWords list, are shared with the old state.
        return new AccountState(newUsername, newPassword, newEmail, recoveryIn, newPassphrase, newCodeWords, newBusy, newSignedIn, newIdentityRestored, newEmailVerified, newError, newNotice);
    }

    @Override // java.lang.Object
    public final boolean equals(Object other) {
        AccountState rhsState;
        if (this == other) {
            return true;
        }
        // instanceof also rejects null, so equals(null) returns false.
        if (!(other instanceof AccountState)) {
            return false;
        }
        rhsState = (AccountState) other;
        if (!Intrinsics.areEqual(this.username, rhsState.username)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.password, rhsState.password)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.email, rhsState.email)) {
            return false;
        }
        // recoveryMode is an enum, so an identity comparison is enough.
        if (this.recoveryMode != rhsState.recoveryMode) {
            return false;
        }
        if (!Intrinsics.areEqual(this.passphrase, rhsState.passphrase)) {
            return false;
        }
        // List equality compares the words element by element in order, so the same words in other
        // slots make the states differ.
        if (!Intrinsics.areEqual(this.codeWords, rhsState.codeWords)) {
            return false;
        }
        if (this.busy != rhsState.busy) {
            return false;
        }
        if (this.signedIn != rhsState.signedIn) {
            return false;
        }
        if (this.identityRestored != rhsState.identityRestored) {
            return false;
        }
        if (this.emailVerified != rhsState.emailVerified) {
            return false;
        }
        if (!Intrinsics.areEqual(this.error, rhsState.error)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.notice, rhsState.notice)) {
            return false;
        }
        return true;
    }

    @Override // java.lang.Object
    public final int hashCode() {
        // Folds the fields in the same order as equals, with a multiply-by-31 step between them;
        // the two nullable ids add 0 when they are null.
        int usernameHash = this.username.hashCode() * 31;
        usernameHash = (usernameHash + this.password.hashCode()) * 31;
        usernameHash = (usernameHash + this.email.hashCode()) * 31;
        usernameHash = (this.recoveryMode.hashCode() + usernameHash) * 31;
        usernameHash = (usernameHash + this.passphrase.hashCode()) * 31;
        usernameHash = (this.codeWords.hashCode() + usernameHash) * 31;
        usernameHash = (usernameHash + Boolean.hashCode(this.busy)) * 31;
        usernameHash = (usernameHash + Boolean.hashCode(this.signedIn)) * 31;
        usernameHash = (usernameHash + Boolean.hashCode(this.identityRestored)) * 31;
        usernameHash = (usernameHash + Boolean.hashCode(this.emailVerified)) * 31;
        usernameHash += this.error == null ? 0 : this.error.hashCode();
        usernameHash = usernameHash * 31;
        return usernameHash + (this.notice == null ? 0 : this.notice.hashCode());
    }

    @Override // java.lang.Object
    public final String toString() {
        // The text begins with State( instead of the class name and lists every field in
        // declaration order.
        return "State(username=" + this.username + ", password=" + this.password + ", email=" + this.email + ", recoveryMode=" + this.recoveryMode + ", passphrase=" + this.passphrase + ", codeWords=" + this.codeWords + ", busy=" + this.busy + ", signedIn=" + this.signedIn + ", identityRestored=" + this.identityRestored + ", emailVerified=" + this.emailVerified + ", error=" + this.error + ", notice=" + this.notice + ")";
    }
}
