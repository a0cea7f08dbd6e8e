/*
 * Draws the body of an account settings card as one of two button layouts, chosen by the mode
 * passed in. Mode 0 lays out show-code and new-code buttons, a divider and a change-password
 * button. Any other mode lays out a sign-out button with a note, a divider and a delete-account
 * button with a note. Each click callback is built from the shared view model and cached in the
 * composer, so recompositions reuse it until the view model instance changes.
 */
package account;

import A0.Components;
import Q4.StringResources;
import androidx.compose.material3.ButtonKt;
import A0.TextKt;
import app.zalmeza.android.R;

import androidx.compose.material3.TypographyKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.platform.TestTagKt;

import focus.FocusCoroutine;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.FunctionReferenceImpl;

/**
 * Acts as a two-argument composable body taking the composer and the change flags;
 * AccountItemsGroup creates it with mode 0 or 1.
 */
public final class AccountActions implements Function2 {
    /**
     * Selects the layout: 0 gives the code and password buttons, every other value gives the
     * sign-out and delete buttons.
     */
    public final int mode;
    public final AccountViewModel viewModel;

    public AccountActions(AccountViewModel accountViewModel, int mode) {
        this.mode = mode;
        this.viewModel = accountViewModel;
    }

    @Override // k6.e_2
    public final Object invoke(Object composerArg, Object changedArg) {
        switch (this.mode) {
            case 0:
                Composer composer = (Composer) composerArg;
                // Skips the whole body when the flags' low two bits equal 2 and the composer
                // allows skipping; flags 2 can skip, while flags 0 or 3 always compose.
                if ((((Number) changedArg).intValue() & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    // Each callback sits in its own replace group so its remembered slot keeps a
                    // fixed position; the order and number of changedInstance and rememberedValue
                    // calls inside must stay the same between compositions.
                    composer.startReplaceGroup(1317949954);
                    AccountViewModel accountViewModel = this.viewModel;
                    boolean changed = composer.changedInstance(accountViewModel);
                    Object onShowCode = composer.rememberedValue();
                    // Builds a new callback on the first composition, when the slot is empty, or
                    // when a different view model instance arrives; otherwise the cached one is
                    // reused, so the button keeps receiving the same object.
                    if (changed || onShowCode == Composer.Companion.getEmpty()) {
                        onShowCode = new AccountAction_ShowCode(accountViewModel, 1);
                        composer.updateRememberedValue(onShowCode);
                    }
                    Function0 showCodeClick = (Function0) onShowCode;
                    composer.endReplaceGroup();
                    // Only this button and the delete-account button carry test tags, which UI
                    // tests use to find them.
                    ButtonKt.TextButton(showCodeClick, TestTagKt.testTag(Modifier.Companion, "settings:show-code"), false, null, null, null, null, null, null, SettingsComposables.showCodeButtonContent, composer, 805306416, 508);
                    composer.startReplaceGroup(1317959233);
                    boolean changed2 = composer.changedInstance(accountViewModel);
                    Object onNewCode = composer.rememberedValue();
                    if (changed2 || onNewCode == Composer.Companion.getEmpty()) {
                        onNewCode = new AccountAction_ShowCode(accountViewModel, 2);
                        composer.updateRememberedValue(onNewCode);
                    }
                    Function0 newCodeClick = (Function0) onNewCode;
                    composer.endReplaceGroup();
                    ButtonKt.TextButton(newCodeClick, null, false, null, null, null, null, null, null, SettingsComposables.newCodeButtonContent, composer, 805306368, 510);
                    // Components.DefaultHorizontalDivider is emitted between the code buttons and the change-password button.
                    Components.DefaultHorizontalDivider(null, 0.0f, 0L, composer, 0);
                    composer.startReplaceGroup(1317966339);
                    boolean changed3 = composer.changedInstance(accountViewModel);
                    Object onChangePassword = composer.rememberedValue();
                    if (changed3 || onChangePassword == Composer.Companion.getEmpty()) {
                        // A bound reference naming startPasswordChange() on the view model, cached
                        // like the other callbacks and used as this button's click handler.
                        FocusCoroutine passwordReference = new FocusCoroutine(0, accountViewModel, AccountViewModel.class, "startPasswordChange", "startPasswordChange()V", 0, 17);
                        composer.updateRememberedValue(passwordReference);
                        onChangePassword = passwordReference;
                    }
                    FunctionReferenceImpl changePasswordClick = (FunctionReferenceImpl) onChangePassword;
                    composer.endReplaceGroup();
                    ButtonKt.TextButton((Function0) changePasswordClick, null, false, null, null, null, null, null, null, SettingsComposables.changePasswordButtonContent, composer, 805306368, 510);
                }
                return Unit.INSTANCE;
            default:
                // Any mode other than 0 lands here, so an unexpected mode shows the sign-out
                // layout rather than failing.
                Composer composer2 = (Composer) composerArg;
                if ((((Number) changedArg).intValue() & 3) == 2 && composer2.getSkipping()) {
                    composer2.skipToGroupEnd();
                } else {
                    composer2.startReplaceGroup(1318031351);
                    AccountViewModel accountViewModel2 = this.viewModel;
                    boolean changed4 = composer2.changedInstance(accountViewModel2);
                    Object onSignOut = composer2.rememberedValue();
                    if (changed4 || onSignOut == Composer.Companion.getEmpty()) {
                        // A bound reference naming signOut() on the view model, cached under the
                        // same empty-or-changed rule.
                        FocusCoroutine signOutReference = new FocusCoroutine(0, accountViewModel2, AccountViewModel.class, "signOut", "signOut()V", 0, 18);
                        composer2.updateRememberedValue(signOutReference);
                        onSignOut = signOutReference;
                    }
                    FunctionReferenceImpl signOutClick = (FunctionReferenceImpl) onSignOut;
                    composer2.endReplaceGroup();
                    ButtonKt.TextButton((Function0) signOutClick, null, false, null, null, null, null, null, null, SettingsComposables.signOutButtonContent, composer2, 805306368, 510);
                    // The note under the sign-out button uses bodySmall from the current theme
                    // typography, read through the composer.
                    TextKt.Text(StringResources.stringResource(R.string.settings_sign_out_note, composer2), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer2.consume(TypographyKt.getLocalTypography()).getBodySmall(), composer2, 0, 0, 65534);
                    Components.DefaultHorizontalDivider(null, 0.0f, 0L, composer2, 0);
                    composer2.startReplaceGroup(1318043103);
                    boolean changed5 = composer2.changedInstance(accountViewModel2);
                    Object onDeleteAccount = composer2.rememberedValue();
                    if (changed5 || onDeleteAccount == Composer.Companion.getEmpty()) {
                        // Delete-account reuses AccountAction_ShowCode with the argument 3, where
                        // the code buttons use 1 and 2.
                        onDeleteAccount = new AccountAction_ShowCode(accountViewModel2, 3);
                        composer2.updateRememberedValue(onDeleteAccount);
                    }
                    Function0 deleteAccountClick = (Function0) onDeleteAccount;
                    composer2.endReplaceGroup();
                    ButtonKt.TextButton(deleteAccountClick, TestTagKt.testTag(Modifier.Companion, "settings:delete-account"), false, null, null, null, null, null, null, SettingsComposables.deleteAccountButtonContent, composer2, 805306416, 508);
                    // The deletion note closes the card; no divider follows it.
                    TextKt.Text(StringResources.stringResource(R.string.settings_account_deletion_note, composer2), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer2.consume(TypographyKt.getLocalTypography()).getBodySmall(), composer2, 0, 0, 65534);
                }
                return Unit.INSTANCE;
        }
    }
}
