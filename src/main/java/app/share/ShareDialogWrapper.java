/*
 * Replays AppUtils.radioOptionRow when Compose calls it with a Composer. It passes a stored
 * selected flag, three strings, an action and two flag words. Only changedFlags is adjusted;
 * defaultFlags is passed as stored.
 */
package app.share;

import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function0;
import androidx.compose.runtime.Composer;
import kotlin.Unit;

import w5.AppUtils;

public final class ShareDialogWrapper implements Function2 {
    public final boolean isPrimary;
    public final String title;
    public final String subtitle;
    public final String detail;
    public final Function0 onAction;
    public final int changedFlags;
    public final int defaultFlags;

    public ShareDialogWrapper(boolean isPrimary, String title, String subtitle, String detail, Function0 onAction, int changedFlags, int defaultFlags) {
        this.isPrimary = isPrimary;
        this.title = title;
        this.subtitle = subtitle;
        this.detail = detail;
        this.onAction = onAction;
        this.changedFlags = changedFlags;
        this.defaultFlags = defaultFlags;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).getClass();
        // Bit 1 is set before updateChangedFlags, so stored 0 goes in as 1.
        int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
        Function0 action = this.onAction;
        int defaults = this.defaultFlags;
        AppUtils.radioOptionRow(this.isPrimary, this.title, this.subtitle, this.detail, action, composer, updatedFlags, defaults);
        return Unit.INSTANCE;
    }
}
