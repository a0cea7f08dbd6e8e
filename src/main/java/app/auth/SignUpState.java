/*
 * Holds one immutable snapshot of the sign-up form: the current step, the account fields, the
 * password and passphrase with their repeats, the two consent flags, recovery-code data, a busy
 * flag and an optional error. No update changes a snapshot in place. Instead, copy$default builds
 * a new one from an old one plus replacement values, and the view model swaps it into its state
 * flow. equals and hashCode cover every field, which lets a StateFlow treat an unchanged copy as
 * no update.
 */
package app.auth;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;

public final class SignUpState {
    /**
     * Current step of the flow; SignUpViewModel starts it at Limits.
     */
    public final SignUpStep step;
    public final String username;
    /**
     * Username availability: Unknown at start, then Invalid or Checking after each edit in
     * SignUpViewModel.
     */
    public final UploadRepository availability;
    public final String displayName;
    public final String email;
    public final String password;
    public final String passwordRepeat;
    public final String passphrase;
    public final String passphraseRepeat;
    public final boolean warningAccepted;
    public final boolean termsAccepted;
    /**
     * Starts as an empty list in SignUpViewModel, as does confirmPositions.
     */
    public final java.util.List recoveryCode;
    public final java.util.List confirmPositions;
    /**
     * Starts with three empty strings, one per confirmation entry.
     */
    public final java.util.List confirmInput;
    public final boolean busy;
    /**
     * The only field that may be null, meaning no error; hashCode counts a null error as 0.
     */
    public final Integer error;

    /**
     * Every reference parameter except error is checked here and throws at once if null, so no
     * state holds a null in those fields; lists are stored as given.
     */
    public SignUpState(SignUpStep step, String username, UploadRepository availability, String displayName, String email, String password, String passwordRepeat, String passphrase, String passphraseRepeat, boolean warningAccepted, boolean termsAccepted, java.util.List recoveryCode, java.util.List confirmPositions, java.util.List confirmInput, boolean busy, Integer error) {
        Intrinsics.checkNotNullParameter(step, "step");
        Intrinsics.checkNotNullParameter(username, "username");
        Intrinsics.checkNotNullParameter(availability, "availability");
        Intrinsics.checkNotNullParameter(displayName, "displayName");
        Intrinsics.checkNotNullParameter(email, "email");
        Intrinsics.checkNotNullParameter(password, "password");
        Intrinsics.checkNotNullParameter(passwordRepeat, "passwordRepeat");
        Intrinsics.checkNotNullParameter(passphrase, "passphrase");
        Intrinsics.checkNotNullParameter(passphraseRepeat, "passphraseRepeat");
        Intrinsics.checkNotNullParameter(recoveryCode, "recoveryCode");
        Intrinsics.checkNotNullParameter(confirmPositions, "confirmPositions");
        Intrinsics.checkNotNullParameter(confirmInput, "confirmInput");
        this.step = step;
        this.username = username;
        this.availability = availability;
        this.displayName = displayName;
        this.email = email;
        this.password = password;
        this.passwordRepeat = passwordRepeat;
        this.passphrase = passphrase;
        this.passphraseRepeat = passphraseRepeat;
        this.warningAccepted = warningAccepted;
        this.termsAccepted = termsAccepted;
        this.recoveryCode = recoveryCode;
        this.confirmPositions = confirmPositions;
        this.confirmInput = confirmInput;
        this.busy = busy;
        this.error = error;
    }

    // Each bit of mask selects the field to take from state instead of the given argument.
    public static SignUpState copy$default(SignUpState state, SignUpStep step, String username, UploadRepository availability, String displayName, String email, String password, String passwordRepeat, String passphrase, String passphraseRepeat, boolean warningAccepted, boolean termsAccepted, java.util.List recoveryCode, java.util.List confirmPositions, ArrayList confirmInput, boolean busy, Integer error, int mask) {
        // Bits run 1, 2, 4 up to 32768 in parameter order, one per field. Example: mask 32766 sets
        // every bit except 1 and 32768, so step and error come from the arguments and all other
        // fields come from state.
        SignUpStep newStep = (mask & 1) != 0 ? state.step : step;
        String newUsername = (mask & 2) != 0 ? state.username : username;
        UploadRepository newAvailability = (mask & 4) != 0 ? state.availability : availability;
        String newDisplayName = (mask & 8) != 0 ? state.displayName : displayName;
        String newEmail = (mask & 16) != 0 ? state.email : email;
        String newPassword = (mask & 32) != 0 ? state.password : password;
        String newPasswordRepeat = (mask & 64) != 0 ? state.passwordRepeat : passwordRepeat;
        String newPassphrase = (mask & 128) != 0 ? state.passphrase : passphrase;
        String newPassphraseRepeat = (mask & 256) != 0 ? state.passphraseRepeat : passphraseRepeat;
        boolean newWarningAccepted = (mask & 512) != 0 ? state.warningAccepted : warningAccepted;
        boolean newTermsAccepted = (mask & 1024) != 0 ? state.termsAccepted : termsAccepted;
        java.util.List newRecoveryCode = (mask & 2048) != 0 ? state.recoveryCode : recoveryCode;
        java.util.List newConfirmPositions = (mask & 4096) != 0 ? state.confirmPositions : confirmPositions;
        java.util.List newConfirmInput = (mask & 8192) != 0 ? state.confirmInput : confirmInput;
        boolean newBusy = (mask & 16384) != 0 ? state.busy : busy;
        // Bit 32768, the highest, decides error; mask 32767 therefore still takes error from the
        // argument, not from state.
        Integer newError = (mask & 32768) != 0 ? state.error : error;
        // The null checks run on the merged values, so a null argument is harmless when its mask
        // bit is set, but a null taken from the arguments throws.
        Intrinsics.checkNotNullParameter(newStep, "step");
        Intrinsics.checkNotNullParameter(newUsername, "username");
        Intrinsics.checkNotNullParameter(newAvailability, "availability");
        Intrinsics.checkNotNullParameter(newDisplayName, "displayName");
        Intrinsics.checkNotNullParameter(newEmail, "email");
        Intrinsics.checkNotNullParameter(newPassword, "password");
        Intrinsics.checkNotNullParameter(newPasswordRepeat, "passwordRepeat");
        Intrinsics.checkNotNullParameter(newPassphrase, "passphrase");
        Intrinsics.checkNotNullParameter(newPassphraseRepeat, "passphraseRepeat");
        Intrinsics.checkNotNullParameter(newRecoveryCode, "recoveryCode");
        Intrinsics.checkNotNullParameter(newConfirmPositions, "confirmPositions");
        Intrinsics.checkNotNullParameter(newConfirmInput, "confirmInput");
        return new SignUpState(newStep, newUsername, newAvailability, newDisplayName, newEmail, newPassword, newPasswordRepeat, newPassphrase, newPassphraseRepeat, newWarningAccepted, newTermsAccepted, newRecoveryCode, newConfirmPositions, newConfirmInput, newBusy, newError);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SignUpState)) {
            return false;
        }
        SignUpState signUpState = (SignUpState) obj;
        // step and availability are compared by reference and the rest through
        // Intrinsics.areEqual, which treats two nulls as equal; the lists compare by their
        // contents through their own equals.
        return this.step == signUpState.step && Intrinsics.areEqual(this.username, signUpState.username) && this.availability == signUpState.availability && Intrinsics.areEqual(this.displayName, signUpState.displayName) && Intrinsics.areEqual(this.email, signUpState.email) && Intrinsics.areEqual(this.password, signUpState.password) && Intrinsics.areEqual(this.passwordRepeat, signUpState.passwordRepeat) && Intrinsics.areEqual(this.passphrase, signUpState.passphrase) && Intrinsics.areEqual(this.passphraseRepeat, signUpState.passphraseRepeat) && this.warningAccepted == signUpState.warningAccepted && this.termsAccepted == signUpState.termsAccepted && Intrinsics.areEqual(this.recoveryCode, signUpState.recoveryCode) && Intrinsics.areEqual(this.confirmPositions, signUpState.confirmPositions) && Intrinsics.areEqual(this.confirmInput, signUpState.confirmInput) && this.busy == signUpState.busy && Intrinsics.areEqual(this.error, signUpState.error);
    }

    @Override
    public final int hashCode() {
        // Folds all sixteen fields in declaration order with multiplier 31; a null error adds 0,
        // and each boolean adds 1231 or 1237 through Boolean.hashCode.
        return (((((((((((((((((((((((((((((this.step.hashCode() * 31) + this.username.hashCode()) * 31) + this.availability.hashCode()) * 31) + this.displayName.hashCode()) * 31) + this.email.hashCode()) * 31) + this.password.hashCode()) * 31) + this.passwordRepeat.hashCode()) * 31) + this.passphrase.hashCode()) * 31) + this.passphraseRepeat.hashCode()) * 31) + Boolean.hashCode(this.warningAccepted)) * 31) + Boolean.hashCode(this.termsAccepted)) * 31) + this.recoveryCode.hashCode()) * 31) + this.confirmPositions.hashCode()) * 31) + this.confirmInput.hashCode()) * 31) + Boolean.hashCode(this.busy)) * 31) + (this.error == null ? 0 : this.error.hashCode());
    }

    @Override
    public final String toString() {
        // The output begins with "State(" and lists every field as name=value in declaration
        // order.
        return "State(step=" + this.step + ", username=" + this.username + ", availability=" + this.availability + ", displayName=" + this.displayName + ", email=" + this.email + ", password=" + this.password + ", passwordRepeat=" + this.passwordRepeat + ", passphrase=" + this.passphrase + ", passphraseRepeat=" + this.passphraseRepeat + ", warningAccepted=" + this.warningAccepted + ", termsAccepted=" + this.termsAccepted + ", recoveryCode=" + this.recoveryCode + ", confirmPositions=" + this.confirmPositions + ", confirmInput=" + this.confirmInput + ", busy=" + this.busy + ", error=" + this.error + ")";
    }
}
