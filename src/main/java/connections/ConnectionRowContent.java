package connections;

import androidx.compose.runtime.Composer;

import app.media.Contact;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function4;

import uikit.UiHelpers;

/**
 * The row of one contact in the contacts list's other sections (variant 2 sent requests, 0
 * contacts, 1 blocked): the index's contact; a tap hands its connection id to onAction.
 */
public final class ConnectionRowContent implements Function4 {
    public final List items;
    public final Function1 onAction;
    public final int variant;

    public ConnectionRowContent(List items, Function1 onAction, int variant) {
        this.items = items;
        this.onAction = onAction;
        this.variant = variant;
    }

    @Override
    public final Object invoke(Object scope, Object index, Object composer, Object changed) {
        Contact contact = (Contact) this.items.get(((Number) index).intValue());
        UiHelpers.connectionRow(contact, this.onAction, (Composer) composer, 0);
        return Unit.INSTANCE;
    }
}
