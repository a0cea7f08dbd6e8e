/*
 * Click callback that switches the recovery input mode on the given AccountViewModel and returns
 * Unit: classId 0 selects RecoveryMode.Passphrase and every other value selects RecoveryMode.Code.
 */
package app.account;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class CodeSelectionAction implements Function0 {
    public final int classId;
    public final AccountViewModel viewModel;

    @Override // k6.Function0
    public final Object invoke() {
        // The choice is fixed at construction, so one instance sets the same mode however often it
        // runs.
        switch (this.classId) {
            case 0:
                RecoveryMode recoveryMode = RecoveryMode.Passphrase;
                this.viewModel.setRecoveryMode(recoveryMode);
                break;
            default:
                RecoveryMode recoveryMode2 = RecoveryMode.Code;
                this.viewModel.setRecoveryMode(recoveryMode2);
                break;
        }
        return Unit.INSTANCE;
    }

    public CodeSelectionAction(AccountViewModel accountViewModel, int classId) {
        this.classId = classId;
        this.viewModel = accountViewModel;
    }
}
