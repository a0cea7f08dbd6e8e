package app.media

/** Loads one of three listings from the API, chosen by [caseIndex]. */
internal class ApiCallLambda(
    private val owner: FolderRepository2,
    private val caseIndex: Int,
) : suspend () -> Any {
    /**
     * Any index other than 0 or 1, negatives included, loads envelopes.
     */
    override suspend fun invoke(): Any = when (caseIndex) {
        0 -> owner.clientState.getFolders().folders
        1 -> owner.clientState.getSharedFolders().folders
        else -> owner.clientState.getEnvelopes().envelopes
    }
}
