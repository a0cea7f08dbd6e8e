/*
 * Holds the connections screen state in one MutableStateFlow of State, exposed read-only as
 * uiState, and exposes the repository's contact list as results. Every update reads the current
 * value, builds a copy through State.copy with a mask of kept fields, and retries compareAndSet
 * until no concurrent writer got in between. The constructor marks the state and launches
 * refreshPeerState. search checks the stored query and launches refreshPeerStatus.
 * startConnectionAction records a busy connection id before launching the given action. All
 * launches run in viewModelScope, so they are cancelled with the view model.
 */
package connections;

import app.zalmeza.android.R;
import androidx.lifecycle.ViewModelKt;
import androidx.lifecycle.ViewModel;

import app.media.ContactRepository;
import app.media.FolderRepository;
import app.media.FolderRepository2;

import java.util.Locale;

import kotlin.collections.CollectionsKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.SharingStarted;
import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

public final class ConnectionViewModel extends ViewModel {
    public final ContactRepository repository;
    public final FolderRepository sharing;
    public final FolderRepository2 folders;
    public final MutableStateFlow<State> stateFlow;
    public final StateFlow<State> uiState;
    public final StateFlow<java.util.List<app.media.Contact>> results;

    public ConnectionViewModel(ContactRepository repository, FolderRepository sharing, FolderRepository2 folders) {
        super();
        Intrinsics.checkNotNullParameter(repository, "repository");
        Intrinsics.checkNotNullParameter(sharing, "sharing");
        Intrinsics.checkNotNullParameter(folders, "folders");
        this.repository = repository;
        this.sharing = sharing;
        this.folders = folders;
        java.util.List initialItems;
        java.util.List initialResults = initialItems = CollectionsKt.emptyList();
        // The initial state has an empty query, an empty item list, every flag false and every
        // nullable field null, including the error.
        this.stateFlow = StateFlowKt.MutableStateFlow(new State("", initialItems, false, false, null, false, null, false, null, null));
        uiState = FlowKt.asStateFlow(this.stateFlow);
        CoroutineScope scope = ViewModelKt.getViewModelScope(this);
        // Keeps the contacts upstream collected for 5000 ms after the last subscriber leaves, so a
        // resubscription within that window reuses it. Long.MAX_VALUE means the cached value never
        // expires.
        SharingStarted policy = SharingStarted.Companion.WhileSubscribed(5000L, Long.MAX_VALUE);
        results = FlowKt.stateIn(repository.getContacts(), scope, policy, initialResults);
        // State updates retry the compare-and-set until it succeeds; the last copy argument masks the fields left unchanged.
        MutableStateFlow state;
        Object value;
        do {
            state = this.stateFlow;
        } while (!state.compareAndSet(value = state.getValue(),
                State.copy((State) value, null, null, false, false, null, false, null, true, null, null, 895)));
        BuildersKt.launch(ViewModelKt.getViewModelScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (s, c) -> RefreshPeerStateKt.refreshPeerState(this, c));
    }

    // Maps a server error code to a string resource id.
    public static final int errorMessageRes(ConnectionViewModel viewModel, String code) {
        viewModel.getClass();
        // Switching on a null code throws NullPointerException, since a Java string switch calls
        // hashCode on the value.
        switch (code) {
            case "connection_blocked":
                return R.string.connection_blocked;
            case "rate_limited":
                return R.string.connection_too_many_requests;
            case "connection_exists":
                return R.string.connection_exists;
            case "invalid_token":
                // invalid_token and unauthorized both break out to the session-expired message
                // after the switch. Any unlisted code gets error_generic instead.
                break;
            case "connection_not_pending":
                return R.string.connection_already_answered;
            case "unauthorized":
                break;
            case "self_connection":
                return R.string.connection_with_yourself;
            case "not_found":
                return R.string.connection_not_found;
            default:
                return R.string.error_generic;
        }
        return R.string.error_session_expired;
    }

    /**
     * Mask 447 leaves bits 64 and 512 clear, so the connection id is stored as busyConnectionId and
     * the tenth field (error) cleared. The action is then launched with the same connection id.
     */
    public final void startConnectionAction(String connectionId, Function2 action) {
        MutableStateFlow state;
        Object value;
        do {
            state = this.stateFlow;
        } while (!state.compareAndSet(value = state.getValue(),
                State.copy((State) value, null, null, false, false, null, false, connectionId, false, null, null, 447)));
        // Runs only after the busy id is stored. applyLookupResult receives the caller's action,
        // the same id and this view model.
        BuildersKt.launch(ViewModelKt.getViewModelScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (s, c) -> ApplyLookupResultKt.applyLookupResult(action, connectionId, this, c));
    }

    public final void setQuery(String query) {
        Intrinsics.checkNotNullParameter(query, "value");
        MutableStateFlow state;
        Object previous;
        State current;
        String normalized;
        // Mask 462 clears bits 1, 16, 32 and 512. So the query takes the normalized text, the
        // fifth field becomes null, the sixth becomes false and the error is cleared.
        do {
            state = this.stateFlow;
            Object value;
            previous = value = state.getValue();
            current = (State) value;
            // Uses Locale.ROOT so the result does not depend on the device locale. For example, "
            // Alice " becomes "alice".
            normalized = StringsKt.trim((CharSequence) query).toString().toLowerCase(Locale.ROOT);
            Intrinsics.checkNotNullExpressionValue(normalized, "toLowerCase(...)");
        } while (!state.compareAndSet(previous, State.copy(current, normalized, null, false, false, null, false, null, false, null, null, 462)));
    }

    public final void search() {
        MutableStateFlow state = this.stateFlow;
        // Reads the query setQuery already trimmed and lowercased. It is captured here, so the
        // launched refresh uses this value even if the query changes later.
        String query = ((State) state.getValue()).query;
        // Queries shorter than three characters only set an error message.
        if (query.length() < 3) {
            Object value;
            // Mask 511 keeps the first nine fields, so username_rules replaces only the error. For
            // example, "ab" has length 2 and stops here.
            while (!state.compareAndSet(value = state.getValue(),
                    State.copy((State) value, null, null, false, false, null, false, null, false, null, R.string.username_rules, 511))) {}
            return;
        }
        Object value;
        // Mask 455 clears bits 8, 16, 32 and 512. So the fourth field becomes true, the fifth
        // null, the sixth false and the error is cleared, all before the refresh is launched.
        while (!state.compareAndSet(value = state.getValue(),
                State.copy((State) value, null, null, false, true, null, false, null, false, null, null, 455))) {}
        BuildersKt.launch(ViewModelKt.getViewModelScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (s, c) -> RefreshPeerStatusKt.refreshPeerStatus(this, query, c));
    }
}
