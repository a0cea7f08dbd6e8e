/*
 * Draws the contents of the account settings cards, picked by section number. Section 0 is a
 * server-storage toggle with its description and a count, section 1 is a push toggle with its
 * description, and every other value gives the recovery code title and list. The toggle sections
 * build a row by hand holding a weighted title and a switch, then close the row and add
 * description text below it. Switch states come from the shared AccountState. Each switch's change
 * callback is a reference to a setter on the view model, cached until the view model instance
 * changes.
 */
package account;

import A0.ColorSchemes;
import Q4.StringResources;
import androidx.compose.foundation.layout.RowKt;
import runtime.Updater;
import A0.TextKt;
import app.zalmeza.android.R;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.RowScope;
import androidx.compose.foundation.layout.RowScopeInstance;
import androidx.compose.material3.ColorSchemeKt;
import androidx.compose.material3.SwitchKt;
import androidx.compose.material3.Typography;
import androidx.compose.material3.TypographyKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.platform.TestTagKt;
import androidx.compose.ui.text.TextStyle;

import app.media2.MeResponse;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;


import widgets.SettingsWidgets;

/**
 * Two-argument composable body created by SettingsItemsGroup with section 0, 1 or another value.
 */
public final class SettingsSection implements Function2 {
    public final int section;
    /**
     * View model whose setter methods the switches reference and which the recovery code list
     * receives.
     */
    public final AccountViewModel state_vm;
    /**
     * State whose value is read as AccountState; the cast fails if it holds anything else.
     */
    public final MutableState state;

    public SettingsSection(AccountViewModel accountViewModel, MutableState state, int section) {
        this.section = section;
        this.state_vm = accountViewModel;
        this.state = state;
    }

    @Override // k6.e_2
    public final Object invoke(Object composerArg, Object changedArg) {
        switch (this.section) {
            case 0:
                Composer composer = (Composer) composerArg;
                // Flags whose low two bits equal 2, such as 2 or 6, skip the section while the
                // composer can skip.
                if ((((Number) changedArg).intValue() & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    Alignment.Vertical verticalAlignment = Alignment.Companion.getCenterVertically();
                    Modifier.Companion modifierBase = Modifier.Companion;
                    // Row children start at the leading edge and are centered vertically.
                    MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getStart(), verticalAlignment, composer, 48);
                    int compositeKey = composer.getCompoundKeyHash();
                    CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
                    Modifier materialized = ComposedModifierKt.materializeModifier(composer, modifierBase);
                    ComposeUiNode.Companion.getClass();
                    Function0 nodeFactory = ComposeUiNode.Companion.getConstructor();
                    // Opens the row node, creating it on first insertion and reusing it
                    // afterwards; the endNode call after the switch must close it.
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(nodeFactory);
                    } else {
                        composer.useNode();
                    }
                    Updater.set(composer, rowPolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
                    Updater.set(composer, locals, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
                    Function2 setKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
                    // The compound key hash is written to the node only on insertion or when it
                    // changed since the last composition.
                    if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), compositeKey)) {
                        composer.updateRememberedValue(Integer.valueOf(compositeKey)); composer.apply(Integer.valueOf(compositeKey), setKeyHash);
                    }
                    // The materialized modifier is set last, after the measure policy, locals and
                    // key hash.
                    Updater.set(composer, materialized, ComposeUiNode.Companion.getSetModifier());
                    RowScope rowScope = RowScopeInstance.INSTANCE;
                    String title = StringResources.stringResource(R.string.settings_server_storage, composer);
                    // The weight with fill set to true makes the title take all the width the
                    // switch leaves, pushing the switch to the row's end.
                    Modifier titleModifier = rowScope.weight(modifierBase, 1.0f, true);
                    ProvidableCompositionLocal typography = TypographyKt.getLocalTypography();
                    TextKt.Text(title, titleModifier, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, ((Typography) composer.consume(typography)).getTitleMedium(), composer, 0, 0, 65532);
                    // storeOnServer decides the switch position on each composition.
                    AccountState accountState = (AccountState) this.state.getValue();
                    boolean storeOnServer = accountState.storeOnServer;
                    composer.startReplaceGroup(1131928479);
                    AccountViewModel vm = this.state_vm;
                    // A new setter reference is built when the view model instance changed or the
                    // slot is empty; otherwise the cached one is reused.
                    boolean vmChanged = composer.changedInstance(vm);
                    Object remembered = composer.rememberedValue();
                    if (vmChanged || remembered == Composer.Companion.getEmpty()) {
                        // One-argument reference naming setStoreOnServer(boolean) on the view
                        // model; the descriptor (Z)V means a boolean parameter and a void return.
                        remembered = new SettingSwitchReference(1, vm, AccountViewModel.class, "setStoreOnServer", "setStoreOnServer(Z)V", 0, 17);
                        composer.updateRememberedValue(remembered);
                    }
                    FunctionReferenceImpl onCheckedChange = (FunctionReferenceImpl) remembered;
                    composer.endReplaceGroup();
                    // Toggling the switch passes the new boolean to the cached reference, and the
                    // test tag exposes the switch to UI tests.
                    SwitchKt.Switch(storeOnServer, (Function1) onCheckedChange, TestTagKt.testTag(modifierBase, "settings:server-storage"), null, false, null, null, composer, 384, 120);
                    // Closing the row here means the description and count below are emitted after
                    // the row, in the parent layout, not beside the switch.
                    composer.endNode();
                    String description = StringResources.stringResource(R.string.settings_server_description, composer);
                    TextStyle bodyStyle = ((Typography) composer.consume(typography)).getBodySmall();
                    TextKt.Text(description, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, bodyStyle, composer, 0, 0, 65534);
                    // The count line appears only when localOnlyCount is positive: with 3, the
                    // count string is formatted with 3 and drawn in the primary color; with 0 or a
                    // negative value nothing is added.
                    if (((AccountState) this.state.getValue()).localOnlyCount > 0) {
                        String countText = StringResources.stringResource(R.string.settings_items_on_server, new Object[]{((AccountState) this.state.getValue()).localOnlyCount}, composer);
                        TextStyle countStyle = ((Typography) composer.consume(typography)).getBodySmall();
                        TextKt.Text(countText, null, ColorSchemes.primary(composer.consume(ColorSchemeKt.getLocalColorScheme())), 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, countStyle, composer, 0, 0, 65530);
                    }
                }
                return Unit.INSTANCE;
            case 1:
                Composer composer2 = (Composer) composerArg;
                // Same skip rule as section 0.
                if ((((Number) changedArg).intValue() & 3) == 2 && composer2.getSkipping()) {
                    composer2.skipToGroupEnd();
                } else {
                    // Builds the same row structure as section 0, this time with the push title.
                    Alignment.Vertical verticalAlignment2 = Alignment.Companion.getCenterVertically();
                    Modifier.Companion modifierBase2 = Modifier.Companion;
                    MeasurePolicy rowPolicy2 = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getStart(), verticalAlignment2, composer2, 48);
                    int compositeKey2 = composer2.getCompoundKeyHash();
                    CompositionLocalMap locals2 = composer2.getCurrentCompositionLocalMap();
                    Modifier materialized2 = ComposedModifierKt.materializeModifier(composer2, modifierBase2);
                    ComposeUiNode.Companion.getClass();
                    Function0 nodeFactory2 = ComposeUiNode.Companion.getConstructor();
                    composer2.startReusableNode();
                    if (composer2.getInserting()) {
                        composer2.createNode(nodeFactory2);
                    } else {
                        composer2.useNode();
                    }
                    Updater.set(composer2, rowPolicy2, ComposeUiNode.Companion.getSetMeasurePolicy());
                    Updater.set(composer2, locals2, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
                    Function2 setKeyHash2 = ComposeUiNode.Companion.getSetCompositeKeyHash();
                    if (composer2.getInserting() || !Intrinsics.areEqual(composer2.rememberedValue(), compositeKey2)) {
                        composer2.updateRememberedValue(Integer.valueOf(compositeKey2)); composer2.apply(Integer.valueOf(compositeKey2), setKeyHash2);
                    }
                    Updater.set(composer2, materialized2, ComposeUiNode.Companion.getSetModifier());
                    RowScope rowScope2 = RowScopeInstance.INSTANCE;
                    String title2 = StringResources.stringResource(R.string.settings_push, composer2);
                    Modifier titleModifier2 = rowScope2.weight(modifierBase2, 1.0f, true);
                    ProvidableCompositionLocal typography2 = TypographyKt.getLocalTypography();
                    TextKt.Text(title2, titleModifier2, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, ((Typography) composer2.consume(typography2)).getTitleMedium(), composer2, 0, 0, 65532);
                    MeResponse profile = ((AccountState) this.state.getValue()).profile;
                    // Push stays enabled while no account is loaded.
                    boolean pushEnabled = profile != null ? profile.pushEnabled : true;
                    composer2.startReplaceGroup(1132023453);
                    AccountViewModel vm2 = this.state_vm;
                    boolean vmChanged2 = composer2.changedInstance(vm2);
                    Object remembered2 = composer2.rememberedValue();
                    if (vmChanged2 || remembered2 == Composer.Companion.getEmpty()) {
                        // Reference naming setPushEnabled(boolean) on the view model, cached under
                        // the same empty-or-changed rule as the storage switch.
                        remembered2 = new SettingSwitchReference(1, vm2, AccountViewModel.class, "setPushEnabled", "setPushEnabled(Z)V", 0, 18);
                        composer2.updateRememberedValue(remembered2);
                    }
                    FunctionReferenceImpl onCheckedChange2 = (FunctionReferenceImpl) remembered2;
                    composer2.endReplaceGroup();
                    // The switch shows pushEnabled, so with no profile it appears on; unlike the
                    // storage switch, this one has no test tag.
                    SwitchKt.Switch(pushEnabled, (Function1) onCheckedChange2, null, null, false, null, null, composer2, 0, 124);
                    // The push description follows the closed row, as in section 0; this section
                    // has no count line.
                    composer2.endNode();
                    String description2 = StringResources.stringResource(R.string.settings_push_description, composer2);
                    TextStyle bodyStyle2 = ((Typography) composer2.consume(typography2)).getBodySmall();
                    TextKt.Text(description2, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, bodyStyle2, composer2, 0, 0, 65534);
                }
                return Unit.INSTANCE;
            // Every section value other than 0 and 1 shows the recovery code part.
            default:
                Composer composer3 = (Composer) composerArg;
                if ((((Number) changedArg).intValue() & 3) == 2 && composer3.getSkipping()) {
                    composer3.skipToGroupEnd();
                } else {
                    // The title uses titleMedium from the theme typography and has no row around
                    // it.
                    TextKt.Text(StringResources.stringResource(R.string.settings_code_title, composer3), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer3.consume(TypographyKt.getLocalTypography()).getTitleMedium(), composer3, 0, 0, 65534);
                    // The entry list receives the current recoveryCode from the state along with
                    // the view model; what it draws is decided inside SettingsWidgets.
                    SettingsWidgets.EntryList(((AccountState) this.state.getValue()).recoveryCode, this.state_vm, composer3, 0);
                }
                return Unit.INSTANCE;
        }
    }
}
