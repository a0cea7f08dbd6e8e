package app.account;

import androidx.lifecycle.ViewModel;

import app.callbacks.MethodReference;
import app.media.FolderRepository2;
import app.net.MultiRoleHolder;
import app.storage.BytesCache;
import vault.Mnemonic;

import z6.H;

/** Holds the account screen state. */
public final class AccountViewModel extends ViewModel {
    public final MultiRoleHolder auth;
    public final FolderRepository2 folders;
    public final BytesCache vault;
    public final String deviceLabel;
    public final MethodReference wipeLocalData;
    public final z6.S_2 _state;
    public final z6.C_2 stateFlow;

    public AccountViewModel(MultiRoleHolder auth, FolderRepository2 folders, BytesCache vault, Mnemonic mnemonic, String deviceLabel, MethodReference wipeLocalData) {
        super();
        this.auth = auth;
        this.folders = folders;
        this.vault = vault;
        this.deviceLabel = deviceLabel;
        this.wipeLocalData = wipeLocalData;
        // A missing pending_email preference falls back to an empty string, so the initial state
        // gets an empty email rather than null.
        String pendingEmail = vault.preferences().getString("pending_email", null);
        // 4091 leaves bit 4 clear, so AccountState keeps the stored email instead of blanking it.
        _state = H.b(new AccountState(pendingEmail == null ? "" : pendingEmail, 4091));
        stateFlow = new z6.C_2(_state);
    }

    // Maps a server error code to a string resource id; unknown codes get the generic one.
    public static final int errorMessageRes(AccountViewModel accountViewModel, String str) {
        // A null code makes the string switch throw NullPointerException. invalid_refresh_token
        // and unauthorized share one message, and the codes listed before default map to the
        // generic one.
        switch (str) {
            case "email_taken":
                return 2131820658;
            case "rate_limited":
                return 2131820663;
            case "invalid_refresh_token":
            case "unauthorized":
                return 2131820664;
            case "email_not_verified":
                return 2131820958;
            case "account_not_pending":
                return 2131820947;
            case "recovery_access_required":
                return 2131820850;
            case "account_suspended":
            case "invalid_token":
            case "account_not_active":
            case "token_expired":
            case "invalid_credentials":
            default:
                return 2131820659;
        }
    }

    public final void setRecoveryMode(RecoveryMode recoveryMode) {
        Object current;
        z6.S_2 flow;
        // 3063 replaces recoveryMode and clears error. The loop reads the state again and rebuilds
        // whenever h rejects the pair.
        do {
            flow = this._state;
        } while (!flow.h(current = flow.getValue(), AccountState.copy$default((AccountState) current, null, null, null, recoveryMode, null, null, false, false, false, false, null, null, 3063)));
    }
}
