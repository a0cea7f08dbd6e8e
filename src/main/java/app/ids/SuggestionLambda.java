/*
 * Callback whose body depends on id. For id 1 it stores typed text in a compose state, breaks it
 * into lowercase words, and writes up to 24 of them into the view model's ui state as slots,
 * retrying until its compare-and-set wins. Any other id passes the captured string and the
 * received uri list to a two-argument function held in target.
 */
package app.ids;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import kotlin.Unit;

import kotlinx.coroutines.flow.MutableStateFlow;

import androidx.compose.runtime.MutableState;

import app.account.AccountViewModel;
import app.account.AccountState;

import kotlin.collections.CollectionsKt;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;

import kotlin.text.StringsKt;

/**
 * id selects the body: 1 parses typed words into the account state, any other forwards URIs with
 * the captured string. Kind 0, Room's transaction lambda, is left out: ContactDao.replaceAll runs it.
 */
public final class SuggestionLambda implements Function1 {
    public final int id;
    public final Object target;
    public final Object capture;

    public SuggestionLambda(Object target, int id, Object capture) {
        this.id = id;
        this.target = target;
        this.capture = capture;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.id) {
            case 1: {
                String text = (String) obj;
                // The raw text is stored exactly as typed; only the copy used for splitting is
                // trimmed and lowercased.
                Intrinsics.checkNotNullParameter(text, "it");
                ((MutableState) this.capture).setValue(text);
                AccountViewModel viewModel = (AccountViewModel) this.target;
                // Lowercasing with Locale.ROOT gives the same words whatever the device locale is.
                String normalized = StringsKt.trim((CharSequence) text).toString().toLowerCase(Locale.ROOT);
                Intrinsics.checkNotNullExpressionValue(normalized, "toLowerCase(...)");
                Pattern pattern = Pattern.compile("[\\s,;]+");
                Intrinsics.checkNotNullExpressionValue(pattern, "compile(...)");
                // Split the entered text into words on whitespace, commas and semicolons.
                Matcher matcher = pattern.matcher(normalized);
                Iterable parts;
                // With no separator, the whole text is one part; for blank input that part is an
                // empty string, which the filter below drops.
                if (!matcher.find()) {
                    parts = CollectionsKt.listOf(normalized.toString());
                } else {
                    ArrayList split = new ArrayList<>(10);
                    int start = 0;
                    // Each match closes the part before it, and the text after the last match is
                    // added after the loop. For example, apple, banana;;cherry gives apple, banana
                    // and cherry, because ;; counts as one match.
                    do {
                        split.add(normalized.subSequence(start, matcher.start()).toString());
                        start = matcher.end();
                    } while (matcher.find());
                    split.add(normalized.subSequence(start, normalized.length()).toString());
                    parts = split;
                }
                ArrayList words = new ArrayList<>();
                for (Object part : parts) {
                    // Empty parts come from a separator at the start: ,a gives an empty part and
                    // then a, and the empty one is dropped.
                    if (((String) part).length() > 0) {
                        words.add(part);
                    }
                }
                // Blank input leaves the ui state untouched, although the raw text above was still
                // stored.
                if (!words.isEmpty()) {
                    // Fill the 24 word slots of the state, padding missing ones with empty strings.
                    MutableStateFlow state;
                    Object current;
                    AccountState accountState;
                    ArrayList slots;
                    // The slots are rebuilt from the latest state value, and the copy is retried
                    // if another writer changed the state between the read and compareAndSet.
                    do {
                        state = viewModel.uiState;
                        current = state.getValue();
                        accountState = (AccountState) current;
                        slots = new ArrayList<>(24);
                        for (int i = 0; i < 24; i++) {
                            // Words past the 24th are ignored. With three words, slots 0 to 2 hold
                            // them and slots 3 to 23 stay empty.
                            slots.add((String) (i >= 0 && i < words.size() ? words.get(i) : ""));
                        }
                    } while (!state.compareAndSet(current,
                            AccountState.copy$default(accountState, null, null, null, null, null, slots, false, false, false, false, null,
                                    null, 3039)));
                }
                return Unit.INSTANCE;
            }
            default: {
                List uris = (List) obj;
                // The captured string is passed first and the uri list second.
                Intrinsics.checkNotNullParameter(uris, "uris");
                ((Function2) this.target).invoke((String) this.capture, uris);
                return Unit.INSTANCE;
            }
        }
    }
}
