/*
 * Builds one of several Compose layouts each time it is invoked with a Composer and a changed
 * mask, choosing by kind: kind 0 the account recovery form with passphrase or code-word input,
 * kind 1 an alert dialog, kind 2 a full-width card, and every other value a text button bound to a
 * sharing action. Each branch first checks whether the whole group can be skipped. Callbacks
 * handed to child composables are stored in the composer's remembered slots inside replace groups
 * and rebuilt only when their keys change, so recompositions pass the same instances. Every branch
 * returns Unit.
 */
package app.account;

import A0.Components;
import androidx.compose.foundation.layout.SizeBridge;
import androidx.compose.foundation.layout.PaddingBridge;
import m0.Spacers;
import L0.ComposableLambdas;
import Q4.StringResources;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.material3.CardKt;
import androidx.compose.material3.ButtonKt;
import runtime.Updater;
import A0.TextKt;

import actions.CapturedAction;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.material3.ChipKt;
import androidx.compose.material3.TypographyKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;

import app.secure.ScreenComposable;
import app.share.ShareOptions;
import app.share.SharingViewModel;
import app.zalmeza.android.R;

import callbacks.StringCallback;

import connections.ConfirmButtonLambda;
import connections.LambdaCache;
import connections.SharingCardContent;

import focus.FocusCoroutine;

import java.util.Iterator;
import java.util.List;

import kotlin.NoWhenBranchMatchedException;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.FunctionReference;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;


import references.FunctionReferenceAdapter;

import ui.AccountSectionsKt;

/**
 * One callback class serves four layouts, chosen by kind (a fifth, the media viewer's kind 4,
 * waits in src/left-out: its callback class is lost). The three Object fields hold different
 * types per kind, and each branch casts them to what its constructor stored. A kind paired with
 * the wrong field set fails with ClassCastException on the first call.
 */
public final class AuthContentLambda implements Function2 {
    /**
     * Read once per invoke by the switch; any value other than 0, 1 or 2 falls to the default
     * branch.
     */
    public final int kind;
    /**
     * Kind 0 reads it as a State and also casts it to MutableState for the button label, kind 1
     * and the default need a MutableState, and kind 2 a Function0.
     */
    public final Object state;
    /**
     * Kind 0 expects an AccountViewModel, kind 1 the confirm Function0, kind 2 an Integer, and the
     * default a SharingViewModel.
     */
    public final Object handler;
    /**
     * Kind 0 and the default expect a String (the recover token and the revoke target), kind 1 and
     * kind 2 a List.
     */
    public final Object items;

    /**
     * Parameters arrive in the order handler, items, state, kind, not field order; nothing is
     * checked until invoke casts them.
     */
    public AuthContentLambda(Object handler, Object items, Object state, int kind) {
        this.kind = kind;
        this.handler = handler;
        this.items = items;
        this.state = state;
    }

    /**
     * Fixes kind 1 and takes the typed values the dialog branch casts to, so this form cannot pair
     * the kind with the wrong fields.
     */
    public AuthContentLambda(MutableState state, Function0 handler, List items) {
        this.kind = 1;
        this.state = state;
        this.handler = handler;
        this.items = items;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Modifier modifier = Modifier.Companion;
        // Sentinel for a slot never written; each cache check compares with it so the first
        // composition builds the callback.
        Object empty = Composer.Companion.getEmpty();
        Unit unit = Unit.INSTANCE;
        switch (this.kind) {
            case 0: {
                Composer composer = (Composer) composerArg;
                // Bits 0 and 1 of the changed mask equal to 2 mean no parameter changed; together
                // with getSkipping the previous output is kept. A mask of 6 gives 6 & 3 = 2 and
                // may skip, a mask of 1 gives 1 and redraws. Every branch repeats this test.
                if ((((Number) changedArg).intValue() & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    // Prompt text from string resources, styled with bodyMedium from the theme
                    // typography read through the composition local.
                    TextKt.Text(StringResources.stringResource(R.string.account_code_selector_label, composer), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer.consume(TypographyKt.getLocalTypography()).getBodyMedium(), composer, 0, 0, 65534);
                    float spacing = 16;
                    Spacers.Spacer(composer, SizeBridge.height(modifier, spacing));
                    Arrangement.Horizontal arrangement = Arrangement.INSTANCE.getStart();
                    // The node below is measured with a row policy: children placed side by side,
                    // 8 apart, aligned to the top.
                    MeasurePolicy measurePolicy = RowKt.rowMeasurePolicy(m0.ArrangementBridge.spacedBy(8), Alignment.Companion.getTop(), composer, 6);
                    int compositeKeyHash = composer.getCompoundKeyHash();
                    CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
                    Modifier materialized = ComposedModifierKt.materializeModifier(composer, modifier);
                    ComposeUiNode.Companion.getClass();
                    Function0 factory = ComposeUiNode.Companion.getConstructor();
                    // Column node holding the two recovery mode options
                    composer.startReusableNode();
                    // On first composition the node is created from the factory; on recomposition
                    // the node already in the slot table is reused and only updated.
                    if (composer.getInserting()) {
                        composer.createNode(factory);
                    } else {
                        composer.useNode();
                    }
                    Updater.set(composer, measurePolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
                    Updater.set(composer, localMap, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
                    Function2 setKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
                    // The key hash is applied only when inserting or when it differs from the
                    // remembered copy, so an unchanged hash costs no node update.
                    if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), Integer.valueOf(compositeKeyHash))) {
                        composer.updateRememberedValue(Integer.valueOf(compositeKeyHash)); composer.apply(Integer.valueOf(compositeKeyHash), setKeyHash);
                    }
                    Updater.set(composer, materialized, ComposeUiNode.Companion.getSetModifier());
                    State stateHolder = (State) this.state;
                    boolean passphraseSelected = ((AccountState) stateHolder.getValue()).recoveryMode == RecoveryMode.Passphrase;
                    // Each replace group holds one remembered slot; the distinct fixed keys keep
                    // the two chip callbacks in separate slots.
                    composer.startReplaceGroup(1548741416);
                    AccountViewModel viewModel = (AccountViewModel) this.handler;
                    boolean changed = composer.changedInstance(viewModel);
                    Object cached = composer.rememberedValue();
                    if (changed || cached == empty) {
                        // Rebuilt only when the view model instance changes or on first use; the
                        // second argument tells the two chip actions apart.
                        cached = new CodeSelectionAction(viewModel, 0);
                        composer.updateRememberedValue(cached);
                    }
                    Function0 onPassphraseSelected = (Function0) cached;
                    composer.endReplaceGroup();
                    // The option labels are shared singleton lambdas, so only the selected flag
                    // and the callback differ between the chips.
                    ChipKt.FilterChip(passphraseSelected, onPassphraseSelected, ComposableSingletons$AccountSectionsLambda.passphraseOption, null, false, null, null, null, null, null, null, null, composer, 384, 0, 4088);
                    // Each chip's selected flag is recomputed from the state on every composition,
                    // so the chips follow mode changes without extra state.
                    boolean codeSelected = ((AccountState) stateHolder.getValue()).recoveryMode == RecoveryMode.Code;
                    composer.startReplaceGroup(1548752930);
                    boolean changed2 = composer.changedInstance(viewModel);
                    Object cached2 = composer.rememberedValue();
                    if (changed2 || cached2 == empty) {
                        cached2 = new CodeSelectionAction(viewModel, 1);
                        composer.updateRememberedValue(cached2);
                    }
                    Function0 onCodeSelected = (Function0) cached2;
                    composer.endReplaceGroup();
                    ChipKt.FilterChip(codeSelected, onCodeSelected, ComposableSingletons$AccountSectionsLambda.codeOption, null, false, null, null, null, null, null, null, null, composer, 384, 0, 4088);
                    // endNode closes the row, so the spacer and everything after it sit below the
                    // two chips rather than beside them.
                    composer.endNode();
                    Spacers.Spacer(composer, SizeBridge.height(modifier, spacing));
                    // Ordinal 0 shows the passphrase field and ordinal 1 the code-word input; any
                    // other ordinal closes an empty group and throws NoWhenBranchMatchedException.
                    int selectedMode = ((AccountState) stateHolder.getValue()).recoveryMode.ordinal();
                    if (selectedMode != 0) {
                        if (selectedMode != 1) {
                            composer.startReplaceGroup(1181348744);
                            composer.endReplaceGroup();
                            throw new NoWhenBranchMatchedException();
                        }
                        composer.startReplaceGroup(1181360917);
                        // RecoveryCodeInput receives the whole state and the view model, so it
                        // wires its own callbacks.
                        AccountSectionsKt.RecoveryCodeInput((AccountState) stateHolder.getValue(), viewModel, composer, 0);
                        composer.endReplaceGroup();
                    } else {
                        composer.startReplaceGroup(1181351431);
                        String passphrase = ((AccountState) stateHolder.getValue()).passphrase;
                        composer.startReplaceGroup(1181354064);
                        boolean changed3 = composer.changedInstance(viewModel);
                        Object cached3 = composer.rememberedValue();
                        if (changed3 || cached3 == empty) {
                            // Bound reference to onPassphraseChanged, kept in the slot so
                            // SecretField gets the same callback instance across recompositions.
                            cached3 = new FunctionReferenceAdapter(1, viewModel, AccountViewModel.class, "onPassphraseChanged",
                                    "onPassphraseChanged(Ljava/lang/String;)V", 0, 3);
                            composer.updateRememberedValue(cached3);
                        }
                        FunctionReference onValueChange = (FunctionReference) cached3;
                        composer.endReplaceGroup();
                        AccountSectionsKt.SecretField(passphrase, (Function1) onValueChange, StringResources.stringResource(R.string.account_passphrase_hint, composer), 7, composer, 3072, 0);
                        composer.endReplaceGroup();
                    }
                    Spacers.Spacer(composer, SizeBridge.height(modifier, 24));
                    // Recovery is possible only when the selected mode's input is complete and nothing is running
                    boolean enabled;
                    computeEnabled: {
                        if (!((AccountState) stateHolder.getValue()).busy) {
                            int mode = ((AccountState) stateHolder.getValue()).recoveryMode.ordinal();
                            inputComplete: {
                                if (mode != 0) {
                                    if (mode != 1) {
                                        throw new NoWhenBranchMatchedException();
                                    }
                                    // Code mode scans the words: the first blank one disables the
                                    // button, and reaching the end enables it. For example [alpha,
                                    // beta] enables, [alpha, "  "] disables, and an empty list
                                    // skips the scan and enables.
                                    List codeWords = ((AccountState) stateHolder.getValue()).codeWords;
                                    if (codeWords == null || !codeWords.isEmpty()) {
                                        Iterator iterator = codeWords.iterator();
                                        do {
                                            if (!iterator.hasNext()) {
                                                break inputComplete;
                                            }
                                        } while (!StringsKt.isBlank((String) iterator.next()));
                                        enabled = false;
                                        break computeEnabled;
                                    }
                                } else if (((AccountState) stateHolder.getValue()).passphrase.length() <= 0) {
                                    enabled = false;
                                    break computeEnabled;
                                }
                            }
                            enabled = true;
                        } else {
                            // busy disables the button whatever the input.
                            enabled = false;
                        }
                    }
                    Modifier fullWidth = SizeBridge.fillMaxWidth(modifier, 1.0F);
                    composer.startReplaceGroup(1181364891);
                    boolean changed4 = composer.changedInstance(viewModel);
                    // The key covers both the view model and the token string, so a new token gives
                    // a new callback rather than one still holding the old string.
                    String token = (String) this.items;
                    // Bitwise OR evaluates both changed calls, so both keys are recorded in the
                    // slot table on every pass.
                    boolean recoverChanged = changed4 | composer.changed(token);
                    Object cached4 = composer.rememberedValue();
                    if (recoverChanged || cached4 == empty) {
                        // The callback holds the view model and the token current at this
                        // composition.
                        cached4 = new StringCallback(viewModel, 3, token);
                        composer.updateRememberedValue(cached4);
                    }
                    Function0 onRecover = (Function0) cached4;
                    composer.endReplaceGroup();
                    // The label lambda casts the state to MutableState, so kind 0 needs a
                    // MutableState even though the form itself only reads it.
                    ButtonKt.Button(onRecover, fullWidth, enabled, null, null, null, null, null, null,
                            ComposableLambdas.rememberComposableLambda(-694475680, new ButtonSlotLambda((MutableState) stateHolder, 1), composer), composer, 805306416, 504);
                    composer.startReplaceGroup(1181381937);
                    boolean changed5 = composer.changedInstance(viewModel);
                    Object onClick = composer.rememberedValue();
                    if (changed5 || onClick == empty) {
                        // Bound reference to requestRecoveryEmail, cached with the view model as
                        // its only key.
                        onClick = new FocusCoroutine(0, viewModel, AccountViewModel.class, "requestRecoveryEmail", "requestRecoveryEmail()V", 0, 5);
                        composer.updateRememberedValue(onClick);
                    }
                    FunctionReference requestRecoveryEmail = (FunctionReference) onClick;
                    composer.endReplaceGroup();
                    // The recovery email button depends only on busy, not on the selected mode or
                    // its input.
                    boolean notBusy = !((AccountState) stateHolder.getValue()).busy;
                    Modifier recoveryEmailModifier = SizeBridge.fillMaxWidth(modifier, 1.0F);
                    ButtonKt.TextButton((Function0) requestRecoveryEmail, recoveryEmailModifier, notBusy, null, null, null, null, null, null, ComposableSingletons$AccountSectionsLambda.recoveryEmailLabel, composer, 805306416, 504);
                    // Status text is drawn last, below both buttons.
                    AccountSectionsKt.StatusMessage((AccountState) stateHolder.getValue(), composer, 0);
                }
                return unit;
            }
            case 1: {
                Composer composer = (Composer) composerArg;
                if ((((Number) changedArg).intValue() & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    composer.startReplaceGroup(57019438);
                    Object remembered = composer.rememberedValue();
                    MutableState stateHolder = (MutableState) this.state;
                    if (remembered == empty) {
                        // Remembered with no key: built once on first composition and reused
                        // afterwards, bound to the state holder seen then.
                        remembered = new BooleanFlagSetter(stateHolder, 11);
                        composer.updateRememberedValue(remembered);
                    }
                    Function0 onDismiss = (Function0) remembered;
                    composer.endReplaceGroup();
                    // Three slots are composable lambdas remembered under fixed keys:
                    // ConfirmButtonLambda gets the handler and state holder, DismissButtonLambda
                    // the state holder, and ScreenComposable the items list.
                    Components.AlertDialog(onDismiss, ComposableLambdas.rememberComposableLambda(-1521913427, new ConfirmButtonLambda((Function0) this.handler, stateHolder, 0), composer), null,
                            ComposableLambdas.rememberComposableLambda(-1021710869, new DismissButtonLambda(stateHolder, 3), composer), null, LambdaCache.buttonDeclineLambda,
                            ComposableLambdas.rememberComposableLambda(-271407032, new ScreenComposable(1, (List) this.items), composer), null, 0L, 0L, 0L, 0L, 0.0F, null,
                            composer, 1772598, 0, 16276);
                }
                return unit;
            }
            case 2: {
                Composer composer = (Composer) composerArg;
                if ((((Number) changedArg).intValue() & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    // The card spans the full width with 16 padding; its content receives handler
                    // as an Integer, items as a List and state as a Function0, roles unlike those
                    // of kind 0.
                    CardKt.Card(PaddingBridge.padding(SizeBridge.fillMaxWidth(modifier,
                            1.0F), 16), null, null, null, null,
                            ComposableLambdas.rememberComposableLambda(-1711988878, new SharingCardContent((Integer) this.handler, (List) this.items, (Function0) this.state, 1), composer), composer,
                            196614, 30);
                }
                return unit;
            }
            // Kind 3 (the former default, kind 4, is in src/left-out).
            default: {
                Composer composer = (Composer) composerArg;
                if ((((Number) changedArg).intValue() & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    composer.startReplaceGroup(1639781684);
                    // Here handler and items must be a SharingViewModel and the revoke target
                    // String.
                    SharingViewModel sharingViewModel = (SharingViewModel) this.handler;
                    boolean changed = composer.changedInstance(sharingViewModel);
                    String revokeTarget = (String) this.items;
                    // The key covers the view model and the revoke target; the state holder passed
                    // into the action is not part of it.
                    boolean cardChanged = changed | composer.changed(revokeTarget);
                    Object cached = composer.rememberedValue();
                    if (cardChanged || cached == empty) {
                        // The action is rebuilt on a change of view model or target and otherwise
                        // keeps the state holder it was first given.
                        cached = new CapturedAction(sharingViewModel, revokeTarget, (MutableState) this.state, 4);
                        composer.updateRememberedValue(cached);
                    }
                    Function0 onClick = (Function0) cached;
                    composer.endReplaceGroup();
                    ButtonKt.TextButton(onClick, null, false, null, null, null, null, null, null, ShareOptions.noneButton, composer, 805306368, 510);
                }
                return unit;
            }
        }
    }
}
