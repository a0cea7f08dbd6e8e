/*
 * Builds the connections LazyColumn from four pre-split lists in a fixed top-to-bottom order: a
 * screen header, the pending rows, the incoming rows, the connected header, the sent rows, the
 * accepted rows and a closing slot item. The pending, incoming and accepted sections appear only
 * when their list is non-empty. The connected header is always added, and the search prompt shows
 * in place of any sent rows when that list is empty. Pending rows are drawn with the view model
 * and folder state. The other three lists use ConnectionRowContent with the shared onAction
 * callback and a per-section number.
 */
package connections;

import app.gallery.ItemKeyByIndex;
import app.gallery.NoContentType;
import androidx.compose.foundation.lazy.LazyListScope;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import app.keys.CodeSpec;

import app.navigation.HomeScreenContent;

import app.account.ButtonSlotLambda;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.internal.Intrinsics;

public final class ConnectionsListContent implements Function1 {
    public final ArrayList pendingItems;
    public final ArrayList incomingItems;
    public final ArrayList sentItems;
    public final ArrayList acceptedItems;
    public final ConnectionViewModel viewModel;
    /**
     * Passed to the screen header, the pending rows and the closing slot item, so all three read
     * the same state object.
     */
    public final MutableState folderState;
    public final Function1 onAction;

    public ConnectionsListContent(ArrayList pendingItems, ArrayList incomingItems, ArrayList sentItems, ArrayList acceptedItems, ConnectionViewModel viewModel, MutableState folderState, Function1 onAction) {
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
    public final Object invoke(Object scopeArg) {
        LazyListScope lazy = (LazyListScope) scopeArg;
        Intrinsics.checkNotNullParameter(lazy, "$this$LazyColumn");
        ConnectionViewModel vm;
        MutableState uiState;
        // Added before any section, so it is always the list's top item.
        HomeScreenContent header = new HomeScreenContent(vm = viewModel, 1, uiState = folderState);
        lazy.item(null, null, (Function3) ComposableLambdaKt.composableLambdaInstance(498753284, true, header));
        ArrayList pending = pendingItems;
        if (!pending.isEmpty()) {
            // Requests header (ComposeLambdas index 0), added only together with at least one
            // pending row.
            lazy.item(null, null, LambdaCache.headerItemLambda);
            CodeSpec spec = new CodeSpec(27);
            int size = pending.size();
            ItemKeyByIndex keys = new ItemKeyByIndex(spec, 7, pending);
            NoContentType types = new NoContentType(5, pending);
            PendingRowContent pendingContent = new PendingRowContent(pending, vm, uiState, 0);
            // Wrapped with tracked set to true, whereas LambdaCache's shared bodies pass false.
            // The same key is reused for each section's row lambda.
            Function4 pendingLambda = (Function4) ComposableLambdaKt.composableLambdaInstance(-632812321, true, pendingContent);
            // Emits one item per pending entry, with keys and content types taken from the same
            // list through ItemKeyByIndex and NoContentType.
            lazy.items(size, keys, types, pendingLambda);
        }
        ArrayList incoming = incomingItems;
        boolean empty = incoming.isEmpty();
        Function1 onAction = this.onAction;
        if (!empty) {
            // Sent header (ComposeLambdas index 10), placed over the incoming rows.
            lazy.item(null, null, LambdaCache.itemSectionLambda);
            CodeSpec spec = new CodeSpec(24);
            int size = incoming.size();
            ItemKeyByIndex keys = new ItemKeyByIndex(spec, 8, incoming);
            NoContentType types = new NoContentType(6, incoming);
            ConnectionRowContent incomingContent = new ConnectionRowContent(incoming, onAction, 2);
            Function4 incomingLambda = (Function4) ComposableLambdaKt.composableLambdaInstance(-632812321, true, incomingContent);
            lazy.items(size, keys, types, incomingLambda);
        }
        // Connected header (ComposeLambdas index 13), added unconditionally.
        lazy.item(null, null, LambdaCache.itemListHeaderLambda);
        ArrayList sent = sentItems;
        if (sent.isEmpty()) {
            // With an empty sent list only the search prompt shows, and the items call below adds
            // zero rows.
            lazy.item(null, null, LambdaCache.itemEmptyStateLambda);
        }
        CodeSpec spec = new CodeSpec(25);
        int size = sent.size();
        ItemKeyByIndex keys = new ItemKeyByIndex(spec, 5, sent);
        NoContentType types = new NoContentType(3, sent);
        ConnectionRowContent sentContent = new ConnectionRowContent(sent, onAction, 0);
        Function4 sentLambda = (Function4) ComposableLambdaKt.composableLambdaInstance(-632812321, true, sentContent);
        Function4 item = sentLambda;
        LazyListScope listScope = lazy;
        // Emits the sent rows through the ConnectionRowContent built with 0. incoming uses 2 and
        // accepted uses 1.
        listScope.items(size, keys, types, item);
        ArrayList accepted = acceptedItems;
        if (!accepted.isEmpty()) {
            // Blocked header (ComposeLambdas index 15), placed over the accepted rows.
            lazy.item(null, null, LambdaCache.itemTrailingSectionLambda);
            CodeSpec spec1 = new CodeSpec(26);
            int size1 = accepted.size();
            ItemKeyByIndex keys1 = new ItemKeyByIndex(spec1, 6, accepted);
            NoContentType types1 = new NoContentType(4, accepted);
            ConnectionRowContent acceptedContent = new ConnectionRowContent(accepted, onAction, 1);
            Function4 acceptedLambda = (Function4) ComposableLambdaKt.composableLambdaInstance(-632812321, true, acceptedContent);
            listScope.items(size1, keys1, types1, acceptedLambda);
        }
        ButtonSlotLambda slot = new ButtonSlotLambda(uiState, 2);
        // Closing slot item built from the folder state. It is always added, and added last.
        lazy.item(null, null, (Function3) ComposableLambdaKt.composableLambdaInstance(-407277364, true, slot));
        return Unit.INSTANCE;
    }
}
