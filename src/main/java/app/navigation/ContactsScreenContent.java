/*
 * Draws one of two screen bodies chosen by kind, either skipping when nothing changed or
 * rebuilding its content. Kind 0 calls the contacts screen with the connection view model and an
 * open-contact callback kept across recompositions. Any other kind lays out a column node by hand.
 * It opens a reusable node and writes its measure policy, composition locals, key hash and
 * modifier. It then emits a title text and two outlined text fields whose values and change
 * callbacks come from the two MutableState objects held in the fields.
 */
package app.navigation;

import androidx.compose.foundation.layout.SizeBridge;
import Q4.StringResources;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.material3.OutlinedTextFieldKt;
import runtime.Updater;
import A0.TextKt;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.text.input.PasswordVisualTransformation;
import androidx.compose.foundation.text.KeyboardOptions;
import androidx.navigation.NavController;
import app.account.ContactFlowWrapper;
import app.account.SettingSpecs;
import app.zalmeza.android.R;
import connections.ConnectionViewModel;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import uikit.UiHelpers;

public final class ContactsScreenContent implements Function2 {
    public final int kind;
    /**
     * Holds the ConnectionViewModel for kind 0 and the password MutableState for other kinds.
     */
    public final Object viewModel;
    /**
     * Holds the NavController for kind 0 and the email MutableState for other kinds.
     */
    public final Object navigator;

    /**
     * The argument order is view model, kind, navigator, which differs from the field order.
     */
    public ContactsScreenContent(Object viewModel, int kind, Object navigator) {
        this.kind = kind;
        this.viewModel = viewModel;
        this.navigator = navigator;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Unit unit = Unit.INSTANCE;
        Object empty = Composer.Companion.getEmpty();
        switch (this.kind) {
            case 0: {
                Composer composer = (Composer) composerArg;
                // The body is skipped when the low two bits of the changed flags equal 2 and the
                // composer is skipping.
                if ((((Number) changedArg).intValue() & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    composer.startReplaceGroup(392465201);
                    final NavController navigator = (NavController) this.navigator;
                    boolean navigatorChanged = composer.changedInstance(navigator);
                    Object remembered = composer.rememberedValue();
                    // Rebuilt on first composition or when the navigator instance changes.
                    // NavigateToRouteId kind 6 serves as the one-argument callback given to the
                    // contacts screen.
                    if (navigatorChanged || remembered == empty) {
                        remembered = new NavigateToRouteId(navigator, 6);
                        composer.updateRememberedValue(remembered);
                    }
                    Function1 onOpenContact = (Function1) remembered;
                    composer.endReplaceGroup();
                    UiHelpers.contactsScreen((ConnectionViewModel) this.viewModel, onOpenContact, composer, 0);
                }
                return unit;
            }
            default: {
                Composer composer2 = (Composer) composerArg;
                if ((((Number) changedArg).intValue() & 3) == 2 && composer2.getSkipping()) {
                    composer2.skipToGroupEnd();
                } else {
                    Arrangement.Vertical top = Arrangement.INSTANCE.getTop();
                    // Children are placed from the top, with a gap of 8 between them, and aligned
                    // to the start edge.
                    Arrangement.HorizontalOrVertical spacing = m0.ArrangementBridge.spacedBy(8);
                    Modifier.Companion emptyModifier = Modifier.Companion;
                    // Column holding a title and two text fields
                    MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(spacing, Alignment.Companion.getStart(), composer2, 6);
                    // The key hash, composition locals and materialized modifier are read before
                    // the node starts, so they describe this call site.
                    int keyHash = composer2.getCompoundKeyHash();
                    CompositionLocalMap localMap = composer2.getCurrentCompositionLocalMap();
                    Modifier materialized = ComposedModifierKt.materializeModifier(composer2, emptyModifier);
                    ComposeUiNode.Companion.getClass();
                    Function0 nodeFactory = ComposeUiNode.Companion.getConstructor();
                    composer2.startReusableNode();
                    // A new layout node is created only while the composer inserts new content;
                    // otherwise the existing node at this position is reused.
                    if (composer2.getInserting()) {
                        composer2.createNode(nodeFactory);
                    } else {
                        composer2.useNode();
                    }
                    // Updater.set writes a value to the node only when inserting or when it
                    // differs from the last value written.
                    Updater.set(composer2, columnPolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
                    Updater.set(composer2, localMap, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
                    Function2 setKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
                    // The key hash is kept in the slot table and pushed to the node only on
                    // insertion or when it differs from the stored one. For example, stored 17 and
                    // current 17 skip the write.
                    if (composer2.getInserting() || !Intrinsics.areEqual(composer2.rememberedValue(), Integer.valueOf(keyHash))) {
                        composer2.updateRememberedValue(Integer.valueOf(keyHash)); composer2.apply(Integer.valueOf(keyHash), setKeyHash);
                    }
                    Updater.set(composer2, materialized, ComposeUiNode.Companion.getSetModifier());
                    // The title text comes from a string resource; every other parameter keeps its
                    // default.
                    TextKt.Text(StringResources.stringResource(R.string.settings_search_hint, composer2), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer2, 0, 0, 131070);
                    final MutableState passwordState = (MutableState) this.viewModel;
                    String password = (String) passwordState.getValue();
                    // A new mask object is made on each recomposition; it hides the typed
                    // characters in the field below.
                    PasswordVisualTransformation passwordMask = new PasswordVisualTransformation();
                    KeyboardOptions passwordKeyboard = t0.KeyboardOptionsBridge.keyboardType(7);
                    Modifier fillWidth = SizeBridge.fillMaxWidth(emptyModifier, 1.0f);
                    composer2.startReplaceGroup(1350983276);
                    Object remembered = composer2.rememberedValue();
                    // No key is compared, so the change callback is built once on first
                    // composition and reused after that.
                    if (remembered == empty) {
                        remembered = new ContactFlowWrapper(passwordState, 0);
                        composer2.updateRememberedValue(remembered);
                    }
                    Function1 onPasswordChange = (Function1) remembered;
                    composer2.endReplaceGroup();
                    // A full-width field showing the current password through the mask, with a
                    // label from SettingSpecs and the keyboard options made above.
                    OutlinedTextFieldKt.OutlinedTextField(password, onPasswordChange, fillWidth, false, false, null, SettingSpecs.passwordLabel, null, null, null, null, null, null, false, passwordMask, passwordKeyboard, null, true, 0, 0, null, null, null, composer2, 1573296, 12779520, 0, 8208312);
                    final MutableState emailState = (MutableState) this.navigator;
                    String email = (String) emailState.getValue();
                    KeyboardOptions emailKeyboard = t0.KeyboardOptionsBridge.keyboardType(6);
                    Modifier fillWidth2 = SizeBridge.fillMaxWidth(emptyModifier, 1.0f);
                    composer2.startReplaceGroup(1351000011);
                    Object remembered2 = composer2.rememberedValue();
                    if (remembered2 == empty) {
                        // Kind 1 of the wrapper serves the email state, and kind 0 serves the
                        // password state.
                        remembered2 = new ContactFlowWrapper(emailState, 1);
                        composer2.updateRememberedValue(remembered2);
                    }
                    Function1 onEmailChange = (Function1) remembered2;
                    composer2.endReplaceGroup();
                    // Where the password field passes the mask, the email field passes null, so
                    // its text shows as typed.
                    OutlinedTextFieldKt.OutlinedTextField(email, onEmailChange, fillWidth2, false, false, null, SettingSpecs.emailLabel, null, null, null, null, null, null, false, null, emailKeyboard, null, true, 0, 0, null, null, null, composer2, 1573296, 12779520, 0, 8224696);
                    // Closes the node opened by startReusableNode; the text and both fields
                    // emitted above become its children.
                    composer2.endNode();
                }
                return unit;
            }
        }
    }
}
