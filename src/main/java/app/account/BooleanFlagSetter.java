/*
 * Gives a screen no-argument callbacks over one MutableState, with each instance bound to a fixed
 * tag that picks its action. Most tags write TRUE or FALSE. Two tags flip the current Boolean, two
 * write null, four hand the state to ComposeHelpers.updateFlag, and tag 18 reads an account
 * profile and returns a number instead of Unit.
 */
package app.account;

import androidx.compose.runtime.MutableState;

import app.media2.MeResponse;
import kotlin.ranges.RangesKt;
import app.ui.ComposeHelpers;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * No-argument callbacks on a state holder, chosen by tag: set, clear or toggle a flag, reset it to
 * null, or read the storage usage fraction.
 */
public final class BooleanFlagSetter implements Function0 {
    public final int tag;
    public final MutableState state;

    public BooleanFlagSetter(MutableState state, int tag) {
        this.tag = tag;
        this.state = state;
    }

    @Override // k6.a_2
    public final Object invoke() {
        // Tags without a case, including any above 27 or below 0, fall to default and write FALSE.
        switch (this.tag) {
            case 0:
                this.state.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            case 1:
                this.state.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            case 2:
                {
                    MutableState flag = this.state;
                    // The current value is unboxed before negation, so this tag needs a non-null
                    // Boolean in the state; tag 16 works the same way.
                    flag.setValue(!(Boolean) flag.getValue());
                    return Unit.INSTANCE;
                }
            case 3:
                this.state.setValue(Boolean.TRUE);
                return Unit.INSTANCE;
            case 4:
                this.state.setValue(Boolean.TRUE);
                return Unit.INSTANCE;
            case 5:
                this.state.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            case 6:
                this.state.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            case 7:
                // Tags 7, 9, 11 and 12 pass the state with true or false to
                // ComposeHelpers.updateFlag instead of writing it here.
                ComposeHelpers.updateFlag(this.state, true);
                return Unit.INSTANCE;
            case 8:
                this.state.setValue(Boolean.TRUE);
                return Unit.INSTANCE;
            case 9:
                ComposeHelpers.updateFlag(this.state, false);
                return Unit.INSTANCE;
            case 10:
                this.state.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            case 11:
                ComposeHelpers.updateFlag(this.state, false);
                return Unit.INSTANCE;
            case 12:
                ComposeHelpers.updateFlag(this.state, false);
                return Unit.INSTANCE;
            case 13:
                this.state.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            case 14:
                this.state.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            case 15:
                this.state.setValue(Boolean.TRUE);
                return Unit.INSTANCE;
            case 16:
                {
                    MutableState flag = this.state;
                    flag.setValue(!(Boolean) flag.getValue());
                    return Unit.INSTANCE;
                }
            case 17:
                this.state.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            case 18:
                {
                    // Here the state holds an account.AccountState, not a Boolean. With no
                    // profile, or with a quota of 0 or less, the result stays 0.0f and no division
                    // takes place.
                    MeResponse profile = ((account.AccountState) this.state.getValue()).profile;
                    float usedFraction = 0.0f;
                    if (profile != null) {
                        long quotaBytes = profile.storageQuotaBytes;
                        if (quotaBytes > 0L) {
                            // The byte ratio is clamped into 0..1, so 750 used of 1000 gives 0.75,
                            // and 1500 used of 1000 gives 1.0.
                            usedFraction = RangesKt.coerceIn(((float) profile.storageUsedBytes) / quotaBytes, 0.0f, 1.0f);
                        }
                    }
                    // The result is a boxed Float, not Unit, so callers of this tag read it as a
                    // number.
                    return usedFraction;
                }
            case 19:
                // Tags 19 and 20 store null instead of a Boolean.
                this.state.setValue(null);
                return Unit.INSTANCE;
            case 20:
                this.state.setValue(null);
                return Unit.INSTANCE;
            case 21:
                this.state.setValue(Boolean.TRUE);
                return Unit.INSTANCE;
            case 22:
                this.state.setValue(Boolean.TRUE);
                return Unit.INSTANCE;
            case 23:
                this.state.setValue(Boolean.TRUE);
                return Unit.INSTANCE;
            case 24:
                this.state.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            case 25:
                this.state.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            case 26:
                this.state.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            case 27:
                this.state.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            default:
                this.state.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
        }
    }
}
