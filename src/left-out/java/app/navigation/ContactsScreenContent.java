package app.navigation;

import app.account.SettingSpecs;
import app.account.StateSetter;
import connections.ConnectionViewModel;
import functions.Function0;
import functions.Function1;
import functions.Function2;
import handlers.ClickAction;
import input.PasswordMask;
import intrinsics.NullChecks;
import keyboard.KeyboardSettings;
import layout.Arrangements;
import layout.ColumnPolicies;
import layout.ColumnPolicy;
import layout.SpacedBy;
import layout.VerticalArrangement;
import material.Buttons;
import material.TextFields;
import material.Texts;
import modifier.Alignments;
import modifier.EmptyModifier;
import modifier.Modifiers;
import modifier.UiModifier;
import nav.Navigator;
import nodes.NodeHelpers;
import panel.PanelLambdas;
import panel.PanelModel;
import res.Resources;
import runtime.Composer;
import runtime.Composers;
import runtime.Effects;
import runtime.EmptyMarker;
import runtime.LocalMap;
import runtime.MutableValue;
import stdlib.Unit;
import uikit.UiHelpers;
import uinode.NodeFactory;
import uinode.NodeOps;
import uinode.NodeSetter;
import uinode.UiNode;
import uikit.UiHelpers;

/**
 * Three composable bodies chosen by kind: 0 shows contacts, 1 shows a column with a title plus
 * password and email fields, and any other value shows an icon button. The two untyped fields hold
 * different things depending on kind.
 */
public final class ContactsScreenContent implements Function2 {
    public final int kind;
    public final Object viewModel;
    public final Object navigator;

    public ContactsScreenContent(Object obj, int i, Object obj2) {
        this.kind = i;
        this.viewModel = obj;
        this.navigator = obj2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Unit unit = Unit.INSTANCE;
        EmptyMarker empty = Composers.EMPTY;
        switch (this.kind) {
            case 0: {
                Composer composer = (Composer) obj;
                // The body is skipped when the change flags' low two bits equal 2 and the composer
                // allows skipping.
                if ((((Number) obj2).intValue() & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    composer.startReplaceGroup(392465201);
                    // In kind 0 the field named navigator holds the navigator, and its callback is
                    // rebuilt only when that instance changes.
                    final Navigator navigator = (Navigator) this.navigator;
                    boolean h = composer.changedInstance(navigator);
                    Object remembered = composer.rememberedValue();
                    if (h || remembered == empty) {
                        remembered = new NavigatorCallback(navigator, 6);
                        composer.updateRememberedValue(remembered);
                    }
                    Function1 callback = (Function1) remembered;
                    composer.end(false);
                    UiHelpers.contactsScreen((ConnectionViewModel) this.viewModel, callback, composer, 0);
                }
                return unit;
            }
            case 1: {
                Composer composer2 = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer2.getSkipping()) {
                    composer2.skipToGroupEnd();
                } else {
                    VerticalArrangement top = Arrangements.TOP;
                    SpacedBy spacing = new SpacedBy(8);
                    EmptyModifier emptyModifier = EmptyModifier.INSTANCE;
                    // Column holding a title and two text fields
                    ColumnPolicy columnPolicy = ColumnPolicies.columnMeasurePolicy(spacing, Alignments.columnAlign, composer2, 6);
                    int keyHash = composer2.compoundKeyHash;
                    LocalMap localMap = composer2.currentCompositionLocalMap();
                    UiModifier materialized = Modifiers.materialize(composer2, emptyModifier);
                    UiNode.Companion.getClass();
                    NodeFactory nodeFactory = NodeOps.CONSTRUCTOR;
                    // A new node is created while inserting; otherwise the existing node at this
                    // position is reused. This start is closed by end(true) after both fields.
                    composer2.startReusableNode();
                    if (composer2.inserting) {
                        composer2.createNode(nodeFactory);
                    } else {
                        composer2.useNode();
                    }
                    Effects.setNodeValue(composer2, columnPolicy, NodeOps.SET_MEASURE_POLICY);
                    Effects.setNodeValue(composer2, localMap, NodeOps.SET_LOCALS);
                    NodeSetter setKeyHash = NodeOps.SET_KEY_HASH;
                    // The key hash is written only when inserting or when it differs from the
                    // remembered value, which avoids a write when nothing changed.
                    if (composer2.inserting || !NullChecks.areEqual(composer2.rememberedValue(), Integer.valueOf(keyHash))) {
                        NodeHelpers.applyCompositeKeyHash(keyHash, composer2, keyHash, setKeyHash);
                    }
                    Effects.setNodeValue(composer2, materialized, NodeOps.SET_MODIFIER);
                    Texts.text(Resources.stringResource(R.string.settings_search_hint, composer2), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer2, 0, 0, 131070);
                    // In kind 1 the field named viewModel holds the password state and the field
                    // named navigator holds the email state.
                    final MutableValue passwordState = (MutableValue) this.viewModel;
                    String str = (String) passwordState.getValue();
                    PasswordMask passwordMask = new PasswordMask();
                    KeyboardSettings passwordKeyboard = new KeyboardSettings(7, 0, 123);
                    UiModifier fillWidth = androidx.compose.foundation.layout.c_2.c(emptyModifier, 1.0f);
                    composer2.startReplaceGroup(1350983276);
                    // This is remembered without a key, so the setter is created once for this
                    // position and reused afterwards.
                    Object remembered = composer2.rememberedValue();
                    if (remembered == empty) {
                        remembered = new StateSetter(passwordState, 0);
                        composer2.updateRememberedValue(remembered);
                    }
                    Function1 onPasswordChange = (Function1) remembered;
                    composer2.end(false);
                    TextFields.outlinedTextField(str, onPasswordChange, fillWidth, false, false, null, SettingSpecs.passwordLabel, null, null, null, null, null, null, false, passwordMask, passwordKeyboard, null, true, 0, 0, null, null, null, composer2, 1573296, 12779520, 0, 8208312);
                    final MutableValue emailState = (MutableValue) this.navigator;
                    String str2 = (String) emailState.getValue();
                    KeyboardSettings emailKeyboard = new KeyboardSettings(6, 0, 123);
                    UiModifier fillWidth2 = androidx.compose.foundation.layout.c_2.c(emptyModifier, 1.0f);
                    composer2.startReplaceGroup(1351000011);
                    Object remembered2 = composer2.rememberedValue();
                    if (remembered2 == empty) {
                        remembered2 = new StateSetter(emailState, 1);
                        composer2.updateRememberedValue(remembered2);
                    }
                    Function1 onEmailChange = (Function1) remembered2;
                    composer2.end(false);
                    TextFields.outlinedTextField(str2, onEmailChange, fillWidth2, false, false, null, SettingSpecs.emailLabel, null, null, null, null, null, null, false, null, emailKeyboard, null, true, 0, 0, null, null, null, composer2, 1573296, 12779520, 0, 8224696);
                    // This closes the reusable node and must match startReusableNode, or the
                    // composer's groups misalign.
                    composer2.end(true);
                }
                return unit;
            }
            default: {
                Composer composer3 = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer3.getSkipping()) {
                    composer3.skipToGroupEnd();
                } else {
                    composer3.startReplaceGroup(-14393639);
                    // In the default kind, viewModel holds a PanelModel and navigator holds a
                    // MutableValue. The click action is rebuilt only when the panel model instance
                    // changes, not when the MutableValue changes.
                    PanelModel panelModel = (PanelModel) this.viewModel;
                    boolean h6 = composer3.changedInstance(panelModel);
                    Object remembered = composer3.rememberedValue();
                    if (h6 || remembered == empty) {
                        remembered = new ClickAction(panelModel, 12, (MutableValue) this.navigator);
                        composer3.updateRememberedValue(remembered);
                    }
                    Function0 onClick = (Function0) remembered;
                    composer3.end(false);
                    Buttons.iconButton(onClick, null, false, null, null, null, null, null, null, PanelLambdas.icon, composer3, 805306368, 510);
                }
                return unit;
            }
        }
    }
}
