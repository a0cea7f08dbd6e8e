package app.auth

/** Kotlin callers' `copy(x = …)` of the Java state: the fields not named keep their values. */
fun SignUpState.copy(
    step: SignUpStep = this.step, username: String = this.username, availability: UploadRepository = this.availability,
    displayName: String = this.displayName, email: String = this.email, password: String = this.password,
    passwordRepeat: String = this.passwordRepeat, passphrase: String = this.passphrase,
    passphraseRepeat: String = this.passphraseRepeat, warningAccepted: Boolean = this.warningAccepted,
    termsAccepted: Boolean = this.termsAccepted, recoveryCode: List<Any?> = this.recoveryCode,
    confirmPositions: List<Any?> = this.confirmPositions, confirmInput: List<Any?> = this.confirmInput,
    busy: Boolean = this.busy, error: Int? = this.error,
) = SignUpState(
    step, username, availability, displayName, email, password, passwordRepeat, passphrase, passphraseRepeat,
    warningAccepted, termsAccepted, recoveryCode, confirmPositions, confirmInput, busy, error,
)
