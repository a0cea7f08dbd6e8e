package connections;

import D0.b0_2;

import E2.e0_2;

import app.lazylist.ItemKeyLambda;

import app.listtypes.ContentTypeLambda;

import app.keys.CodeSpec;

import app.navigation.HomeScreenContent;

import app.account.ButtonSlotLambda;

import java.util.ArrayList;

/**
 * Builds the connections LazyColumn from four lists held by reference. Changing a list after
 * construction changes what the next call emits.
 */
public final class ConnectionsListContent implements k6.c_2 {
    public final ArrayList pendingItems;
    public final ArrayList incomingItems;
    public final ArrayList sentItems;
    public final ArrayList acceptedItems;
    public final ConnectionViewModel viewModel;
    public final b0_2 folderState;
    public final k6.c_2 onAction;

    public ConnectionsListContent(ArrayList pendingItems, ArrayList incomingItems, ArrayList sentItems, ArrayList acceptedItems, ConnectionViewModel viewModel, b0_2 folderState, k6.c_2 onAction) {
        this.pendingItems = pendingItems;
        this.incomingItems = incomingItems;
        this.sentItems = sentItems;
        this.acceptedItems = acceptedItems;
        this.viewModel = viewModel;
        this.folderState = folderState;
        this.onAction = onAction;
    }

    // Each section adds its header item, then one lazy item per entry (key, content type, content).
    @Override
    public final Object a(Object o) {
        n0.g_2 lazy = (n0.g_2) o;
        l6.i.f("$this$LazyColumn", lazy);
        ConnectionViewModel vm;
        b0_2 avatars;
        HomeScreenContent header = new HomeScreenContent(vm = viewModel, 1, avatars = folderState);
        // The order is fixed: top header, pending, incoming, sent, accepted, then the trailing
        // slot. Only the top header, the sent header and the trailing slot are always present.
        n0.g_2.r0(lazy, new L0.a_2(498753284, header, true));
        ArrayList pending = pendingItems;
        // Pending and incoming add their header only when non-empty, so an empty section leaves no
        // heading.
        if (!pending.isEmpty()) {
            n0.g_2.r0(lazy, LambdaCache.headerItemLambda);
            CodeSpec spec = new CodeSpec(27);
            int size = pending.size();
            ItemKeyLambda keys = new ItemKeyLambda(spec, 7, pending);
            ContentTypeLambda types = new ContentTypeLambda(5, pending);
            PendingRowContent pendingContent = new PendingRowContent(pending, vm, avatars, 0);
            L0.a_2 pendingLambda = new L0.a_2(-632812321, pendingContent, true);
            n0.e_2 item = new n0.e_2(keys, types, pendingLambda);
            lazy.b.c(size, item);
        }
        ArrayList incoming = incomingItems;
        boolean empty = incoming.isEmpty();
        k6.c_2 onAction = this.onAction;
        if (!empty) {
            n0.g_2.r0(lazy, LambdaCache.itemSectionLambda);
            CodeSpec spec = new CodeSpec(24);
            int size = incoming.size();
            ItemKeyLambda keys = new ItemKeyLambda(spec, 8, incoming);
            ContentTypeLambda types = new ContentTypeLambda(6, incoming);
            // Incoming, sent and accepted share ConnectionRowContent with variants 2, 0 and 1.
            // Pending alone uses PendingRowContent, which also receives the view model and folder
            // state.
            ConnectionRowContent incomingContent = new ConnectionRowContent(incoming, onAction, 2);
            L0.a_2 incomingLambda = new L0.a_2(-632812321, incomingContent, true);
            n0.e_2 item = new n0.e_2(keys, types, incomingLambda);
            lazy.b.c(size, item);
        }
        n0.g_2.r0(lazy, LambdaCache.itemListHeaderLambda);
        ArrayList sent = sentItems;
        // Sent always keeps its header. When the list is empty it adds the empty-state item and
        // still registers zero rows.
        if (sent.isEmpty()) {
            n0.g_2.r0(lazy, LambdaCache.itemEmptyStateLambda);
        }
        CodeSpec spec = new CodeSpec(25);
        int size = sent.size();
        ItemKeyLambda keys = new ItemKeyLambda(spec, 5, sent);
        ContentTypeLambda types = new ContentTypeLambda(3, sent);
        ConnectionRowContent sentContent = new ConnectionRowContent(sent, onAction, 0);
        L0.a_2 sentLambda = new L0.a_2(-632812321, sentContent, true);
        n0.e_2 item = new n0.e_2(keys, types, sentLambda);
        e0_2 listScope = lazy.b;
        listScope.c(size, item);
        ArrayList accepted = acceptedItems;
        if (!accepted.isEmpty()) {
            n0.g_2.r0(lazy, LambdaCache.itemTrailingSectionLambda);
            CodeSpec spec1 = new CodeSpec(26);
            int size1 = accepted.size();
            ItemKeyLambda keys1 = new ItemKeyLambda(spec1, 6, accepted);
            ContentTypeLambda types1 = new ContentTypeLambda(4, accepted);
            ConnectionRowContent acceptedContent = new ConnectionRowContent(accepted, onAction, 1);
            L0.a_2 acceptedLambda = new L0.a_2(-632812321, acceptedContent, true);
            listScope.c(size1, new n0.e_2(keys1, types1, acceptedLambda));
        }
        ButtonSlotLambda slot = new ButtonSlotLambda(avatars, 2);
        n0.g_2.r0(lazy, new L0.a_2(-407277364, slot, true));
        return X5.A_2.a;
    }
}
