package account

class StepDispatchJob(
    private val step: AccountAction,
    private val viewModel: AccountViewModel,
    private val key: String,
    ) {
    suspend fun invoke() {
        // The same key is passed as the password to whichever view model call matches the step.
        when (step) {
            AccountAction.ShowRecoveryCode -> viewModel
                .loadStoredRecoveryCodes(key)
            AccountAction.NewRecoveryCode -> viewModel
                .fetchRecoveryCodes(key)
            AccountAction.DeleteAccount -> viewModel.restoreAccount(key)
        }
    }
}
