/*
 * Composes a password entry block as a column holding a label and a masked text field bound to a
 * shared string state. An error-colored hint appears when a hint resource is given, and a progress
 * indicator appears when the boolean flag is set. The column node is created or reused by hand,
 * and its measure policy, locals, key hash and modifier are applied. The children are then emitted
 * before the node is closed.
 */
package account;

import A0.ColorSchemes;
import A0.CircularProgressIndicatorKt;
import androidx.compose.foundation.layout.SizeBridge;
import Q4.StringResources;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.material3.OutlinedTextFieldKt;
import runtime.Updater;
import A0.TextKt;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.material3.ColorSchemeKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.platform.TestTagKt;
import androidx.compose.ui.text.input.PasswordVisualTransformation;
import androidx.compose.ui.ComposedModifierKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

import app.account.ContactFlowWrapper;

/**
 * A column spaced by Arrangement.spacedBy(8) holding a label, the password field, an optional hint text and an
 * optional CircularProgressIndicator.
 */
public final class PasswordField implements Function2 {
    /**
     * String resource id for the label above the field.
     */
    public final int labelRes;
    /**
     * Optional string resource id; null means no hint line.
     */
    public final Integer hint;
    /**
     * When true, a CircularProgressIndicator follows the field; it has no effect on the hint text.
     */
    public final boolean showHint;
    /**
     * Holds the password as a String; the field reads it on each composition, and its change
     * callback is built from it.
     */
    public final MutableState passwordState;

    public PasswordField(int labelRes, Integer hint, boolean showHint, MutableState passwordState) {
        this.labelRes = labelRes;
        this.hint = hint;
        this.showHint = showHint;
        this.passwordState = passwordState;
    }

    @Override // k6.e_2
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        // Flags whose low two bits are 2 let the block skip when the composer allows it; flags 0
        // or 1 always compose.
        if ((((Number) changedArg).intValue() & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return Unit.INSTANCE;
        }
        Arrangement.Horizontal arrangement = Arrangement.INSTANCE.getStart();
        Arrangement.HorizontalOrVertical spacing = m0.ArrangementBridge.spacedBy(8);
        Modifier.Companion modifierBase = Modifier.Companion;
        // The column's measure policy uses the spacing of 8 between children and start horizontal
        // alignment.
        MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(spacing, Alignment.Companion.getStart(), composer, 6);
        int compositeKey = composer.getCompoundKeyHash();
        CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
        Modifier materialized = ComposedModifierKt.materializeModifier(composer, modifierBase);
        ComposeUiNode.Companion.getClass();
        Function0 nodeFactory = ComposeUiNode.Companion.getConstructor();
        // Start the layout node, creating it when inserting.
        composer.startReusableNode();
        if (composer.getInserting()) {
            composer.createNode(nodeFactory);
        } else {
            composer.useNode();
        }
        // Measure policy, locals, key hash and modifier are applied to the node in this order
        // before any child is emitted.
        Updater.set(composer, columnPolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
        Updater.set(composer, locals, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
        Function2 setKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
        // The key hash is stored and applied only on insertion or when it differs from the
        // remembered one, which avoids reapplying it on every recomposition.
        if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), compositeKey)) {
            composer.updateRememberedValue(Integer.valueOf(compositeKey)); composer.apply(Integer.valueOf(compositeKey), setKeyHash);
        }
        Updater.set(composer, materialized, ComposeUiNode.Companion.getSetModifier());
        TextKt.Text(StringResources.stringResource(this.labelRes, composer), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
        MutableState state = this.passwordState;
        String password = (String) state.getValue();
        // A fresh transformation on each composition masks every displayed character.
        PasswordVisualTransformation visualTransformation = new PasswordVisualTransformation();
        Modifier fieldModifier = TestTagKt.testTag(SizeBridge.fillMaxWidth(modifierBase, 1.0f), "settings:password");
        composer.startReplaceGroup(-1489424532);
        Object remembered = composer.rememberedValue();
        // The change callback is created once, when the slot is empty, and reused afterwards.
        if (remembered == Composer.Companion.getEmpty()) {
            remembered = new ContactFlowWrapper(state, 9);
            composer.updateRememberedValue(remembered);
        }
        Function1 onValueChange = (Function1) remembered;
        composer.endReplaceGroup();
        OutlinedTextFieldKt.OutlinedTextField(password, onValueChange, fieldModifier, false, false, null, SettingsComposables.passwordFieldLabel, null, null, null, null, null, null, false, visualTransformation, null, null, true, 0, 0, null, null, null, composer, 1573296, 12582912, 0, 8241080);
        composer.startReplaceGroup(-1489413052);
        Integer hintRes = this.hint;
        if (hintRes != null) {
            // The hint text uses the error color from the current color scheme.
            TextKt.Text(StringResources.stringResource(hintRes.intValue(), composer), null, ColorSchemes.error(composer.consume(ColorSchemeKt.getLocalColorScheme())), 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131066);
        }
        // The group is closed whether or not a hint was drawn, keeping the slot layout the same in
        // both cases.
        composer.endReplaceGroup();
        composer.startReplaceGroup(-1489410208);
        if (this.showHint) {
            CircularProgressIndicatorKt.CircularProgressIndicator(null, 0L, 0.0f, 0L, 0, composer, 0, 31);
        }
        composer.endReplaceGroup();
        // Closes the column node opened by startReusableNode; all children above land inside it.
        composer.endNode();
        return Unit.INSTANCE;
    }
}
