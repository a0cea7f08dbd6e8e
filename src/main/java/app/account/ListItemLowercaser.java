/*
 * Builds the change handler for one slot of a word list. Invoked with the typed text, it trims the
 * text, lower-cases it with Locale.ROOT and writes it at a fixed index. Kind 0 writes into the
 * account view model's code words, and any other kind into the sign-up view model's confirmation
 * input. Each write copies the list and swaps in a new state through compareAndSet, retrying until
 * no concurrent update intervenes.
 */
package app.account;

import androidx.lifecycle.ViewModel;

import java.util.ArrayList;
import java.util.Locale;

import app.auth.SignUpState;
import app.auth.SignUpViewModel;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlin.collections.CollectionsKt;
import kotlin.text.StringsKt;

/** Stores a trimmed, lower-cased word into one slot of a word list in the target's state. */
public final class ListItemLowercaser implements Function1 {
    public final int kind;
    public final ViewModel target;
    public final int index;

    public ListItemLowercaser(ViewModel target, int index, int kind) {
        this.kind = kind;
        this.target = target;
        this.index = index;
    }

    @Override // k6.c_2
    public final Object invoke(Object input) {
        switch (this.kind) {
            case 0:
                {
                    String text = (String) input;
                    AccountViewModel viewModel = (AccountViewModel) this.target;
                    MutableStateFlow flow;
                    Object current;
                    AccountState previous;
                    ArrayList codeWords;
                    do {
                        flow = viewModel._state;
                        current = flow.getValue();
                        previous = (AccountState) current;
                        // The list is copied on every attempt, so the previous state's list is
                        // never modified and a retry starts from the newest words.
                        codeWords = (ArrayList) CollectionsKt.toMutableList((java.util.Collection) previous.codeWords);
                        // For example, " Apple " becomes apple, and Locale.ROOT keeps case mapping
                        // the same under any device locale. An index outside the list throws
                        // IndexOutOfBoundsException from set.
                        String lowercase = StringsKt.trim((CharSequence) text).toString().toLowerCase(Locale.ROOT);
                        codeWords.set(this.index, lowercase);
                    } while (!flow.compareAndSet(current, AccountState.copy$default(previous, null, null, null, null, null, codeWords, false, false, false, false, null, null, 3039)));
                    return Unit.INSTANCE;
                }
            default:
                {
                    String code = (String) input;
                    SignUpViewModel viewModel = (SignUpViewModel) this.target;
                    MutableStateFlow flow;
                    Object current;
                    SignUpState previous2;
                    ArrayList confirmInput;
                    do {
                        flow = viewModel.stateFlow;
                        current = flow.getValue();
                        previous2 = (SignUpState) current;
                        confirmInput = (ArrayList) CollectionsKt.toMutableList((java.util.Collection) previous2.confirmInput);
                        String lowercase2 = StringsKt.trim((CharSequence) code).toString().toLowerCase(Locale.ROOT);
                        confirmInput.set(this.index, lowercase2);
                    } while (!flow.compareAndSet(current, SignUpState.copy$default(previous2, null, null, null, null, null, null, null, null, null, false, false, null, null, confirmInput, false, null, 24575)));
                    return Unit.INSTANCE;
                }
        }
    }
}
