/*
 * Draws the sign-in form when invoked with a Composer and a changed mask: a prompt, a username
 * field, a password field, the sign-in button, a secondary text button and a status message, all
 * read from the AccountState in uiState. Each view-model callback is a bound method reference held
 * in a remembered slot inside its own replace group and rebuilt only when the view model instance
 * changes. Every kind value reaches the single default branch, so kind does not alter the output.
 */
package app.account;

import androidx.compose.foundation.layout.SizeBridge;
import m0.Spacers;
import Q4.StringResources;
import androidx.compose.material3.ButtonKt;
import androidx.compose.material3.OutlinedTextFieldKt;
import A0.TextKt;

import androidx.compose.foundation.text.KeyboardOptions;
import androidx.compose.material3.TypographyKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.State;
import androidx.compose.ui.Modifier;

import app.zalmeza.android.R;

import focus.FocusCoroutine;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.FunctionReference;
import kotlin.text.StringsKt;

import references.FunctionReferenceAdapter;

import ui.AccountSectionsKt;

/**
 * Kind 0 draws the full sign-in form. (The other kind, the secondary button alone, waits in
 * src/left-out: its callback class is lost.)
 */
public final class SignInFormLambda implements Function2 {
    public final int kind;
    public final AccountViewModel viewModel;
    public final State uiState;
    /**
     * Handed unchanged to the secondary text button; it is neither cached nor keyed.
     */
    public final Function0 onSignIn;

    /**
     * Parameters arrive as view model, onSignIn, uiState, kind, which is not field order.
     */
    public SignInFormLambda(AccountViewModel viewModel, Function0 onSignIn, State uiState, int kind) {
        this.kind = kind;
        this.viewModel = viewModel;
        this.onSignIn = onSignIn;
        this.uiState = uiState;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        switch (this.kind) {
            default: {
                Composer composer = (Composer) composerArg;
                // Mask bits 0 and 1 equal to 2 with a skipping composer mean nothing changed, so
                // the previous output is kept; a mask of 6 skips, a mask of 5 redraws.
                if ((((Number) changedArg).intValue() & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    TextKt.Text(StringResources.stringResource(R.string.account_sign_in_prompt, composer), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false,
                            0, 0, null, composer.consume(TypographyKt.getLocalTypography()).getBodyMedium(), composer, 0, 0, 65534);
                    Modifier modifier = Modifier.Companion;
                    Spacers.Spacer(composer, SizeBridge.height(modifier, 16));
                    State stateHolder = this.uiState;
                    // The field shows the username the state holds at this composition; edits flow
                    // back only through the view model reference.
                    String username = ((AccountState) stateHolder.getValue()).username;
                    composer.startReplaceGroup(1044252347);
                    AccountViewModel accountViewModel = this.viewModel;
                    boolean usernameChanged = composer.changedInstance(accountViewModel);
                    Object cached = composer.rememberedValue();
                    // Compared with the slot value to detect a slot never written, which forces
                    // the reference to be built on first composition.
                    Object empty = Composer.Companion.getEmpty();
                    if (usernameChanged || cached == empty) {
                        // Bound to this view model; replaced only when changedInstance reports a
                        // different instance.
                        FunctionReferenceAdapter usernameReference = new FunctionReferenceAdapter(1, accountViewModel, AccountViewModel.class, "onUsernameChanged",
                                "onUsernameChanged(Ljava/lang/String;)V", 0, 4);
                        composer.updateRememberedValue(usernameReference);
                        cached = usernameReference;
                    }
                    FunctionReference onUsernameChanged = (FunctionReference) cached;
                    composer.endReplaceGroup();
                    KeyboardOptions keyboardOptions = t0.KeyboardOptionsBridge.imeAction(6);
                    Modifier modifier2 = SizeBridge.fillMaxWidth(modifier, 1.0F);
                    // The username field fills the width and takes its label from a shared
                    // composable singleton.
                    OutlinedTextFieldKt.OutlinedTextField(username, (Function1) onUsernameChanged, modifier2, false, false, null, ComposableSingletons$AccountSectionsLambda.usernameLabel, null, null, null, null, null, null,
                            false, null, keyboardOptions, null, true, 0, 0, null, null, null, composer, 1573248, 12779520, 0, 8224696);
                    Spacers.Spacer(composer, SizeBridge.height(modifier, 12));
                    String password = ((AccountState) stateHolder.getValue()).password;
                    composer.startReplaceGroup(1044264859);
                    boolean passwordChanged = composer.changedInstance(accountViewModel);
                    Object cached2 = composer.rememberedValue();
                    if (passwordChanged || cached2 == empty) {
                        cached2 = new FunctionReferenceAdapter(1, accountViewModel, AccountViewModel.class, "onPasswordChanged",
                                "onPasswordChanged(Ljava/lang/String;)V", 0, 5);
                        composer.updateRememberedValue(cached2);
                    }
                    FunctionReference onPasswordChanged = (FunctionReference) cached2;
                    composer.endReplaceGroup();
                    // The password is entered through SecretField with a resource hint; its
                    // reference lives in its own group, so it keeps a separate slot from the
                    // username reference.
                    AccountSectionsKt.SecretField(password, (Function1) onPasswordChanged, StringResources.stringResource(R.string.account_password_hint, composer), 0, composer, 0, 8);
                    Spacers.Spacer(composer, SizeBridge.height(modifier, 24));
                    composer.startReplaceGroup(1044270576);
                    boolean signInChanged = composer.changedInstance(accountViewModel);
                    Object cached3 = composer.rememberedValue();
                    if (signInChanged || cached3 == empty) {
                        // Bound reference to signIn, with the view model as its only cache key.
                        cached3 = new FocusCoroutine(0, accountViewModel, AccountViewModel.class, "signIn", "signIn()V", 0, 6);
                        composer.updateRememberedValue(cached3);
                    }
                    FunctionReference signIn = (FunctionReference) cached3;
                    composer.endReplaceGroup();
                    AccountState current = (AccountState) stateHolder.getValue();
                    // Enabled needs a username with a non-space character, any non-empty password
                    // and busy false: username " " with password "x" gives false, and username "a"
                    // with password " " gives true.
                    boolean enabled = !StringsKt.isBlank(current.username) && current.password.length() > 0 && !((AccountState) stateHolder.getValue()).busy;
                    Modifier buttonModifier = SizeBridge.fillMaxWidth(modifier, 1.0F);
                    ButtonKt.Button((Function0) signIn, buttonModifier, enabled, null, null, null, null, null, null, ComposableSingletons$AccountSectionsLambda.signInLabel, composer, 805306416, 504);
                    Modifier secondaryModifier = SizeBridge.fillMaxWidth(modifier, 1.0F);
                    Function3 secondaryLabel = ComposableSingletons$AccountSectionsLambda.signInWithKey;
                    // Uses onSignIn directly with its own shared label; unlike the main button, it
                    // takes no enabled value from the state.
                    ButtonKt.TextButton(this.onSignIn, secondaryModifier, false, null, null, null, null, null, null, secondaryLabel, composer, 805306416, 508);
                    // The status message goes last, under both buttons.
                    AccountSectionsKt.StatusMessage((AccountState) stateHolder.getValue(), composer, 0);
                }
                return Unit.INSTANCE;
            }
        }
    }
}
