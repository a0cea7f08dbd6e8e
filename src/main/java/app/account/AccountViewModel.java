/*
 * Keeps the account screen state in one MutableStateFlow and changes it only through
 * compare-and-set loops that derive the next AccountState with copy$default. Text edits and the
 * recovery mode each replace single fields. recover snapshots the state, marks it busy and
 * launches a coroutine in the view model scope that submits the secret. Server error codes are
 * mapped to string resources for display.
 */
package app.account;

import app.zalmeza.android.R;
import androidx.lifecycle.ViewModel;

import app.callbacks.MethodReference;
import app.media.FolderRepository2;
import app.net.MultiRoleHolder;
import app.storage.BytesCache;
import vault.Mnemonic;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import androidx.lifecycle.ViewModelKt;
import java.util.ArrayList;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;

/** Holds the account screen state. */
public final class AccountViewModel extends ViewModel {
    public final MultiRoleHolder auth;
    public final FolderRepository2 folders;
    public final BytesCache vault;
    public final String deviceLabel;
    public final MethodReference wipeLocalData;
    public final MutableStateFlow<AccountState> _state;
    public final MutableStateFlow<AccountState> stateFlow;
    public final MutableStateFlow<AccountState> uiState;

    public AccountViewModel(MultiRoleHolder auth, FolderRepository2 folders, BytesCache vault, Mnemonic mnemonic, String deviceLabel, MethodReference wipeLocalData) {
        super();
        this.auth = auth;
        this.folders = folders;
        this.vault = vault;
        this.deviceLabel = deviceLabel;
        this.wipeLocalData = wipeLocalData;
        // A stored pending email seeds the first state, and a missing one becomes an empty string;
        // mask 4091 leaves bit 4 clear, so the email is kept.
        String pendingEmail = vault.preferences().getString("pending_email", null);
        _state = StateFlowKt.MutableStateFlow(new AccountState(pendingEmail == null ? "" : pendingEmail, 4091));
        // All three fields refer to the same flow object, so an update through _state is seen
        // through stateFlow and uiState.
        stateFlow = _state;
        uiState = _state;
    }

    // Maps a server error code to a string resource id; unknown codes get the generic one.
    public static final int errorMessageRes(AccountViewModel accountViewModel, String code) {
        // A switch on a String needs a non-null code, because a null code throws
        // NullPointerException. The codes listed just above default are grouped with it and share
        // the generic message.
        switch (code) {
            case "email_taken":
                return R.string.error_email_taken;
            case "rate_limited":
                return R.string.error_rate_limited;
            case "invalid_refresh_token":
            case "unauthorized":
                return R.string.error_session_expired;
            case "email_not_verified":
                return R.string.verify_email_required;
            case "account_not_pending":
                return R.string.verify_email_not_pending;
            case "recovery_access_required":
                return R.string.recovery_link_required;
            case "account_suspended":
            case "invalid_token":
            case "account_not_active":
            case "token_expired":
            case "invalid_credentials":
            default:
                return R.string.error_generic;
        }
    }

    public final void setRecoveryMode(RecoveryMode recoveryMode) {
        Object current;
        MutableStateFlow flow;
        // Mask 3063 leaves bits 8 and 1024 clear, so the mode is replaced and error is set to null
        // in the same step. The loop retries when another update lands between the read and
        // compareAndSet.
        do {
            flow = this._state;
        } while (!flow.compareAndSet(current = flow.getValue(), AccountState.copy$default((AccountState) current, null, null, null, recoveryMode, null, null, false, false, false, false, null, null, 3063)));
    }

    /**
     * Instance form of the static mapping, for callers that hold a view model.
     */
    public final int errorMessageRes(String code) {
        return errorMessageRes(this, code);
    }

    public final void onUsernameChanged(String username) {
        edit(username, null, null, 4094);
    }

    public final void onPasswordChanged(String password) {
        edit(null, password, null, 4093);
    }

    public final void onPassphraseChanged(String passphrase) {
        edit(null, null, passphrase, 4079);
    }

    /**
     * Recover: the passphrase, or in Code mode the 24 words joined with single spaces, goes to
     * SecretSubmitAction with the recovery link's token (null without a link).
     */
    public final void recover(String token) {
        AccountState accountState = this._state.getValue();
        // The secret comes from the snapshot taken before the busy edit. In Code mode a copy of
        // the word list is passed, not the state's own list.
        char[] secret = accountState.recoveryMode == RecoveryMode.Passphrase ? accountState.passphrase.toCharArray() : Mnemonic.joinToChars(new ArrayList(accountState.codeWords));
        // The state is marked busy before the launch, so the screen shows the pending request
        // while the coroutine runs. The action receives the snapshot taken before this edit, not
        // the busy one.
        edit(null, null, null, 3007);
        launch((scope, c) -> new SecretSubmitAction(accountState, this, secret, token).submit(c));
    }

    // Mask 3007 sets busy (true) and clears error; 4094, 4093 and 4079 replace one text field.
    private void edit(String username, String password, String passphrase, int mask) {
        AccountState current;
        do {
            // Each retry rereads the state, so a concurrent change to another field is kept. The
            // busy value true only takes effect when bit 64 is clear, as in 3007.
            current = this._state.getValue();
        } while (!this._state.compareAndSet(current, AccountState.copy$default(current, username, password, null, null, passphrase, null, true, false, false, false, null, null, mask)));
    }

    private void launch(Function2<CoroutineScope, Continuation<? super Unit>, Object> block) {
        // Runs on the view model scope with the default start mode, so the block is scheduled at
        // once and is cancelled when the view model is cleared.
        BuildersKt.launch(ViewModelKt.getViewModelScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, block);
    }
}
