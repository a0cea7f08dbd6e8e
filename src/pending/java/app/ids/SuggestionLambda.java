package app.ids;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import X5.Unit;

import z6.StateFlow;

import w5.AppUtils;

import b6.Continuation;

import D0.AvatarState;

import app.account.AccountViewModel;
import app.account.AccountState;

import C.ContactListFactory;

import k6.SuspendFunction;
import k6.BinaryFunction;

import app.util.Intrinsics;

import t6.StringUtils;

/**
 * id selects the body: 0 runs replaceSelectedItems with target and capture, 1 parses typed words
 * into the account state, any other forwards URIs with the captured string.
 */
public final class SuggestionLambda implements SuspendFunction {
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
            case 0:
                return AppUtils.replaceSelectedItems((NetworkHub) this.target, (ArrayList) this.capture, (Continuation) obj);
            case 1: {
                String text = (String) obj;
                Intrinsics.checkNotNullParameter("it", text);
                ((AvatarState) this.capture).setValue(text);
                AccountViewModel viewModel = (AccountViewModel) this.target;
                // Locale.ROOT keeps lowercasing independent of the device locale.
                String normalized = StringUtils.trim(text).toString().toLowerCase(Locale.ROOT);
                Intrinsics.checkNotNullExpressionValue("toLowerCase(...)", normalized);
                Pattern pattern = Pattern.compile("[\\s,;]+");
                Intrinsics.checkNotNullExpressionValue("compile(...)", pattern);
                StringUtils.checkLimit(0);
                // Split the entered text into words on whitespace, commas and semicolons.
                Matcher matcher = pattern.matcher(normalized);
                Iterable parts;
                if (!matcher.find()) {
                    // No separator found: the whole text is one part.
                    parts = ContactListFactory.listOf(normalized.toString());
                } else {
                    ArrayList split = new ArrayList<>(10);
                    int start = 0;
                    do {
                        split.add(normalized.subSequence(start, matcher.start()).toString());
                        start = matcher.end();
                    } while (matcher.find());
                    // The text after the last separator is added too; empty parts from adjacent
                    // separators are dropped below, so "a,;b c" gives a, b, c.
                    split.add(normalized.subSequence(start, normalized.length()).toString());
                    parts = split;
                }
                ArrayList words = new ArrayList<>();
                for (Object part : parts) {
                    if (((String) part).length() > 0) {
                        words.add(part);
                    }
                }
                // Input without any word leaves the state untouched.
                if (!words.isEmpty()) {
                    // Fill the 24 word slots of the state, padding missing ones with empty strings.
                    StateFlow state;
                    Object current;
                    AccountState accountState;
                    ArrayList slots;
                    // Retried until compareAndSet wins, rebuilding from the latest state so a
                    // concurrent update is not overwritten.
                    do {
                        state = viewModel.uiState;
                        current = state.getValue();
                        accountState = (AccountState) current;
                        slots = new ArrayList<>(24);
                        // Exactly 24 slots: 3 words give 3 filled slots and 21 empty ones; words
                        // past the 24th are dropped.
                        for (int i = 0; i < 24; i++) {
                            slots.add((String) (i >= 0 && i < words.size() ? words.get(i) : ""));
                        }
                    } while (!state.compareAndSet(current,
                            AccountState.copy(accountState, null, null, null, null, null, slots, false, false, false, false, null,
                                    null, 3039)));
                }
                return Unit.INSTANCE;
            }
            default: {
                List uris = (List) obj;
                Intrinsics.checkNotNullParameter("uris", uris);
                ((BinaryFunction) this.target).invoke((String) this.capture, uris);
                return Unit.INSTANCE;
            }
        }
    }
}
