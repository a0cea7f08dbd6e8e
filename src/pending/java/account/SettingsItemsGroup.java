package account;

import D0.b0_2;

import X5.A_2;

import widgets.SettingsWidgets;

/**
 * Wraps SettingsSection 0, 1 or 2 in a SettingsCard, chosen by index. Any index other than 0 and 1
 * gives section 2.
 */
public final class SettingsItemsGroup implements k6.f_2 {
    public final int index;
    public final AccountViewModel viewModel;
    public final b0_2 state;

    public SettingsItemsGroup(AccountViewModel accountViewModel, b0_2 state, int index) {
        this.index = index;
        this.viewModel = accountViewModel;
        this.state = state;
    }

    @Override // k6.f_2
    public final Object d(Object scopeArg, Object composerArg, Object changedArg) {
        switch (this.index) {
            case 0:
                n0.b_2 item = (n0.b_2) scopeArg;
                D0.p_2 composer = (D0.p_2) composerArg;
                int intValue = ((Number) changedArg).intValue();
                // The item scope is only passed to l6.i.f and is not used otherwise.
                l6.i.f("$this$item", item);
                // Here the mask is 17 instead of 3. changedArg 16 skips when composer.x() is true,
                // while 17 or 0 always runs the body.
                if ((intValue & 17) == 16 && composer.x()) {
                    composer.L();
                } else {
                    SettingsWidgets.SettingsCard(L0.f_2.b(1780033379, new SettingsSection(this.viewModel, this.state, 0), composer), composer, 6);
                }
                return A_2.a;
            case 1:
                n0.b_2 item2 = (n0.b_2) scopeArg;
                D0.p_2 composer2 = (D0.p_2) composerArg;
                int intValue2 = ((Number) changedArg).intValue();
                l6.i.f("$this$item", item2);
                if ((intValue2 & 17) == 16 && composer2.x()) {
                    composer2.L();
                } else {
                    SettingsWidgets.SettingsCard(L0.f_2.b(-242166976, new SettingsSection(this.viewModel, this.state, 1), composer2), composer2, 6);
                }
                return A_2.a;
            default:
                n0.b_2 item3 = (n0.b_2) scopeArg;
                D0.p_2 composer3 = (D0.p_2) composerArg;
                int intValue3 = ((Number) changedArg).intValue();
                l6.i.f("$this$item", item3);
                if ((intValue3 & 17) == 16 && composer3.x()) {
                    composer3.L();
                } else {
                    SettingsWidgets.SettingsCard(L0.f_2.b(-916233761, new SettingsSection(this.viewModel, this.state, 2), composer3), composer3, 6);
                }
                return A_2.a;
        }
    }
}
