/*
 * Logs out and purges session files, then swaps in a new AccountState, discarding every previous
 * field.
 */
package account

import kotlinx.coroutines.flow.update

class ResetStateJob(private val viewModel: AccountViewModel) {
    suspend fun invoke() {
        viewModel.auth.logout()
        viewModel.session.clearAllAndPurgeFiles()
        viewModel.stateFlow.update { AccountState(0, true) }
    }
}
