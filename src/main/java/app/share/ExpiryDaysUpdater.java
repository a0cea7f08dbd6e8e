package app.share;

import X5.A_2;

import java.time.Instant;
import java.time.temporal.ChronoUnit;

import t6.r_2;

import z6.S_2;

/**
 * Variant 0 turns typed days into fixedDate; any other variant stores the digits of typed hours as
 * hoursText. Both retry on uiState until stateFlow.h accepts.
 */
public final class ExpiryDaysUpdater implements k6.c_2 {
    public final int variant;
    public final SharingViewModel viewModel;

    public ExpiryDaysUpdater(SharingViewModel sharingViewModel, int variant) {
        this.variant = variant;
        this.viewModel = sharingViewModel;
    }

    @Override
    public final Object a(Object input) {
        switch (this.variant) {
            case 0:
                String text = (String) input;
                l6.i.f("text", text);
                // Keep only the digits of the entered text
                StringBuilder digits = new StringBuilder();
                for (int i = 0; i < text.length(); i++) {
                    char character = text.charAt(i);
                    if (Character.isDigit(character)) {
                        digits.append(character);
                    }
                }
                Integer parsedDays = r_2.n0(digits.toString());
                // When r_2.n0 yields null, days is 1; otherwise the parsed value and the bounds 1
                // and 3650 go to V3.f_2.t.
                int days = parsedDays != null ? V3.f_2.t(parsedDays.intValue(), 1, 3650) : 1;
                // Taken once before the loop, so retries keep the same instant; e.g. 7 days adds 7
                // × 86400 seconds to now.
                Instant fixedDate = Instant.now().plus(days, ChronoUnit.DAYS);
                SharingViewModel sharingViewModel = this.viewModel;
                // Retry until the compare-and-set of the new state succeeds
                while (true) {
                    S_2 stateFlow = sharingViewModel.uiState;
                    Object value = stateFlow.getValue();
                    // Mask 1007 has every bit but 16 set, so only fixedDate is replaced.
                    ShareState updatedState = ShareState.copy((ShareState) value, null, false, null, null, fixedDate, null, false, false, 0, null, 1007);
                    if (stateFlow.h(value, updatedState)) {
                        return A_2.a;
                    }
                }
            default:
                String hours = (String) input;
                l6.i.f("it", hours);
                SharingViewModel sharingViewModel2 = this.viewModel;
                while (true) {
                    S_2 stateFlow2 = sharingViewModel2.uiState;
                    Object value2 = stateFlow2.getValue();
                    ShareState shareState = (ShareState) value2;
                    StringBuilder hourDigits = new StringBuilder();
                    for (int i2 = 0; i2 < hours.length(); i2++) {
                        char character2 = hours.charAt(i2);
                        if (Character.isDigit(character2)) {
                            hourDigits.append(character2);
                        }
                    }
                    // Mask 1015 leaves only bit 8 clear, so only hoursText is replaced, with the
                    // input's digits passed through t6.k_2.L0 with 4.
                    ShareState updatedState2 = ShareState.copy(shareState, null, false, null, t6.k_2.L0(4, hourDigits.toString()), null, null, false, false, 0, null, 1015);
                    if (stateFlow2.h(value2, updatedState2)) {
                        return A_2.a;
                    }
                }
        }
    }
}
