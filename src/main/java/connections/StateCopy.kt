package connections

/**
 * The data-class copy that the Kotlin callers use with named fields; Java's [State] keeps only the
 * masked static copy. statusRes is State.message and errorRes is State.error.
 */
@Suppress("UNCHECKED_CAST")
fun State.copy(
    query: String = this.query,
    givenShares: List<GivenShare> = this.givenShares as List<GivenShare>,
    revoking: Boolean = this.revoking,
    searching: Boolean = this.searching,
    searchResult: SearchResult? = this.searchResult,
    searchMissed: Boolean = this.searchMissed,
    busyConnectionId: String? = this.busyConnectionId,
    refreshing: Boolean = this.refreshing,
    statusRes: Int? = message,
    errorRes: Int? = error,
) = State(query, givenShares, revoking, searching, searchResult, searchMissed, busyConnectionId, refreshing, statusRes, errorRes)
