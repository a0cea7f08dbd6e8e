package connections;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;

import app.media.Contact;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function4;

import uikit.UiHelpers;

/**
 * The row of one incoming request in the contacts list (ConnectionsListContent's first section):
 * the index's contact, with accept, decline and block acting on the view model.
 */
public final class PendingRowContent implements Function4 {
    public final List items;
    public final ConnectionViewModel viewModel;
    public final MutableState state;
    public final int kind;

    public PendingRowContent(List items, ConnectionViewModel viewModel, MutableState state, int kind) {
        this.items = items;
        this.viewModel = viewModel;
        this.state = state;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object scope, Object index, Object composer, Object changed) {
        Contact contact = (Contact) this.items.get(((Number) index).intValue());
        UiHelpers.requestRow(contact, this.viewModel, (State) this.state.getValue(), (Composer) composer, 0);
        return Unit.INSTANCE;
    }
}
