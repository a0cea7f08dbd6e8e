package app.account;

import A0.K2_2;
import A0.T2_2;
import A0.U2_2;
import A0.c0_2;
import A0.i2_2;

import D0.V_2;
import D0.b0_2;
import D0.m0_2;

import actions.CapturedAction;

import app.media3.ComposableSingletons$MediaViewerLambdasKt;
import app.media3.MediaViewerViewModel;
import app.secure.ScreenComposable;
import app.share.ComposableSingletons$ShareOptionsKt;
import app.share.SharingViewModel;

import callbacks.StringCallback;

import connections.ComposableSingletons$AuthScreenKt;
import connections.ConfirmButtonLambda;
import connections.SharingCardContent;

import focus.FocusCoroutine;

import java.util.Iterator;
import java.util.List;

import m0.O_2;
import m0.P_2;

import references.FunctionReferenceAdapter;

import ui.AccountSectionsKt;

/**
 * One callback class serves five layouts, chosen by kind. The three Object fields hold different
 * types per kind, and each branch casts them to what its constructor stored. A kind paired with
 * the wrong field set fails with ClassCastException on the first call.
 */
public final class AuthContentLambda implements k6.e_2 {
    public final int kind;
    public final Object state;
    public final Object handler;
    public final Object items;

    /**
     * Always builds kind 4, the default branch. The handler is the media viewer model, state is
     * part of the click callback's key, and items is only captured.
     */
    public AuthContentLambda(MediaViewerViewModel viewModel, b0_2 state, b0_2 items) {
        this.kind = 4;
        this.handler = viewModel;
        this.state = state;
        this.items = items;
    }

    /**
     * Arguments come as handler, items, state, which is not the field order. This is the only
     * constructor that can build kinds 0, 2 and 3, where handler is an account view model, an
     * Integer or a sharing view model.
     */
    public AuthContentLambda(Object handler, Object items, Object state, int kind) {
        this.kind = kind;
        this.handler = handler;
        this.items = items;
        this.state = state;
    }

    /**
     * Always builds kind 1. State backs the dismiss and confirm buttons, handler is the confirm
     * action and items feeds the dialog body.
     */
    public AuthContentLambda(b0_2 state, k6.a_2 handler, List items) {
        this.kind = 1;
        this.state = state;
        this.handler = handler;
        this.items = items;
    }

    @Override
    public final Object f(Object obj, Object obj2) {
        P0.n_2 modifier = P0.n_2.a;
        V_2 empty = D0.l_2.a;
        X5.A_2 unit = X5.A_2.a;
        switch (this.kind) {
            case 0: {
                D0.p_2 composer = (D0.p_2) obj;
                // Every branch uses the same skip test. The body is skipped only when the low two
                // bits of the second argument equal 2 and x() returns true; any other value draws
                // the content.
                if ((((Number) obj2).intValue() & 3) == 2 && composer.x()) {
                    composer.L();
                } else {
                    K2_2.b(Q4.a_2.n0(R.string.account_code_selector_label, composer), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, ((T2_2) composer.k(U2_2.a)).k, composer, 0, 0, 65534);
                    float spacing = 16;
                    m0.c_2.a(composer, androidx.compose.foundation.layout.c_2.d(modifier, spacing));
                    m0.b_2 arrangement = m0.k_2.a;
                    P_2 measurePolicy = O_2.a(new m0.h_2(8), P0.b_2.Z, composer, 6);
                    int compositeKeyHash = composer.P;
                    m0_2 localMap = composer.m();
                    P0.q_2 materialized = P0.a_2.d(composer, modifier);
                    n1.k_2.O.getClass();
                    n1.o_2 factory = n1.j_2.b;
                    // Column node holding the two recovery mode options
                    composer.U();
                    if (composer.O) {
                        composer.l(factory);
                    } else {
                        composer.d0();
                    }
                    D0.d_2.R(composer, measurePolicy, n1.j_2.e);
                    D0.d_2.R(composer, localMap, n1.j_2.d);
                    n1.i setKeyHash = n1.j_2.f;
                    if (composer.O || !l6.i.a(composer.G(), compositeKeyHash)) {
                        d.b_2.r(compositeKeyHash, composer, compositeKeyHash, setKeyHash);
                    }
                    D0.d_2.R(composer, materialized, n1.j_2.c);
                    b0_2 stateHolder2 = (b0_2) this.state;
                    boolean passphraseSelected = ((AccountState) stateHolder2.getValue()).recoveryMode == RecoveryMode.Passphrase;
                    // Each Q(...) call is closed by p(false) before the next element, so the pairs
                    // stay balanced on every path.
                    composer.Q(1548741416);
                    AccountViewModel accountViewModel36 = (AccountViewModel) this.handler;
                    boolean changed = composer.h(accountViewModel36);
                    Object cached = composer.G();
                    // A new callback is made only when h reports a change for the view model or
                    // the slot holds the empty marker; otherwise the stored instance is reused.
                    if (changed || cached == empty) {
                        cached = new RecoveryModeClick(accountViewModel36, 0);
                        composer.a0(cached);
                    }
                    k6.a_2 onPassphraseSelected = (k6.a_2) cached;
                    composer.p(false);
                    c0_2.a(passphraseSelected, onPassphraseSelected, ComposableSingletons$AccountSectionsLambda.passphraseOption, null, false, null, null, null, null, null, null, null, composer, 384, 0);
                    boolean codeSelected = ((AccountState) stateHolder2.getValue()).recoveryMode == RecoveryMode.Code;
                    composer.Q(1548752930);
                    boolean changed2 = composer.h(accountViewModel36);
                    Object cached2 = composer.G();
                    if (changed2 || cached2 == empty) {
                        cached2 = new RecoveryModeClick(accountViewModel36, 1);
                        composer.a0(cached2);
                    }
                    k6.a_2 onCodeSelected = (k6.a_2) cached2;
                    composer.p(false);
                    c0_2.a(codeSelected, onCodeSelected, ComposableSingletons$AccountSectionsLambda.codeOption, null, false, null, null, null, null, null, null, null, composer, 384, 0);
                    composer.p(true);
                    m0.c_2.a(composer, androidx.compose.foundation.layout.c_2.d(modifier, spacing));
                    // Ordinal 0 shows the passphrase field and ordinal 1 the code input, matching
                    // the Passphrase and Code checks above. Reordering RecoveryMode would swap the
                    // inputs. Any other ordinal throws.
                    int selectedItem = ((AccountState) stateHolder2.getValue()).recoveryMode.ordinal();
                    if (selectedItem != 0) {
                        if (selectedItem != 1) {
                            // The group is opened and closed before the throw so Q and p stay
                            // paired even on this path.
                            composer.Q(1181348744);
                            composer.p(false);
                            throw new B6.B_2();
                        }
                        composer.Q(1181360917);
                        AccountSectionsKt.RecoveryCodeInput((AccountState) stateHolder2.getValue(), accountViewModel36, composer, 0);
                        composer.p(false);
                    } else {
                        composer.Q(1181351431);
                        String passphrase = ((AccountState) stateHolder2.getValue()).passphrase;
                        composer.Q(1181354064);
                        boolean changed3 = composer.h(accountViewModel36);
                        Object cached3 = composer.G();
                        if (changed3 || cached3 == empty) {
                            cached3 = new FunctionReferenceAdapter(1, accountViewModel36, AccountViewModel.class, "onPassphraseChanged",
                                    "onPassphraseChanged(Ljava/lang/String;)V", 0, 3);
                            composer.a0(cached3);
                        }
                        l6.g_2 onValueChange = (l6.g_2) cached3;
                        composer.p(false);
                        AccountSectionsKt.SecretField(passphrase, (k6.c_2) onValueChange, Q4.a_2.n0(R.string.account_passphrase_hint, composer), 7, composer, 3072, 0);
                        composer.p(false);
                    }
                    m0.c_2.a(composer, androidx.compose.foundation.layout.c_2.d(modifier, 24));
                    // Recovery is possible only when the selected mode's input is complete and nothing is running
                    boolean enabled;
                    // Busy always disables the button. Passphrase mode only needs length > 0, so a
                    // passphrase of spaces counts as complete. Code mode disables at the first
                    // word for which y0 returns true, and an empty word list leaves the button
                    // enabled.
                    computeEnabled: {
                        if (!((AccountState) stateHolder2.getValue()).busy) {
                            int mode = ((AccountState) stateHolder2.getValue()).recoveryMode.ordinal();
                            inputComplete: {
                                if (mode != 0) {
                                    if (mode != 1) {
                                        throw new B6.B_2();
                                    }
                                    List codeWords = ((AccountState) stateHolder2.getValue()).codeWords;
                                    if (codeWords == null || !codeWords.isEmpty()) {
                                        Iterator iterator = codeWords.iterator();
                                        do {
                                            if (!iterator.hasNext()) {
                                                break inputComplete;
                                            }
                                        } while (!t6.k_2.y0((String) iterator.next()));
                                        enabled = false;
                                        break computeEnabled;
                                    }
                                } else if (((AccountState) stateHolder2.getValue()).passphrase.length() <= 0) {
                                    enabled = false;
                                    break computeEnabled;
                                }
                            }
                            enabled = true;
                        } else {
                            enabled = false;
                        }
                    }
                    P0.q_2 fullWidth = androidx.compose.foundation.layout.c_2.c(modifier, 1.0F);
                    composer.Q(1181364891);
                    boolean changed4 = composer.h(accountViewModel36);
                    // The key covers both the view model and the code string, so a new code gives
                    // a new callback rather than one still holding the old string.
                    String code = (String) this.items;
                    boolean recoverChanged = changed4 | composer.f(code);
                    Object cached4 = composer.G();
                    if (recoverChanged || cached4 == empty) {
                        cached4 = new StringCallback(accountViewModel36, 3, code);
                        composer.a0(cached4);
                    }
                    k6.a_2 onRecover = (k6.a_2) cached4;
                    composer.p(false);
                    i2_2.b(onRecover, fullWidth, enabled, null, null, null, null, null, null,
                            L0.f_2.b(-694475680, new AccountSectionsLambda(stateHolder2, 1), composer), composer, 805306416, 504);
                    composer.Q(1181381937);
                    boolean changed5 = composer.h(accountViewModel36);
                    Object onClick = composer.G();
                    if (changed5 || onClick == empty) {
                        onClick = new FocusCoroutine(0, accountViewModel36, AccountViewModel.class, "requestRecoveryEmail", "requestRecoveryEmail()V", 0, 5);
                        composer.a0(onClick);
                    }
                    l6.g_2 requestRecoveryEmail = (l6.g_2) onClick;
                    composer.p(false);
                    // The recovery email button depends only on busy, not on anything typed.
                    boolean notBusy = !((AccountState) stateHolder2.getValue()).busy;
                    P0.q_2 wrapContentSize = androidx.compose.foundation.layout.c_2.c(modifier, 1.0F);
                    i2_2.h((k6.a_2) requestRecoveryEmail, wrapContentSize, notBusy, null, null, null, null, null, null, ComposableSingletons$AccountSectionsLambda.recoveryEmailLabel, composer, 805306416, 504);
                    AccountSectionsKt.StatusMessage((AccountState) stateHolder2.getValue(), composer, 0);
                }
                return unit;
            }
            case 1: {
                D0.p_2 composer = (D0.p_2) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer.x()) {
                    composer.L();
                } else {
                    // This callback has no change check. It is built only while the slot holds the
                    // empty marker and is reused after that, even if another state holder is
                    // passed later.
                    composer.Q(57019438);
                    Object extra = composer.G();
                    b0_2 stateHolder3 = (b0_2) this.state;
                    if (extra == empty) {
                        extra = new GalleryScreenLambda(stateHolder3, 11);
                        composer.a0(extra);
                    }
                    k6.a_2 onDismiss = (k6.a_2) extra;
                    composer.p(false);
                    i2_2.a(onDismiss, L0.f_2.b(-1521913427, new ConfirmButtonLambda((k6.a_2) this.handler, stateHolder3, 0), composer), null,
                            L0.f_2.b(-1021710869, new DismissButtonLambda(stateHolder3, 3), composer), null, ComposableSingletons$AuthScreenKt.lambda_declineLambda,
                            L0.f_2.b(-271407032, new ScreenComposable(1, (List) this.items), composer), null, 0L, 0L, 0L, 0L, 0.0F, null,
                            composer, 1772598, 0, 16276);
                }
                return unit;
            }
            case 2: {
                D0.p_2 composer = (D0.p_2) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer.x()) {
                    composer.L();
                } else {
                    // In this kind, handler is an Integer, items a List and state the click
                    // action, all handed to the card content. The card fills the width with
                    // padding 16.
                    i2_2.c(androidx.compose.foundation.layout.a_2.h(androidx.compose.foundation.layout.c_2.c(modifier,
                            1.0F), 16), null, null, null, null,
                            L0.f_2.b(-1711988878, new SharingCardContent((Integer) this.handler, (List) this.items, (k6.a_2) this.state, 1), composer), composer,
                            196614, 30);
                }
                return unit;
            }
            case 3: {
                D0.p_2 composer = (D0.p_2) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer.x()) {
                    composer.L();
                } else {
                    composer.Q(1639781684);
                    SharingViewModel sharingViewModel = (SharingViewModel) this.handler;
                    boolean changed = composer.h(sharingViewModel);
                    String value = (String) this.items;
                    // The key covers the view model and the value string; the state holder passed
                    // into the action is not part of it.
                    boolean cardChanged = changed | composer.f(value);
                    Object cached = composer.G();
                    if (cardChanged || cached == empty) {
                        cached = new CapturedAction(sharingViewModel, value, (b0_2) this.state, 4);
                        composer.a0(cached);
                    }
                    k6.a_2 onClick = (k6.a_2) cached;
                    composer.p(false);
                    i2_2.h(onClick, null, false, null, null, null, null, null, null, ComposableSingletons$ShareOptionsKt.lambda_noneButton, composer, 805306368, 510);
                }
                return unit;
            }
            default: {
                D0.p_2 composer = (D0.p_2) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer.x()) {
                    composer.L();
                } else {
                    composer.Q(-14366467);
                    MediaViewerViewModel mediaViewerViewModel = (MediaViewerViewModel) this.handler;
                    boolean changed = composer.h(mediaViewerViewModel);
                    b0_2 avatarState3 = (b0_2) this.state;
                    // The key covers the view model and state. Items is captured but not keyed, so
                    // a new items holder alone does not rebuild the callback.
                    boolean stateChanged = changed | composer.f(avatarState3);
                    Object cached = composer.G();
                    if (stateChanged || cached == empty) {
                        cached = new CapturedAction(mediaViewerViewModel, (b0_2) this.items, avatarState3, 5);
                        composer.a0(cached);
                    }
                    k6.a_2 onClick = (k6.a_2) cached;
                    composer.p(false);
                    i2_2.h(onClick, null, false, null, null, null, null, null, null, ComposableSingletons$MediaViewerLambdasKt.lambda_plainLambda, composer, 805306368, 510);
                }
                return unit;
            }
        }
    }
}
