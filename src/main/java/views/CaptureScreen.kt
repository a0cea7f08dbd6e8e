/*
 * Builds the capture screen from remembered state: two permission flags seeded from
 * checkSelfPermission and updated by their launchers, CameraX use cases for photos and video, and
 * recording state shared with helper objects. The column shows one branch in priority order: a
 * spinner while busy, the permission prompt, a timer with a stop button while a Recording is held,
 * or else the photo and record buttons. startRecording, the ticker and the stop button all work on
 * the same recording holder. The ticker's effect restarts whenever that holder's value changes.
 */
@file:JvmMultifileClass
@file:JvmName("Screens")
@file:Suppress("UNCHECKED_CAST")

package views

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.camera.core.ImageCapture
import androidx.camera.core.ImageCaptureException
import androidx.camera.core.ImageProxy
import androidx.camera.video.Recorder
import androidx.camera.video.Recording
import androidx.camera.video.VideoCapture
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.core.content.ContextCompat
import app.media.SpillFile
import app.polling.AudioRecordingStarter
import app.polling.ButtonComposables
import app.polling.CameraPermissionCheck
import app.polling.PeriodicTicker
import app.zalmeza.android.R
import kotlinx.coroutines.CoroutineScope

/**
 * The capture route (capture/{folderId}, app.navigation.RouteContent, which names it
 * FolderSettingsScreen): asks for the camera permission when it is missing
 * (app.polling.CameraPermissionCheck); a photo goes to [onPhoto] as JPEG bytes with its size; a
 * video is recorded into a scratch file from [newSpillFile] (app.polling.AudioRecordingStarter, which
 * asks for the microphone first) with PeriodicTicker's seconds shown, and on stop goes to [onVideo];
 * [busy] while the capture is stored.
 */
@Composable
fun FolderSettingsScreen(
    onPhoto: (ByteArray, Int, Int) -> Unit,
    onVideo: (SpillFile) -> Unit,
    newSpillFile: () -> SpillFile,
    busy: Boolean,
    onBack: () -> Unit,
) {
    val context = LocalContext.current
    // remember without keys: the permission is checked on first composition only; later changes
    // come from the launcher callbacks below.
    val cameraEnabled = remember { mutableStateOf(granted(context, Manifest.permission.CAMERA)) }
    val audioEnabled = remember { mutableStateOf(granted(context, Manifest.permission.RECORD_AUDIO)) }
    val cameraPermission = rememberLauncherForActivityResult(ActivityResultContracts.RequestPermission()) { cameraEnabled.value = it }
    val audioPermission = rememberLauncherForActivityResult(ActivityResultContracts.RequestPermission()) { audioEnabled.value = it }
    // Remembered so the effect gets one block object; LaunchedEffect(Unit) runs it once each time
    // the screen enters composition.
    val askCamera = remember { CameraPermissionCheck(cameraPermission, cameraEnabled, null) as suspend CoroutineScope.() -> Unit }
    LaunchedEffect(Unit, block = askCamera)

    // Remembered so recompositions keep the same use-case instances.
    val imageCapture = remember { ImageCapture.Builder().build() }
    val videoCapture = remember { VideoCapture.withOutput(Recorder.Builder().build()) }
    // Elapsed recording seconds shown by the timer; failed drives the error text under the column.
    val seconds = remember { mutableIntStateOf(0) }
    val failed = remember { mutableStateOf(false) }
    val file = remember { mutableStateOf<SpillFile?>(null) }
    val recording = remember { mutableStateOf<Recording?>(null) }
    // Keyed on the two caller lambdas, so the starter is rebuilt if the caller passes new ones;
    // every other argument is a remembered holder or the context.
    val startRecording = remember(onVideo, newSpillFile) {
        AudioRecordingStarter(audioPermission, newSpillFile, videoCapture, context, audioEnabled, seconds, failed, file, onVideo, recording) as () -> Unit
    }
    // Keyed on recording.value: starting or ending a recording cancels the old ticker coroutine
    // and launches a new one.
    LaunchedEffect(recording.value) { PeriodicTicker(recording, seconds).tick() }
    // Not remembered, so this lambda is rebuilt on each recomposition; it clears failed first, so
    // an earlier error disappears once a new shot starts.
    val takePhoto = {
        failed.value = false
        imageCapture.takePicture(ContextCompat.getMainExecutor(context), object : ImageCapture.OnImageCapturedCallback() {
            override fun onCaptureSuccess(image: ImageProxy) {
                // Width and height are read before use closes the proxy.
                val width = image.width
                val height = image.height
                // Copies the remaining bytes of plane 0, the JPEG data, then use closes the proxy
                // and releases it.
                val bytes = image.use { val buffer = it.planes[0].buffer; ByteArray(buffer.remaining()).also { b -> buffer.get(b) } }
                onPhoto(bytes, width, height)
            }

            override fun onError(exception: ImageCaptureException) {
                // Runs on the main executor, like onCaptureSuccess, so the state is written on the
                // main thread.
                failed.value = true
            }
        })
    }

    Column(
        Modifier.fillMaxSize().padding(16.dp),
        Arrangement.spacedBy(12.dp, Alignment.CenterVertically),
        Alignment.CenterHorizontally,
    ) {
        val active = recording.value
        // busy is checked first: when busy is true during a recording, only the spinner shows.
        when {
            busy -> CircularProgressIndicator()
            !cameraEnabled.value -> {
                Text(stringResource(R.string.camera_permission_needed))
                Button({ cameraPermission.launch(Manifest.permission.CAMERA) }, Modifier.testTag("capture:allow")) {
                    ButtonComposables.primaryButtonLambda.invoke(this, currentComposer, 0)
                }
                TextButton(onBack) { ButtonComposables.secondaryButtonLambda.invoke(this, currentComposer, 0) }
            }
            active != null -> {
                // Minutes and zero-padded seconds, so 125 seconds shows as 2:05.
                Text("%d:%02d".format(seconds.intValue / 60, seconds.intValue % 60))
                // Stops the Recording captured in active at this composition.
                Button({ active.stop() }, Modifier.testTag("capture:stop")) {
                    ButtonComposables.confirmButtonLambda.invoke(this, currentComposer, 0)
                }
            }
            else -> {
                Button(takePhoto, Modifier.testTag("capture:photo")) {
                    ButtonComposables.cancelButtonLambda.invoke(this, currentComposer, 0)
                }
                Button(startRecording, Modifier.testTag("capture:record")) {
                    ButtonComposables.retryButtonLambda.invoke(this, currentComposer, 0)
                }
                TextButton(onBack) { ButtonComposables.dismissButtonLambda.invoke(this, currentComposer, 0) }
            }
        }
        // Outside the when, so the error shows under whichever branch is active, the spinner
        // included.
        if (failed.value) Text(stringResource(R.string.camera_failed), color = MaterialTheme.colorScheme.error)
    }
}

/**
 * True only when the context currently holds the permission.
 */
private fun granted(context: Context, permission: String) =
    ContextCompat.checkSelfPermission(context, permission) == PackageManager.PERMISSION_GRANTED
