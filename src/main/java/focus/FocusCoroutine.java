/*
 * Runs sign-up, account, connection and media actions, chosen by kind, against boundReceiver. Most
 * account and sign-up kinds update a MutableStateFlow with a compareAndSet retry loop. Some then
 * launch a loader or job in the view model's scope, passing it values read before the update. The
 * sign-up kinds check their inputs in a fixed order, store the first error resource found, and
 * only move to the next SignUpStep when there is no error.
 */
package focus;

import app.zalmeza.android.R;
import account.ResetStateJob;

import androidx.lifecycle.ViewModelKt;

import app.account.AccountEmailLoader;
import app.account.AccountState;
import app.account.AccountStatusLoader;
import app.account.AccountViewModel;
import app.account.RecoveryBlobFetch;

import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import app.auth.PassphraseGenerator;
import app.auth.SignUpState;
import app.auth.SignUpStep;
import app.auth.SignUpViewModel;
import app.auth.UploadRepository;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.collections.IndexedValue;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.flow.MutableStateFlow;

/**
 * Runs one of the actions chosen by kind. Each branch casts boundReceiver to its own type, so
 * boundReceiver must match the kind it was built with. Kind 24 and every higher kind reset the media
 * viewer.
 */
public final class FocusCoroutine extends FunctionReferenceImpl implements Function0 {
    public final int kind;
    /** The bound receiver. */
    private final Object boundReceiver;

    /**
     * receiver is kept in boundReceiver as well as passed to FunctionReferenceImpl, so invoke can
     * cast it directly.
     */
    public FocusCoroutine(int arity, Object receiver, Class owner, String name, String signature, int flags, int kind) {
        super(arity, receiver, owner, name, signature, flags);
        this.kind = kind;
        this.boundReceiver = receiver;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 2:
                // Kind 2 returns the new buffer rather than Unit.
                return ((app.di.AppContainer) boundReceiver).newRecordingBuffer();
            case 5: {
                AccountViewModel viewModel = (AccountViewModel) boundReceiver;
                // These are the app.account types imported above. Kinds 17 to 20 use the account
                // package's view model and state instead.
                MutableStateFlow stateFlow = viewModel.stateFlow;
                String username = ((AccountState) stateFlow.getValue()).username;
                if (!StringsKt.isBlank(username)) {
                    Object value;
                    // compareAndSet fails when another writer changed the value after getValue.
                    // Each retry rebuilds the copy from the latest value, so concurrent updates
                    // are not lost.
                    while (!stateFlow.compareAndSet(value = stateFlow.getValue(), AccountState.copy$default((AccountState) value, null, null, null, null, null, null, true, false, false, false, null, null, 3007))) {
                    }
                    // The loader gets the username read before the update, and nothing launches
                    // when that username is blank.
                    BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, c) -> new RecoveryBlobFetch(viewModel, username).load(c));
                }
                return Unit.INSTANCE;
            }
            case 6: {
                AccountViewModel viewModel = (AccountViewModel) boundReceiver;
                MutableStateFlow stateFlow = viewModel.stateFlow;
                AccountState accountState = (AccountState) stateFlow.getValue();
                // Both conditions must hold: the username is not blank and the password is
                // non-empty. Otherwise neither the update nor the launch happens.
                if (!StringsKt.isBlank(accountState.username) && accountState.password.length() > 0) {
                    Object value;
                    while (!stateFlow.compareAndSet(value = stateFlow.getValue(), AccountState.copy$default((AccountState) value, null, null, null, null, null, null, true, false, false, false, null, null, 3007))) {
                    }
                    // AccountStatusLoader receives the snapshot taken before the flag update, not
                    // the updated state.
                    BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, c) -> new AccountStatusLoader(viewModel, accountState).load(c));
                }
                return Unit.INSTANCE;
            }
            case 7: {
                AccountViewModel viewModel = (AccountViewModel) boundReceiver;
                MutableStateFlow stateFlow = viewModel.stateFlow;
                String email = ((AccountState) stateFlow.getValue()).email;
                // Mirrors kind 5, but with the email: a blank email skips both the update and the
                // AccountEmailLoader launch.
                if (!StringsKt.isBlank(email)) {
                    Object value;
                    while (!stateFlow.compareAndSet(value = stateFlow.getValue(), AccountState.copy$default((AccountState) value, null, null, null, null, null, null, true, false, false, false, null, null, 3007))) {
                    }
                    BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, c) -> new AccountEmailLoader(viewModel, email).load(c));
                }
                return Unit.INSTANCE;
            }
            case 8:
                ((connections.ConnectionViewModel) boundReceiver).search();
                return Unit.INSTANCE;
            case 9: {
                SignUpViewModel viewModel = (SignUpViewModel) boundReceiver;
                MutableStateFlow stateFlow = viewModel.stateFlow;
                SignUpState signUpState = (SignUpState) stateFlow.getValue();
                Integer errorRes;
                // The checks run in this order and the first failure wins. For example, if the
                // name is free and the email valid but the passwords differ, the result is
                // password_mismatch and the policy is never asked.
                if (signUpState.availability != UploadRepository.Free) {
                    errorRes = Integer.valueOf(R.string.username_taken);
                } else if (!SignUpViewModel.EMAIL_PATTERN.matches(signUpState.email)) {
                    errorRes = Integer.valueOf(R.string.error_email_invalid);
                } else if (!Intrinsics.areEqual(signUpState.password, signUpState.passwordRepeat)) {
                    errorRes = Integer.valueOf(R.string.password_mismatch);
                } else {
                    char[] charArray = signUpState.password.toCharArray();
                    Intrinsics.checkNotNullExpressionValue(charArray, "toCharArray(...)");
                    // The policy sees the password as a char array. A null resource from
                    // errorMessageRes means the password passed.
                    errorRes = SignUpViewModel.errorMessageRes(viewModel.policy.check(charArray));
                }
                if (errorRes != null) {
                    Object value;
                    while (!stateFlow.compareAndSet(value = stateFlow.getValue(), SignUpState.copy$default((SignUpState) value, null, null, null, null, null, null, null, null, null, false, false, null, null, null, false, errorRes, 32767))) {
                    }
                } else {
                    Object value;
                    // With no error, the step moves to Passphrase.
                    while (!stateFlow.compareAndSet(value = stateFlow.getValue(), SignUpState.copy$default((SignUpState) value, SignUpStep.Passphrase, null, null, null, null, null, null, null, null, false, false, null, null, null, false, null, 32766))) {
                    }
                }
                return Unit.INSTANCE;
            }
            case 10:
                ((SignUpViewModel) boundReceiver).goToLimits();
                return Unit.INSTANCE;
            case 11: {
                MutableStateFlow stateFlow = ((SignUpViewModel) boundReceiver).stateFlow;
                SignUpState signUpState = (SignUpState) stateFlow.getValue();
                List confirmPositions = signUpState.confirmPositions;
                Intrinsics.checkNotNullParameter(confirmPositions, "<this>");
                // The index of each entry is the slot in confirmInput, and its value is the
                // position in recoveryCode. For example, confirmPositions [3, 7] compares
                // confirmInput[0] with recoveryCode[3], and confirmInput[1] with recoveryCode[7].
                Iterable indexedPositions = CollectionsKt.withIndex(confirmPositions);
                boolean isCollection = (Object) indexedPositions instanceof Collection;
                boolean allMatch = true;
                // Every confirmation input must equal the recovery code word at its position
                if (!isCollection || !((Collection) (Object) indexedPositions).isEmpty()) {
                    Iterator it = indexedPositions.iterator();
                    while (true) {
                        Iterator indexedIterator = it;
                        if (!indexedIterator.hasNext()) {
                            break;
                        }
                        IndexedValue entry = (IndexedValue) indexedIterator.next();
                        int codeIndex = ((Number) entry.getValue()).intValue();
                        List confirmInput = signUpState.confirmInput;
                        // getOrNull yields null past the end of a list. A missing input therefore
                        // fails unless the code index is also out of range.
                        if (!Intrinsics.areEqual(CollectionsKt.getOrNull(confirmInput, entry.getIndex()), CollectionsKt.getOrNull(signUpState.recoveryCode, codeIndex))) {
                            allMatch = false;
                            break;
                        }
                    }
                }
                Object value;
                // A full match moves to Done. Any mismatch keeps the step and stores
                // recovery_code_wrong.
                while (!stateFlow.compareAndSet(value = stateFlow.getValue(), allMatch
                        ? SignUpState.copy$default((SignUpState) value, SignUpStep.Done, null, null, null, null, null, null, null, null, false, false, null, null, null, false, null, 32766)
                        : SignUpState.copy$default((SignUpState) value, null, null, null, null, null, null, null, null, null, false, false, null, null, null, false, Integer.valueOf(R.string.recovery_code_wrong), 32767))) {
                }
                return Unit.INSTANCE;
            }
            case 12: {
                MutableStateFlow stateFlow = ((SignUpViewModel) boundReceiver).stateFlow;
                Object value;
                while (!stateFlow.compareAndSet(value = stateFlow.getValue(), SignUpState.copy$default((SignUpState) value, SignUpStep.ShowCode, null, null, null, null, null, null, null, null, false, false, null, null, null, false, null, 32766))) {
                }
                return Unit.INSTANCE;
            }
            case 13: {
                MutableStateFlow stateFlow = ((SignUpViewModel) boundReceiver).stateFlow;
                // The step moves to Account only when warningAccepted is set. Otherwise nothing
                // changes.
                if (((SignUpState) stateFlow.getValue()).warningAccepted) {
                    Object value;
                    while (!stateFlow.compareAndSet(value = stateFlow.getValue(), SignUpState.copy$default((SignUpState) value, SignUpStep.Account, null, null, null, null, null, null, null, null, false, false, null, null, null, false, null, 32766))) {
                    }
                }
                return Unit.INSTANCE;
            }
            case 14: {
                SignUpViewModel viewModel = (SignUpViewModel) boundReceiver;
                MutableStateFlow stateFlow = viewModel.stateFlow;
                SignUpState signUpState = (SignUpState) stateFlow.getValue();
                char[] charArray = signUpState.passphrase.toCharArray();
                Intrinsics.checkNotNullExpressionValue(charArray, "toCharArray(...)");
                Integer errorMessageRes = SignUpViewModel.errorMessageRes(viewModel.policy.check(charArray));
                // The policy error takes priority. The passphrase and its repeat are compared only
                // when the policy accepts the passphrase.
                Integer errorRes = errorMessageRes != null ? errorMessageRes : !Intrinsics.areEqual(signUpState.passphrase, signUpState.passphraseRepeat) ? Integer.valueOf(R.string.password_mismatch) : null;
                if (errorRes != null) {
                    Object value;
                    while (!stateFlow.compareAndSet(value = stateFlow.getValue(), SignUpState.copy$default((SignUpState) value, null, null, null, null, null, null, null, null, null, false, false, null, null, null, false, errorRes, 32767))) {
                    }
                } else if (signUpState.termsAccepted) {
                    // This snapshot is read before the move to Creating, so PassphraseGenerator
                    // gets the state without that step or flag.
                    SignUpState currentState = (SignUpState) stateFlow.getValue();
                    Object value;
                    while (!stateFlow.compareAndSet(value = stateFlow.getValue(), SignUpState.copy$default((SignUpState) value, SignUpStep.Creating, null, null, null, null, null, null, null, null, false, false, null, null, null, true, null, 16382))) {
                    }
                    BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, c) -> new PassphraseGenerator(viewModel, currentState).run(c));
                }
                return Unit.INSTANCE;
            }
            case 15:
                ((SignUpViewModel) boundReceiver).goToAccount();
                return Unit.INSTANCE;
            case 16: {
                MutableStateFlow stateFlow = ((SignUpViewModel) boundReceiver).stateFlow;
                Object value;
                while (!stateFlow.compareAndSet(value = stateFlow.getValue(), SignUpState.copy$default((SignUpState) value, SignUpStep.ConfirmCode, null, null, null, null, null, null, null, null, false, false, null, null, null, false, null, 32766))) {
                }
                return Unit.INSTANCE;
            }
            case 17: {
                // This view model type is from the account package and is read through
                // getStateFlow(), unlike kinds 5 to 7.
                MutableStateFlow stateFlow = ((account.AccountViewModel) boundReceiver).getStateFlow();
                Object value;
                while (!stateFlow.compareAndSet(value = stateFlow.getValue(), account.AccountState.copy((account.AccountState) value, null, false, 0L, 0, null, null, null, true, false, null, null, 1919))) {
                }
                return Unit.INSTANCE;
            }
            case 18: {
                account.AccountViewModel viewModel = (account.AccountViewModel) boundReceiver;
                MutableStateFlow stateFlow = viewModel.getStateFlow();
                Object value;
                while (!stateFlow.compareAndSet(value = stateFlow.getValue(), account.AccountState.copy((account.AccountState) value, null, false, 0L, 0, null, null, null, false, true, null, null, 3839))) {
                }
                // ResetStateJob launches only after the compareAndSet loop has stored the new
                // state.
                BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, c) -> new ResetStateJob(viewModel).invoke(c));
                return Unit.INSTANCE;
            }
            case 19: {
                MutableStateFlow stateFlow = ((account.AccountViewModel) boundReceiver).getStateFlow();
                Object value;
                // Kinds 19 and 20 pass the same values and differ only in the final argument to
                // copy.
                while (!stateFlow.compareAndSet(value = stateFlow.getValue(), account.AccountState.copy((account.AccountState) value, null, false, 0L, 0, null, null, null, false, false, null, null, 4063))) {
                }
                return Unit.INSTANCE;
            }
            case 20: {
                MutableStateFlow stateFlow = ((account.AccountViewModel) boundReceiver).getStateFlow();
                Object value;
                while (!stateFlow.compareAndSet(value = stateFlow.getValue(), account.AccountState.copy((account.AccountState) value, null, false, 0L, 0, null, null, null, false, false, null, null, 3967))) {
                }
                return Unit.INSTANCE;
            }
            case 24:
                ((app.media3.MediaViewerViewModel) boundReceiver).resetState();
                return Unit.INSTANCE;
            // Any kind without its own case ends here, including 0, 1, 3 and 21 as well as those
            // above 24.
            default:
                ((app.media3.MediaViewerViewModel) boundReceiver).resetState();
                return Unit.INSTANCE;
        }
    }
}
