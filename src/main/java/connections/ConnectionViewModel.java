package connections;

import androidx.lifecycle.U_2;
import androidx.lifecycle.ViewModel;

import app.media.ContactRepository;
import app.media.FolderRepository;
import app.media.SharingRepository;

import java.util.Locale;

import z6.H;
import z6.K_2;
import z6.O_2;

/**
 * Every state write below is a retry loop on stateFlow, and each one passes a fresh copy built
 * from the value it has just read.
 */
public final class ConnectionViewModel extends ViewModel {
    public final ContactRepository repository;
    public final SharingRepository sharing;
    public final FolderRepository folders;
    public final z6.S_2 stateFlow;
    public final z6.C_2 uiState;
    public final z6.C_2 results;

    public ConnectionViewModel(ContactRepository repository, SharingRepository sharing, FolderRepository folders) {
        l6.i.f("repository", repository);
        l6.i.f("sharing", sharing);
        l6.i.f("folders", folders);
        super();
        this.repository = repository;
        this.sharing = sharing;
        this.folders = folders;
        Y5.v_2 initialItems;
        Y5.v_2 initialResults = initialItems = Y5.v_2.Q;
        this.stateFlow = H.b(new State("", initialItems, false, false, null, false, null, false, null, null));
        uiState = new z6.C_2(this.stateFlow);
        p2.a_2 scope = U_2.i(this);
        O_2 policy = K_2.a(2, 5000L);
        results = H.l(repository.contacts, scope, policy, initialResults);
        // State updates retry the compare-and-set until it succeeds; the last copy argument masks the fields left unchanged.
        z6.S_2 state;
        Object value;
        // Mask 895 has all ten low bits set except 128, so only the eighth field changes, to true.
        // It is set before the refresh is launched.
        do {
            state = this.stateFlow;
        } while (!state.h(value = state.getValue(),
                State.copy((State) value, null, null, false, false, null, false, null, true, null, null, 895)));
        w6.y_2.t(U_2.i(this), null, null, new RefreshPeerState(this, null), 3);
    }

    // Maps a server error code to a string resource id.
    public static final int errorMessageRes(ConnectionViewModel viewModel, String code) {
        // Dereferences viewModel, so a null one throws NullPointerException. A null code also
        // throws, from the string switch.
        viewModel.getClass();
        switch (code) {
            case "connection_blocked":
                return 2131820622;
            case "rate_limited":
                return 2131820639;
            case "connection_exists":
                return 2131820628;
            case "invalid_token":
                // invalid_token and unauthorized break out and share the id returned after the
                // switch. Any unlisted code gets the default id.
                break;
            case "connection_not_pending":
                return 2131820621;
            case "unauthorized":
                break;
            case "self_connection":
                return 2131820640;
            case "not_found":
                return 2131820629;
            default:
                return 2131820659;
        }
        return 2131820664;
    }

    /**
     * Mask 447 leaves bits 64 and 512 clear, so the message is stored and the tenth field cleared.
     * The lookup is then launched with the same message.
     */
    public final void setErrorMessage(String message, k6.e_2 lookup) {
        z6.S_2 state;
        Object value;
        do {
            state = this.stateFlow;
        } while (!state.h(value = state.getValue(),
                State.copy((State) value, null, null, false, false, null, false, message, false, null, null, 447)));
        w6.y_2.t(U_2.i(this), null, null, new ApplyLookupResult(lookup, message, this, null), 3);
    }

    public final void setQuery(String query) {
        l6.i.f("value", query);
        z6.S_2 state;
        Object previous;
        State current;
        String normalized;
        do {
            state = this.stateFlow;
            Object value;
            previous = value = state.getValue();
            current = (State) value;
            // This is recomputed on each retry. Locale.ROOT keeps lowercasing independent of the
            // device language, so "Ann" and "ANN" give the same query.
            normalized = t6.k_2.M0(query).toString().toLowerCase(Locale.ROOT);
            l6.i.e("toLowerCase(...)", normalized);
        } while (!state.h(previous, State.copy(current, normalized, null, false, false, null, false, null, false, null, null, 462)));
    }

    public final void search() {
        z6.S_2 state = this.stateFlow;
        // Read once, so the length check and the launched refresh both use this snapshot even if
        // setQuery runs meanwhile.
        String query = ((State) state.getValue()).query;
        // Queries shorter than three characters only set an error message.
        if (query.length() < 3) {
            Object value;
            while (!state.h(value = state.getValue(),
                    State.copy((State) value, null, null, false, false, null, false, null, false, null, 2131820944, 511))) {}
            // Returns before any refresh is launched. An empty query, with length 0, ends here
            // too.
            return;
        }
        Object value;
        // Mask 455 sets the fourth field true and clears five, six and ten, including any earlier
        // short-query message id, before the refresh starts.
        while (!state.h(value = state.getValue(),
                State.copy((State) value, null, null, false, true, null, false, null, false, null, null, 455))) {}
        w6.y_2.t(U_2.i(this), null, null, new RefreshPeerStatus(this, query, null), 3);
    }
}
