package app.account;

import androidx.compose.foundation.layout.SizeBridge;
import m0.Spacers;
import Q4.StringResources;
import androidx.compose.material3.ButtonKt;
import androidx.compose.material3.OutlinedTextFieldKt;
import A0.TextKt;

import androidx.compose.foundation.text.KeyboardOptions;
import androidx.compose.material3.Typography;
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
    public final Function0 onSignIn;

    public SignInFormLambda(AccountViewModel viewModel, Function0 onSignIn, State uiState, int kind) {
        this.kind = kind;
        this.viewModel = viewModel;
        this.onSignIn = onSignIn;
        this.uiState = uiState;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            default: {
                Composer composer2 = (Composer) obj;
                // The body is skipped only when the low two bits of the second argument equal 2
                // and x() returns true.
                if ((((Number) obj2).intValue() & 3) == 2 && composer2.getSkipping()) {
                    composer2.skipToGroupEnd();
                } else {
                    TextKt.Text(StringResources.stringResource(R.string.account_sign_in_prompt, composer2), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false,
                            0, 0, null, ((Typography) composer2.consume(TypographyKt.getLocalTypography())).getBodyMedium(), composer2, 0, 0, 65534);
                    Modifier modifier = Modifier.Companion;
                    Spacers.Spacer(composer2, SizeBridge.height(modifier, 16));
                    State avatarState = this.uiState;
                    String username = ((AccountState) avatarState.getValue()).username;
                    composer2.startReplaceGroup(1044252347);
                    AccountViewModel accountViewModel = this.viewModel;
                    // Each field callback is keyed on the view model alone. It is rebuilt when h
                    // reports a change or the slot holds the empty marker.
                    boolean usernameChanged = composer2.changedInstance(accountViewModel);
                    Object cached = composer2.rememberedValue();
                    Object empty = Composer.Companion.getEmpty();
                    if (usernameChanged || cached == empty) {
                        FunctionReferenceAdapter function = new FunctionReferenceAdapter(1, accountViewModel, AccountViewModel.class, "onUsernameChanged",
                                "onUsernameChanged(Ljava/lang/String;)V", 0, 4);
                        composer2.updateRememberedValue(function);
                        cached = function;
                    }
                    FunctionReference action = (FunctionReference) cached;
                    composer2.endReplaceGroup();
                    KeyboardOptions keyboardOptions = t0.KeyboardOptionsBridge.imeAction(6);
                    Modifier modifier2 = SizeBridge.fillMaxWidth(modifier, 1.0F);
                    OutlinedTextFieldKt.OutlinedTextField(username, (Function1) action, modifier2, false, false, null, ComposableSingletons$AccountSectionsLambda.usernameLabel, null, null, null, null, null, null,
                            false, null, keyboardOptions, null, true, 0, 0, null, null, null, composer2, 1573248, 12779520, 0, 8224696);
                    Spacers.Spacer(composer2, SizeBridge.height(modifier, 12));
                    String password = ((AccountState) avatarState.getValue()).password;
                    composer2.startReplaceGroup(1044264859);
                    boolean passwordChanged = composer2.changedInstance(accountViewModel);
                    Object cached2 = composer2.rememberedValue();
                    if (passwordChanged || cached2 == empty) {
                        cached2 = new FunctionReferenceAdapter(1, accountViewModel, AccountViewModel.class, "onPasswordChanged",
                                "onPasswordChanged(Ljava/lang/String;)V", 0, 5);
                        composer2.updateRememberedValue(cached2);
                    }
                    FunctionReference action3 = (FunctionReference) cached2;
                    composer2.endReplaceGroup();
                    AccountSectionsKt.SecretField(password, (Function1) action3, StringResources.stringResource(R.string.account_password_hint, composer2), 0, composer2, 0, 8);
                    Spacers.Spacer(composer2, SizeBridge.height(modifier, 24));
                    composer2.startReplaceGroup(1044270576);
                    boolean signInChanged = composer2.changedInstance(accountViewModel);
                    Object cached3 = composer2.rememberedValue();
                    if (signInChanged || cached3 == empty) {
                        cached3 = new FocusCoroutine(0, accountViewModel, AccountViewModel.class, "signIn", "signIn()V", 0, 6);
                        composer2.updateRememberedValue(cached3);
                    }
                    FunctionReference action4 = (FunctionReference) cached3;
                    composer2.endReplaceGroup();
                    AccountState current = (AccountState) avatarState.getValue();
                    // Sign-in needs y0 to be false for the username, at least one password
                    // character, and busy cleared. The two fields are checked differently, so a
                    // password of spaces passes while the username goes through y0.
                    boolean enabled = !StringsKt.isBlank(current.username) && current.password.length() > 0 && !((AccountState) avatarState.getValue()).busy;
                    Modifier buttonModifier = SizeBridge.fillMaxWidth(modifier, 1.0F);
                    ButtonKt.Button((Function0) action4, buttonModifier, enabled, null, null, null, null, null, null, ComposableSingletons$AccountSectionsLambda.signInLabel, composer2, 805306416, 504);
                    Modifier secondaryModifier = SizeBridge.fillMaxWidth(modifier, 1.0F);
                    Function3 secondaryLabel = ComposableSingletons$AccountSectionsLambda.signInWithKey;
                    // onSignIn is passed as is, without caching. This button gets false as its
                    // third argument, while the main button gets the computed enabled flag.
                    ButtonKt.TextButton(this.onSignIn, secondaryModifier, false, null, null, null, null, null, null, secondaryLabel, composer2, 805306416, 508);
                    AccountSectionsKt.StatusMessage((AccountState) avatarState.getValue(), composer2, 0);
                }
                return Unit.INSTANCE;
            }
        }
    }
}
