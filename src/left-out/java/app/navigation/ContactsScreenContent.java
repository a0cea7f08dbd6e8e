/*
 * Renders one icon button whatever kind holds, because the switch has only a default branch. The
 * click action is a ClickAction built from the panel model, the number 12 and the navigator field
 * cast to MutableValue. It is kept in the composition and rebuilt only when the panel model
 * instance changes, then handed to Buttons.iconButton with PanelLambdas.icon as the content.
 */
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
 * Only that last kind stands here; kinds 0 and 1 are in src/main/java/app/navigation/ContactsScreenContent.java.
 */
public final class ContactsScreenContent implements Function2 {
    public final int kind;
    /**
     * Cast to PanelModel in the branch that runs, and compared by identity to decide whether the
     * click action is rebuilt.
     */
    public final Object viewModel;
    /**
     * Cast to MutableValue and captured by the click action.
     */
    public final Object navigator;

    /**
     * The kind is the middle argument; the first argument becomes viewModel and the last becomes
     * navigator.
     */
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
            default: {
                Composer composer3 = (Composer) obj;
                // Skips the whole body when the low two bits of the changed flags equal 2 and the
                // composer reports skipping. For example, flags 6 give 6 & 3 = 2.
                if ((((Number) obj2).intValue() & 3) == 2 && composer3.getSkipping()) {
                    composer3.skipToGroupEnd();
                } else {
                    composer3.startReplaceGroup(-14393639);
                    PanelModel panelModel = (PanelModel) this.viewModel;
                    boolean h6 = composer3.changedInstance(panelModel);
                    Object remembered = composer3.rememberedValue();
                    // A new click action is built on first composition, while the slot still holds
                    // the empty marker, or when a different panel model instance arrives.
                    // Otherwise the stored one is reused, so the button gets the same callback
                    // object.
                    if (h6 || remembered == empty) {
                        remembered = new ClickAction(panelModel, 12, (MutableValue) this.navigator);
                        composer3.updateRememberedValue(remembered);
                    }
                    Function0 onClick = (Function0) remembered;
                    // Closes the group opened around the remembered action; the start and end
                    // calls must stay paired.
                    composer3.end(false);
                    Buttons.iconButton(onClick, null, false, null, null, null, null, null, null, PanelLambdas.icon, composer3, 805306368, 510);
                }
                return unit;
            }
        }
    }
}
