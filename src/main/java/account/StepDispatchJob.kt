package account

class StepDispatchJob(
    private val step: AccountAction,
    private val viewModel: AccountViewModel,
    private val password: String,
    ) {
    suspend fun invoke() {
        // The same password is passed to whichever view model call matches the step.
        when (step) {
            AccountAction.ShowRecoveryCode -> viewModel
                .loadStoredRecoveryCodes(password)
            AccountAction.NewRecoveryCode -> viewModel
                .fetchRecoveryCodes(password)
            AccountAction.DeleteAccount -> viewModel.restoreAccount(password)
        }
    }
}
