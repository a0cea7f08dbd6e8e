/*
 * Drives the sign-up screen by keeping the current SignUpState in a MutableStateFlow and exposing
 * it read-only through stateHolder. Each action reads the current state, builds a changed copy
 * with SignUpState.copy$default and installs it with compareAndSet, retrying if another update got
 * there first. Username edits also check the name locally and start a coroutine that checks its
 * availability, cancelling any older check.
 */
package app.auth;

import app.zalmeza.android.R;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelKt;

import app.net.MultiRoleHolder;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;

import kotlin.NoWhenBranchMatchedException;
import kotlin.collections.EmptyList;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.text.Regex;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.StateFlowKt;
import kotlinx.coroutines.flow.FlowKt;

import vault.Accepted;
import vault.Mnemonic;
import vault.PasswordChecker;
import vault.PasswordResult;
import vault.Rejected;

public final class SignUpViewModel extends ViewModel {
    /**
     * The pending availability check, or null when the latest name started none.
     */
    public Job job;
    public final MultiRoleHolder auth;
    public final Mnemonic mnemonic;
    public final PasswordChecker policy;
    public final String tag;
    public final MutableStateFlow<SignUpState> stateFlow;
    public final StateFlow stateHolder;
    /**
     * Lowercase letters, digits and underscore, 3 to 32 characters: "abc_1" matches, while "ab"
     * and "Abc" do not.
     */
    public static final Regex USERNAME_PATTERN = new Regex("^[a-z0-9_]{3,32}$");
    public static final Regex EMAIL_PATTERN = new Regex("^[^@\\s]+@[^@\\s]+\\.[^@\\s]{2,}$");

    public SignUpViewModel(MultiRoleHolder auth, PasswordChecker policy, Mnemonic mnemonic, String tag) {
        Intrinsics.checkNotNullParameter(auth, "auth");
        Intrinsics.checkNotNullParameter(policy, "policy");
        Intrinsics.checkNotNullParameter(mnemonic, "mnemonic");
        this.auth = auth;
        this.policy = policy;
        this.mnemonic = mnemonic;
        this.tag = tag;
        SignUpStep signUpStep = SignUpStep.Limits;
        UploadRepository availability = UploadRepository.Unknown;
        EmptyList emptyList = EmptyList.INSTANCE;
        // One empty entry per recovery code word the user has to confirm.
        ArrayList confirmInput = new ArrayList(3);
        for (int i = 0; i < 3; i++) {
            confirmInput.add("");
        }
        // Initial state: Limits step, empty text fields, Unknown availability, no consent, empty
        // recovery lists, three blank confirmation entries, not busy, no error.
        MutableStateFlow mutableStateFlow = StateFlowKt.MutableStateFlow(new SignUpState(signUpStep, "", availability, "", "", "", "", "", "", false, false, emptyList, emptyList, confirmInput, false, null));
        this.stateFlow = mutableStateFlow;
        this.stateHolder = FlowKt.asStateFlow(mutableStateFlow);
    }

    // Maps a password check result to the string resource of its error message, or null when accepted.
    public static Integer errorMessageRes(PasswordResult passwordResult) {
        Integer messageRes;
        if (passwordResult.equals(Accepted.INSTANCE)) {
            messageRes = null;
        } else {
            if (!(passwordResult instanceof Rejected)) {
                throw new NoWhenBranchMatchedException();
            }
            // Reasons map by ordinal: 0 too short, 1 too common, 2 repeated characters, so
            // reordering the reason enum changes the messages. Any other ordinal, or a result that
            // is neither Accepted nor Rejected, throws NoWhenBranchMatchedException.
            int ordinal = ((Rejected) passwordResult).reason.ordinal();
            int resId;
            if (ordinal != 0) {
                if (ordinal != 1) {
                    if (ordinal != 2) {
                        throw new NoWhenBranchMatchedException();
                    }
                    resId = R.string.password_repeated_characters;
                } else {
                    resId = R.string.password_too_common;
                }
            } else {
                resId = R.string.password_too_short;
            }
            messageRes = Integer.valueOf(resId);
        }
        return messageRes;
    }

    /**
     * Moves to the Account step. Mask 32766 leaves bit 32768 unset, so error is cleared to null as
     * well. The loop rereads the state until compareAndSet succeeds, so a concurrent update is
     * never overwritten.
     */
    public final void goToAccount() {
        MutableStateFlow stateFlow;
        Object value;
        do {
            stateFlow = this.stateFlow;
            value = stateFlow.getValue();
        } while (!stateFlow.compareAndSet(value, SignUpState.copy$default((SignUpState) value, SignUpStep.Account, null, null, null, null, null, null, null, null, false, false, null, null, null, false, null, 32766)));
    }

    /**
     * Same update as goToAccount, but back to the Limits step; it also clears error.
     */
    public final void goToLimits() {
        MutableStateFlow stateFlow;
        Object value;
        do {
            stateFlow = this.stateFlow;
            value = stateFlow.getValue();
        } while (!stateFlow.compareAndSet(value, SignUpState.copy$default((SignUpState) value, SignUpStep.Limits, null, null, null, null, null, null, null, null, false, false, null, null, null, false, null, 32766)));
    }

    /**
     * The username field. A name that fails USERNAME_PATTERN is Invalid at once; a valid one is
     * Checking until UsernameAvailabilityChecker answers, and a newer name cancels the check still
     * waiting in job.
     */
    public final void onUsernameChanged(String username) {
        boolean valid = USERNAME_PATTERN.matches(username);
        UploadRepository availability = valid ? UploadRepository.Checking : UploadRepository.Invalid;
        SignUpState value;
        // Mask 32761 replaces username and availability.
        do {
            // Bit 32768 is unset in 32761 too, so every username edit also resets error to null.
            value = this.stateFlow.getValue();
        } while (!this.stateFlow.compareAndSet(value, SignUpState.copy$default(value, null, username, availability, null, null, null, null, null, null, false, false, null, null, null, false, null, 32761)));
        // The cancel runs even for an invalid name, so a check still running for an earlier valid
        // name stops as soon as the name turns invalid.
        if (this.job != null) {
            this.job.cancel(null);
        }
        // The check runs in viewModelScope, so it is also cancelled when the view model is
        // cleared.
        this.job = valid ? BuildersKt.launch(ViewModelKt.getViewModelScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, c) -> new UsernameAvailabilityChecker(this, username).run(c)) : null;
    }
}
