/*
 * Immutable snapshot of ten values: the query text, the list of given shares, flags for revoking,
 * searching, search miss and refreshing, an optional search result, an optional busy connection
 * id, and optional message and error integers. New values are made by building another instance
 * through copy. equals and hashCode cover all ten fields, so an unchanged snapshot compares equal.
 */
package connections;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class State {
    public final String query;
    public final List givenShares;
    public final boolean revoking;
    public final boolean searching;
    public final SearchResult searchResult;
    public final boolean searchMissed;
    /**
     * While this is non-null, the connect button on the search-result card is disabled.
     */
    public final String busyConnectionId;
    public final boolean refreshing;
    public final Integer message;
    public final Integer error;

    public State(String query, List<GivenShare> givenShares, boolean revoking, boolean searching, SearchResult searchResult, boolean searchMissed, String busyConnectionId, boolean refreshing, Integer message, Integer error) {
        Intrinsics.checkNotNullParameter(query, "query");
        Intrinsics.checkNotNullParameter(givenShares, "givenShares");
        this.query = query;
        this.givenShares = givenShares;
        this.revoking = revoking;
        this.searching = searching;
        this.searchResult = searchResult;
        this.searchMissed = searchMissed;
        this.busyConnectionId = busyConnectionId;
        this.refreshing = refreshing;
        this.message = message;
        this.error = error;
    }

    /**
     * Each set bit in mask keeps the existing field instead of the matching argument: 1 for query,
     * 2 for givenShares, 4 for revoking, and so on up to 0x200 for error. Mask 1023 keeps
     * everything. Mask 1007, which is 1023 without 16, replaces only searchResult with the
     * argument.
     */
    public static State copy(State state, String query, List givenShares, boolean revoking, boolean searching, SearchResult searchResult, boolean searchMissed, String busyConnectionId, boolean refreshing, Integer message, Integer error, int mask) {
        String newQuery = (mask & 1) != 0 ? state.query : query;
        List newGivenShares = (mask & 2) != 0 ? state.givenShares : givenShares;
        boolean newRevoking = (mask & 4) != 0 ? state.revoking : revoking;
        boolean newSearching = (mask & 8) != 0 ? state.searching : searching;
        SearchResult newSearchResult = (mask & 16) != 0 ? state.searchResult : searchResult;
        boolean newSearchMissed = (mask & 32) != 0 ? state.searchMissed : searchMissed;
        String newBusyConnectionId = (mask & 64) != 0 ? state.busyConnectionId : busyConnectionId;
        boolean newRefreshing = (mask & 128) != 0 ? state.refreshing : refreshing;
        Integer newMessage = (mask & 256) != 0 ? state.message : message;
        Integer newError = (mask & 0x200) != 0 ? state.error : error;
        // Makes a null state fail here even when mask is 0 and no field was read from it.
        state.getClass();
        // These checks run after selection, so a null query or givenShares argument fails only
        // when its bit is clear.
        Intrinsics.checkNotNullParameter(newQuery, "query");
        Intrinsics.checkNotNullParameter(newGivenShares, "givenShares");
        return new State(newQuery, newGivenShares, newRevoking, newSearching, newSearchResult, newSearchMissed, newBusyConnectionId, newRefreshing, newMessage, newError);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof State)) {
            return false;
        }
        State state = (State) obj;
        // givenShares is compared with List equals, element by element through GivenShare.equals,
        // so the order of the shares matters.
        if (Intrinsics.areEqual(this.query, state.query) && Intrinsics.areEqual(this.givenShares, state.givenShares) && this.revoking == state.revoking && this.searching == state.searching && Intrinsics.areEqual(this.searchResult, state.searchResult) && this.searchMissed == state.searchMissed && Intrinsics.areEqual(this.busyConnectionId, state.busyConnectionId) && this.refreshing == state.refreshing && Intrinsics.areEqual(this.message, state.message) && Intrinsics.areEqual(this.error, state.error)) {
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // A 31-multiplier chain in field order; each null field among searchResult,
        // busyConnectionId, message and error contributes 0.
        int result = (((this.givenShares.hashCode() + (this.query.hashCode() * 31)) * 31 + Boolean.hashCode(this.revoking)) * 31 + Boolean.hashCode(this.searching)) * 31;
        SearchResult searchResult = this.searchResult;
        int withSearch = ((result + (searchResult == null ? 0 : searchResult.hashCode())) * 31 + Boolean.hashCode(this.searchMissed)) * 31;
        String connectionId = this.busyConnectionId;
        int withBusy = ((withSearch + (connectionId == null ? 0 : connectionId.hashCode())) * 31 + Boolean.hashCode(this.refreshing)) * 31;
        Integer messageValue = this.message;
        int withMessage = (withBusy + (messageValue == null ? 0 : messageValue.hashCode())) * 31;
        Integer errorValue = this.error;
        return withMessage + (errorValue != null ? errorValue.hashCode() : 0);
    }

    public final String toString() {
        return "State(query=" + this.query + ", givenShares=" + this.givenShares + ", revoking=" + this.revoking + ", searching=" + this.searching + ", searchResult=" + this.searchResult + ", searchMissed=" + this.searchMissed + ", busyConnectionId=" + this.busyConnectionId + ", refreshing=" + this.refreshing + ", message=" + this.message + ", error=" + this.error + ")";
    }
}
