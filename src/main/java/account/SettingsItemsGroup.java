/*
 * Supplies three lazy-list item bodies, each wrapping a SettingsSection in a settings card and
 * passing along the shared view model and account state. The index picks the section: 0 and 1
 * render toggle rows, and every other value renders the recovery code section.
 */
package account;

import L0.ComposableLambdas;
import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

import widgets.SettingsWidgets;

public final class SettingsItemsGroup implements Function3 {
    /**
     * Forwarded unchanged as the section number; values other than 0 and 1 all reach the default
     * branch.
     */
    public final int index;
    public final AccountViewModel viewModel;
    /**
     * State holding the AccountState that the sections read; it is handed through without being
     * read here.
     */
    public final MutableState state;

    public SettingsItemsGroup(AccountViewModel accountViewModel, MutableState state, int index) {
        this.index = index;
        this.viewModel = accountViewModel;
        this.state = state;
    }

    /**
     * Takes the item scope, composer and change flags from the lazy list; a null scope makes
     * checkNotNullParameter throw.
     */
    @Override // k6.f_2
    public final Object invoke(Object scopeArg, Object composerArg, Object changedArg) {
        switch (this.index) {
            case 0:
                LazyItemScope item = (LazyItemScope) scopeArg;
                Composer composer = (Composer) composerArg;
                int changed = ((Number) changedArg).intValue();
                Intrinsics.checkNotNullParameter(item, "$this$item");
                // Flags that equal 16 when masked with 17, such as 16 or 48, let the item skip
                // while the composer can skip.
                if ((changed & 17) == 16 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    // Each branch uses its own fixed key for the remembered content lambda, so the
                    // three sections never share a cache entry.
                    SettingsWidgets.SettingsCard(ComposableLambdas.rememberComposableLambda(1780033379, new SettingsSection(this.viewModel, this.state, 0), composer), composer, 6);
                }
                return Unit.INSTANCE;
            case 1:
                LazyItemScope item2 = (LazyItemScope) scopeArg;
                Composer composer2 = (Composer) composerArg;
                int changed2 = ((Number) changedArg).intValue();
                Intrinsics.checkNotNullParameter(item2, "$this$item");
                if ((changed2 & 17) == 16 && composer2.getSkipping()) {
                    composer2.skipToGroupEnd();
                } else {
                    SettingsWidgets.SettingsCard(ComposableLambdas.rememberComposableLambda(-242166976, new SettingsSection(this.viewModel, this.state, 1), composer2), composer2, 6);
                }
                return Unit.INSTANCE;
            default:
                LazyItemScope item3 = (LazyItemScope) scopeArg;
                Composer composer3 = (Composer) composerArg;
                int changed3 = ((Number) changedArg).intValue();
                Intrinsics.checkNotNullParameter(item3, "$this$item");
                if ((changed3 & 17) == 16 && composer3.getSkipping()) {
                    composer3.skipToGroupEnd();
                } else {
                    SettingsWidgets.SettingsCard(ComposableLambdas.rememberComposableLambda(-916233761, new SettingsSection(this.viewModel, this.state, 2), composer3), composer3, 6);
                }
                return Unit.INSTANCE;
        }
    }
}
