/*
 * Supplies two lazy-list item bodies that each wrap an AccountActions layout in a settings card.
 * Mode 0 passes mode 0 for the code and password buttons, and any other mode passes 1 for sign-out
 * and deletion.
 */
package account;

import L0.ComposableLambdas;
import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

import widgets.SettingsWidgets;

public final class AccountItemsGroup implements Function3 {
    public final int mode;
    public final AccountViewModel viewModel;

    public AccountItemsGroup(AccountViewModel accountViewModel, int mode) {
        this.mode = mode;
        this.viewModel = accountViewModel;
    }

    /**
     * Invoked by the lazy list with the item scope, composer and change flags; a null scope makes
     * checkNotNullParameter throw.
     */
    @Override // k6.f_2
    public final Object invoke(Object scopeArg, Object composerArg, Object changedArg) {
        switch (this.mode) {
            case 0:
                LazyItemScope item = (LazyItemScope) scopeArg;
                Composer composer = (Composer) composerArg;
                int changed = ((Number) changedArg).intValue();
                Intrinsics.checkNotNullParameter(item, "$this$item");
                // Skips when the flags masked by 17 equal 16 and the composer can skip: flags 16
                // can skip, while flags 17 or 0 compose the card.
                if ((changed & 17) == 16 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    // The remembered composable lambda is keyed by a fixed constant, so each
                    // branch keeps its own cached content lambda.
                    SettingsWidgets.SettingsCard(ComposableLambdas.rememberComposableLambda(431899809, new AccountActions(this.viewModel, 0), composer), composer, 6);
                }
                return Unit.INSTANCE;
            default:
                LazyItemScope item2 = (LazyItemScope) scopeArg;
                Composer composer2 = (Composer) composerArg;
                int changed2 = ((Number) changedArg).intValue();
                Intrinsics.checkNotNullParameter(item2, "$this$item");
                if ((changed2 & 17) == 16 && composer2.getSkipping()) {
                    composer2.skipToGroupEnd();
                } else {
                    SettingsWidgets.SettingsCard(ComposableLambdas.rememberComposableLambda(2030599965, new AccountActions(this.viewModel, 1), composer2), composer2, 6);
                }
                return Unit.INSTANCE;
        }
    }
}
