package account

import app.media2.MeResponse

/** Kotlin callers' `copy(x = …)` of the Java state: the fields not named keep their values. */
fun AccountState.copy(
    profile: MeResponse? = this.profile, storeOnServer: Boolean = this.storeOnServer,
    localBytes: Long = this.localBytes, localOnlyCount: Int = this.localOnlyCount, language: String? = this.language,
    confirming: AccountAction? = this.confirming, recoveryCode: List<Any?> = this.recoveryCode,
    changingPassword: Boolean = this.changingPassword, busy: Boolean = this.busy, message: Int? = this.message,
    error: Int? = this.error,
): AccountState = AccountState.copy(
    this, profile, storeOnServer, localBytes, localOnlyCount, language, confirming, recoveryCode, changingPassword,
    busy, message, error, 0,
)
