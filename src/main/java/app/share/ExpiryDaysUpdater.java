/*
 * Turns text typed into the share expiry fields into a new ShareState in the view model's uiState
 * flow. Variant 0 reads a day count and stores now plus that many days as fixedDate. Any other
 * variant stores up to four digits as hoursText. Both variants keep only the digit characters of
 * the input, and both write with a read, copy, compare-and-set loop that retries until no other
 * update lands in between.
 */
package app.share;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.ranges.RangesKt;
import kotlin.text.StringsKt;

import java.time.Instant;
import java.time.temporal.ChronoUnit;

import kotlinx.coroutines.flow.MutableStateFlow;

public final class ExpiryDaysUpdater implements Function1 {
    public final int variant;
    public final SharingViewModel viewModel;

    public ExpiryDaysUpdater(SharingViewModel sharingViewModel, int variant) {
        this.variant = variant;
        this.viewModel = sharingViewModel;
    }

    @Override
    public final Object invoke(Object input) {
        switch (this.variant) {
            case 0:
                String text = (String) input;
                Intrinsics.checkNotNullParameter(text, "text");
                // Keep only the digits of the entered text
                StringBuilder digits = new StringBuilder();
                for (int i = 0; i < text.length(); i++) {
                    char character = text.charAt(i);
                    if (Character.isDigit(character)) {
                        digits.append(character);
                    }
                }
                Integer parsedDays = StringsKt.toIntOrNull(digits.toString());
                // toIntOrNull gives null for an empty digit string or one beyond int range, and
                // that falls back to 1 day; otherwise the count is clamped to 1..3650. For
                // example, "abc" gives 1, "0" gives 1 and "99999" gives 3650.
                int days = parsedDays != null ? RangesKt.coerceIn(parsedDays.intValue(), 1, 3650) : 1;
                // The date is computed once, before the loop, so every retry stores the same
                // instant.
                Instant fixedDate = Instant.now().plus(days, ChronoUnit.DAYS);
                SharingViewModel sharingViewModel = this.viewModel;
                // Retry until the compare-and-set of the new state succeeds
                while (true) {
                    MutableStateFlow stateFlow = sharingViewModel.getUiState();
                    Object value = stateFlow.getValue();
                    // Mask 1007 has every bit set except 16, so only fixedDate is replaced.
                    ShareState updatedState = ShareState.copy((ShareState) value, null, false, null, null, fixedDate, null, false, false, 0, null, 1007);
                    if (stateFlow.compareAndSet(value, updatedState)) {
                        return Unit.INSTANCE;
                    }
                }
            default:
                String hours = (String) input;
                Intrinsics.checkNotNullParameter(hours, "it");
                SharingViewModel sharingViewModel2 = this.viewModel;
                while (true) {
                    MutableStateFlow stateFlow2 = sharingViewModel2.getUiState();
                    Object value2 = stateFlow2.getValue();
                    ShareState shareState = (ShareState) value2;
                    StringBuilder hourDigits = new StringBuilder();
                    for (int i2 = 0; i2 < hours.length(); i2++) {
                        char character2 = hours.charAt(i2);
                        if (Character.isDigit(character2)) {
                            hourDigits.append(character2);
                        }
                    }
                    // Mask 1015 clears only bit 8, so only hoursText changes. take keeps the first
                    // four digits, so "12h345" becomes "1234".
                    ShareState updatedState2 = ShareState.copy(shareState, null, false, null, StringsKt.take(hourDigits.toString(), 4), null, null, false, false, 0, null, 1015);
                    if (stateFlow2.compareAndSet(value2, updatedState2)) {
                        return Unit.INSTANCE;
                    }
                }
        }
    }
}
