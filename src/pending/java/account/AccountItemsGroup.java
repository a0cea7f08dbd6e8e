package account;

import X5.A_2;

import widgets.SettingsWidgets;

/**
 * Puts AccountActions mode 0 or 1 inside a SettingsCard. Any mode other than 0 maps to 1, the
 * sign-out and delete card.
 */
public final class AccountItemsGroup implements k6.f_2 {
    public final int mode;
    public final AccountViewModel viewModel;

    public AccountItemsGroup(AccountViewModel accountViewModel, int mode) {
        this.mode = mode;
        this.viewModel = accountViewModel;
    }

    @Override // k6.f_2
    public final Object d(Object scopeArg, Object composerArg, Object changedArg) {
        switch (this.mode) {
            case 0:
                n0.b_2 item = (n0.b_2) scopeArg;
                D0.p_2 composer = (D0.p_2) composerArg;
                int intValue = ((Number) changedArg).intValue();
                l6.i.f("$this$item", item);
                // This is the same 17/16 check as in SettingsItemsGroup: changedArg 16 with
                // composer.x() true skips the card.
                if ((intValue & 17) == 16 && composer.x()) {
                    composer.L();
                } else {
                    SettingsWidgets.SettingsCard(L0.f_2.b(431899809, new AccountActions(this.viewModel, 0), composer), composer, 6);
                }
                return A_2.a;
            default:
                n0.b_2 item2 = (n0.b_2) scopeArg;
                D0.p_2 composer2 = (D0.p_2) composerArg;
                int intValue2 = ((Number) changedArg).intValue();
                l6.i.f("$this$item", item2);
                if ((intValue2 & 17) == 16 && composer2.x()) {
                    composer2.L();
                } else {
                    SettingsWidgets.SettingsCard(L0.f_2.b(2030599965, new AccountActions(this.viewModel, 1), composer2), composer2, 6);
                }
                return A_2.a;
        }
    }
}
