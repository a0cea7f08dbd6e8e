package app.account;

import A0.K2_2;
import A0.S1_2;
import A0.T2_2;
import A0.U2_2;
import A0.i2_2;

import D0.V_2;
import D0.W0_2;
import D0.b0_2;

import actions.CapturedAction;

import focus.FocusCoroutine;

import references.FunctionReferenceAdapter;

import t0.P_2;

import ui.AccountSectionsKt;

/**
 * Kind 0 draws the full sign-in form. Any other kind draws only the secondary button, whose
 * callback captures uiState.
 */
public final class SignInFormLambda implements k6.e_2 {
    public final int kind;
    public final AccountViewModel viewModel;
    public final b0_2 uiState;
    public final k6.a_2 onSignIn;

    public SignInFormLambda(AccountViewModel viewModel, k6.a_2 onSignIn, b0_2 uiState, int kind) {
        this.kind = kind;
        this.viewModel = viewModel;
        this.onSignIn = onSignIn;
        this.uiState = uiState;
    }

    @Override
    public final Object f(Object obj, Object obj2) {
        switch (this.kind) {
            case 0: {
                D0.p_2 composer2 = (D0.p_2) obj;
                // The body is skipped only when the low two bits of the second argument equal 2
                // and x() returns true.
                if ((((Number) obj2).intValue() & 3) == 2 && composer2.x()) {
                    composer2.L();
                } else {
                    K2_2.b(Q4.a_2.n0(R.string.account_sign_in_prompt, composer2), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false,
                            0, 0, null, ((T2_2) composer2.k(U2_2.a)).k, composer2, 0, 0, 65534);
                    P0.n_2 modifier = P0.n_2.a;
                    m0.c_2.a(composer2, androidx.compose.foundation.layout.c_2.d(modifier, 16));
                    W0_2 avatarState = this.uiState;
                    String username = ((AccountState) avatarState.getValue()).username;
                    composer2.Q(1044252347);
                    AccountViewModel accountViewModel = this.viewModel;
                    // Each field callback is keyed on the view model alone. It is rebuilt when h
                    // reports a change or the slot holds the empty marker.
                    boolean usernameChanged = composer2.h(accountViewModel);
                    Object cached = composer2.G();
                    V_2 empty = D0.l_2.a;
                    if (usernameChanged || cached == empty) {
                        FunctionReferenceAdapter function = new FunctionReferenceAdapter(1, accountViewModel, AccountViewModel.class, "onUsernameChanged",
                                "onUsernameChanged(Ljava/lang/String;)V", 0, 4);
                        composer2.a0(function);
                        cached = function;
                    }
                    l6.g_2 action = (l6.g_2) cached;
                    composer2.p(false);
                    P_2 keyboardOptions = new P_2(0, 6, 119);
                    P0.q_2 modifier2 = androidx.compose.foundation.layout.c_2.c(modifier, 1.0F);
                    S1_2.a(username, (k6.c_2) action, modifier2, false, false, null, ComposableSingletons$AccountSectionsLambda.usernameLabel, null, null, null, null, null, null,
                            false, null, keyboardOptions, null, true, 0, 0, null, null, null, composer2, 1573248, 12779520, 0, 8224696);
                    m0.c_2.a(composer2, androidx.compose.foundation.layout.c_2.d(modifier, 12));
                    String password = ((AccountState) avatarState.getValue()).password;
                    composer2.Q(1044264859);
                    boolean passwordChanged = composer2.h(accountViewModel);
                    Object cached2 = composer2.G();
                    if (passwordChanged || cached2 == empty) {
                        cached2 = new FunctionReferenceAdapter(1, accountViewModel, AccountViewModel.class, "onPasswordChanged",
                                "onPasswordChanged(Ljava/lang/String;)V", 0, 5);
                        composer2.a0(cached2);
                    }
                    l6.g_2 action3 = (l6.g_2) cached2;
                    composer2.p(false);
                    AccountSectionsKt.SecretField(password, (k6.c_2) action3, Q4.a_2.n0(R.string.account_password_hint, composer2), 0, composer2, 0, 8);
                    m0.c_2.a(composer2, androidx.compose.foundation.layout.c_2.d(modifier, 24));
                    composer2.Q(1044270576);
                    boolean signInChanged = composer2.h(accountViewModel);
                    Object cached3 = composer2.G();
                    if (signInChanged || cached3 == empty) {
                        cached3 = new FocusCoroutine(0, accountViewModel, AccountViewModel.class, "signIn", "signIn()V", 0, 6);
                        composer2.a0(cached3);
                    }
                    l6.g_2 action4 = (l6.g_2) cached3;
                    composer2.p(false);
                    AccountState current = (AccountState) avatarState.getValue();
                    // Sign-in needs y0 to be false for the username, at least one password
                    // character, and busy cleared. The two fields are checked differently, so a
                    // password of spaces passes while the username goes through y0.
                    boolean enabled = !t6.k_2.y0(current.username) && current.password.length() > 0 && !((AccountState) avatarState.getValue()).busy;
                    P0.q_2 buttonModifier = androidx.compose.foundation.layout.c_2.c(modifier, 1.0F);
                    i2_2.b((k6.a_2) action4, buttonModifier, enabled, null, null, null, null, null, null, ComposableSingletons$AccountSectionsLambda.signInLabel, composer2, 805306416, 504);
                    P0.q_2 secondaryModifier = androidx.compose.foundation.layout.c_2.c(modifier, 1.0F);
                    L0.a_2 secondaryLabel = ComposableSingletons$AccountSectionsLambda.signInWithKey;
                    // onSignIn is passed as is, without caching. This button gets false as its
                    // third argument, while the main button gets the computed enabled flag.
                    i2_2.h(this.onSignIn, secondaryModifier, false, null, null, null, null, null, null, secondaryLabel, composer2, 805306416, 508);
                    AccountSectionsKt.StatusMessage((AccountState) avatarState.getValue(), composer2, 0);
                }
                return X5.A_2.a;
            }
            default: {
                D0.p_2 composer = (D0.p_2) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer.x()) {
                    composer.L();
                } else {
                    composer.Q(-1159641927);
                    AccountViewModel accountViewModel35 = this.viewModel;
                    boolean changed = composer.h(accountViewModel35);
                    k6.a_2 onSignIn$iv2 = this.onSignIn;
                    // The key covers the view model and onSignIn. uiState is captured but not
                    // keyed, so a new uiState holder alone does not rebuild the callback.
                    boolean restoreState = changed | composer.f(onSignIn$iv2);
                    Object cached = composer.G();
                    if (restoreState || cached == D0.l_2.a) {
                        cached = new CapturedAction(accountViewModel35, onSignIn$iv2, this.uiState, 1);
                        composer.a0(cached);
                    }
                    k6.a_2 onClick = (k6.a_2) cached;
                    composer.p(false);
                    i2_2.h(onClick, null, false, null, null, null, null, null, null, ComposableSingletons$AccountSectionsLambda.signInWithKeyOrPass, composer, 805306368, 510);
                }
                return X5.A_2.a;
            }
        }
    }
}
