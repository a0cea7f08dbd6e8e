package account;

import A0.K2_2;
import A0.T2_2;
import A0.U2_2;
import A0.i2_2;

import X5.A_2;

/**
 * Builds the button sets for the account cards. Mode 0 shows show-code, new-code and
 * change-password buttons; any other mode shows sign-out and delete-account buttons with their
 * notes.
 */
public final class AccountActions implements k6.e_2 {
    public final int mode;
    public final AccountViewModel viewModel;

    public AccountActions(AccountViewModel accountViewModel, int mode) {
        this.mode = mode;
        this.viewModel = accountViewModel;
    }

    @Override // k6.e_2
    public final Object f(Object composerArg, Object changedArg) {
        // Only mode 0 is matched. Every other value takes the sign-out branch.
        switch (this.mode) {
            case 0:
                D0.p_2 composer = (D0.p_2) composerArg;
                if ((((Number) changedArg).intValue() & 3) == 2 && composer.x()) {
                    composer.L();
                } else {
                    composer.Q(1317949954);
                    AccountViewModel accountViewModel = this.viewModel;
                    boolean changed = composer.h(accountViewModel);
                    Object onShowCode = composer.G();
                    // Each callback is rebuilt when composer.h(accountViewModel) returns true or
                    // G() returns D0.l_2.a.
                    if (changed || onShowCode == D0.l_2.a) {
                        // The tags are 1 for show code, 2 for new code and 3 for delete account.
                        // They are not equal to the AccountAction ordinals 0, 1 and 2.
                        onShowCode = new AccountAction_ShowCode(accountViewModel, 1);
                        composer.a0(onShowCode);
                    }
                    k6.a_2 showCodeClick = (k6.a_2) onShowCode;
                    composer.p(false);
                    // This call passes a modifier and uses 805306416 and 508. Calls that pass null
                    // use 805306368 and 510, so keep each pair matched to its argument.
                    i2_2.h(showCodeClick, androidx.compose.ui.platform.a_2.a(P0.n_2.a, "settings:show-code"), false, null, null, null, null, null, null, SettingsComposables.showCodeButtonContent, composer, 805306416, 508);
                    composer.Q(1317959233);
                    boolean changed2 = composer.h(accountViewModel);
                    Object onNewCode = composer.G();
                    if (changed2 || onNewCode == D0.l_2.a) {
                        onNewCode = new AccountAction_ShowCode(accountViewModel, 2);
                        composer.a0(onNewCode);
                    }
                    k6.a_2 newCodeClick = (k6.a_2) onNewCode;
                    composer.p(false);
                    i2_2.h(newCodeClick, null, false, null, null, null, null, null, null, SettingsComposables.newCodeButtonContent, composer, 805306368, 510);
                    // i2_2.d is emitted between the code buttons and the change-password button.
                    i2_2.d(null, 0.0f, 0L, composer, 0);
                    composer.Q(1317966339);
                    boolean changed3 = composer.h(accountViewModel);
                    Object onChangePassword = composer.G();
                    if (changed3 || onChangePassword == D0.l_2.a) {
                        // The reference is stored with a0 before it is assigned, so the stored and
                        // used objects are the same instance.
                        U0.e_2 passwordReference = new U0.e_2(0, accountViewModel, AccountViewModel.class, "startPasswordChange", "startPasswordChange()V", 0, 17);
                        composer.a0(passwordReference);
                        onChangePassword = passwordReference;
                    }
                    l6.g_2 changePasswordClick = (l6.g_2) onChangePassword;
                    composer.p(false);
                    i2_2.h((k6.a_2) changePasswordClick, null, false, null, null, null, null, null, null, SettingsComposables.changePasswordButtonContent, composer, 805306368, 510);
                }
                return A_2.a;
            default:
                D0.p_2 composer2 = (D0.p_2) composerArg;
                if ((((Number) changedArg).intValue() & 3) == 2 && composer2.x()) {
                    composer2.L();
                } else {
                    composer2.Q(1318031351);
                    AccountViewModel accountViewModel2 = this.viewModel;
                    boolean changed4 = composer2.h(accountViewModel2);
                    Object onSignOut = composer2.G();
                    if (changed4 || onSignOut == D0.l_2.a) {
                        // "signOut()V" names the no-argument signOut method. These plain strings
                        // must be updated if that method is renamed.
                        U0.e_2 signOutReference = new U0.e_2(0, accountViewModel2, AccountViewModel.class, "signOut", "signOut()V", 0, 18);
                        composer2.a0(signOutReference);
                        onSignOut = signOutReference;
                    }
                    l6.g_2 signOutClick = (l6.g_2) onSignOut;
                    composer2.p(false);
                    i2_2.h((k6.a_2) signOutClick, null, false, null, null, null, null, null, null, SettingsComposables.signOutButtonContent, composer2, 805306368, 510);
                    K2_2.b(Q4.a_2.n0(2131820886, composer2), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, ((T2_2) composer2.k(U2_2.a)).l, composer2, 0, 0, 65534);
                    i2_2.d(null, 0.0f, 0L, composer2, 0);
                    composer2.Q(1318043103);
                    boolean changed5 = composer2.h(accountViewModel2);
                    Object onDeleteAccount = composer2.G();
                    if (changed5 || onDeleteAccount == D0.l_2.a) {
                        onDeleteAccount = new AccountAction_ShowCode(accountViewModel2, 3);
                        composer2.a0(onDeleteAccount);
                    }
                    k6.a_2 deleteAccountClick = (k6.a_2) onDeleteAccount;
                    composer2.p(false);
                    i2_2.h(deleteAccountClick, androidx.compose.ui.platform.a_2.a(P0.n_2.a, "settings:delete-account"), false, null, null, null, null, null, null, SettingsComposables.deleteAccountButtonContent, composer2, 805306416, 508);
                    K2_2.b(Q4.a_2.n0(2131820860, composer2), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, ((T2_2) composer2.k(U2_2.a)).l, composer2, 0, 0, 65534);
                }
                return A_2.a;
        }
    }
}
