package app.camera

import androidx.camera.video.VideoRecordEvent
import androidx.compose.runtime.MutableState
import androidx.core.util.Consumer
import app.media.SpillFile

/**
 * A recording's event listener (AudioRecordingStarter builds kind 1, the only kind). When the
 * recording ends, the recording state is cleared and its file goes to [onVideo]; a recording that
 * ended in an error raises [failed] and its file is wiped.
 */
class RecordEventListener(
    private val onVideo: (SpillFile) -> Any?,
    private val recording: MutableState<Any?>,
    private val failed: MutableState<Any?>,
    private val file: MutableState<Any?>,
    @Suppress("unused") private val kind: Int,
) : Consumer<VideoRecordEvent> {
    override fun accept(event: VideoRecordEvent) {
        if (event !is VideoRecordEvent.Finalize) return
        recording.value = null
        val spill = file.value as SpillFile? ?: return
        file.value = null
        if (event.hasError()) {
            failed.value = true
            spill.wipe()
        } else {
            onVideo(spill)
        }
    }
}
