package app.media

/** What an export to the device's gallery ([MediaSaver]) gives. */
sealed interface MediaResult {
    object Saved : MediaResult
    object Failed : MediaResult
    /** The folder is not the signed-in user's own. */
    object NoUser : MediaResult
}
