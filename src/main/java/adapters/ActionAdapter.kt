package adapters

import app.media.UploadProgress

/** The progress of an upload list entry, 0 to 1, for its progress bar (kind 11, app.navigation.HomeScreenContent). */
class ActionAdapter(@Suppress("unused") private val kind: Int, private val item: Any?) : () -> Float {
    override fun invoke(): Float = (item as UploadProgress).percent / 100f
}
