package app.account

/** Kotlin callers' `copy(x = …)` of the Java state: the fields not named keep their values. */
fun AccountState.copy(
    username: String = this.username, password: String = this.password, email: String = this.email,
    recoveryMode: RecoveryMode = this.recoveryMode, passphrase: String = this.passphrase,
    codeWords: List<Any?> = this.codeWords, busy: Boolean = this.busy, signedIn: Boolean = this.signedIn,
    identityRestored: Boolean = this.identityRestored, emailVerified: Boolean = this.emailVerified,
    error: Int? = this.error, notice: Int? = this.notice,
) = AccountState(
    username, password, email, recoveryMode, passphrase, codeWords, busy, signedIn, identityRestored, emailVerified,
    error, notice,
)
