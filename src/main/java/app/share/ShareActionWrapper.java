/*
 * Replays AppUtils.activeSharesList with the stored ShareState, result callback and changed flags
 * when Compose calls it with a Composer and a changed value. Both variant branches make the same
 * call, so the variant does not change what is drawn.
 */
package app.share;

import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function1;
import androidx.compose.runtime.Composer;
import kotlin.Unit;

import w5.AppUtils;

public final class ShareActionWrapper implements Function2 {
    public final int variant;
    public final ShareState state;
    public final Function1 onResult;
    public final int changedFlags;

    public ShareActionWrapper(ShareState shareState, Function1 onResult, int changedFlags, int variant) {
        this.variant = variant;
        this.state = shareState;
        this.onResult = onResult;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        int currentVariant = this.variant;
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).intValue();
        switch (currentVariant) {
            case 0:
                // The stored flags get bit 1 set before updateChangedFlags, so stored 6 goes in as
                // 7. The incoming changed value is unboxed but not passed on.
                int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
                AppUtils.activeSharesList(this.state, this.onResult, composer, updatedFlags);
                return Unit.INSTANCE;
            default:
                int updatedFlags2 = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
                AppUtils.activeSharesList(this.state, this.onResult, composer, updatedFlags2);
                return Unit.INSTANCE;
        }
    }
}
