package account

class StepDispatchJob(
    private val step: AccountAction,
    private val viewModel: AccountViewModel,
    private val key: String,
    ) {
    suspend fun invoke() {
        // The same key is passed as the password to whichever view model call matches the step.
        when (step) {
            AccountAction.OPEN_RECOVERY_CODES -> viewModel
                .loadStoredRecoveryCodes(password = key)
            AccountAction.GENERATE_RECOVERY_CODES -> viewModel
                .fetchRecoveryCodes(password = key)
            AccountAction.RESTORE_ACCOUNT -> viewModel.restoreAccount(password = key)
        }
    }
}
