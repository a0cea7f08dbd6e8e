/*
 * Shows one media item and its actions. ImageViewer starts the load, publishes the shown media id
 * into a shared holder for as long as it is on screen, and then draws ViewerContent. ViewerContent
 * reads the view model's state flow on each recomposition and picks loading, not-found, damaged,
 * image or video. Each action (save, report, share alone) first sets its busy flag in the state
 * and then launches its work on viewModelScope, so the buttons go disabled before the work runs.
 * The file-level annotations merge these top-level functions with the sign-up screen's into one
 * JVM class, AppHelpers.
 */
@file:JvmMultifileClass
@file:JvmName("AppHelpers")
@file:Suppress("UNCHECKED_CAST")

package app.bootstrap

import android.view.SurfaceView
import androidx.annotation.OptIn
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.asImageBitmap
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidView
import androidx.lifecycle.viewModelScope
import androidx.media3.common.MediaItem
import androidx.media3.common.util.UnstableApi
import androidx.media3.exoplayer.ExoPlayer
import androidx.media3.exoplayer.source.ProgressiveMediaSource
import app.account.GalleryScreenLambda
import app.ids.MediaEntity
import app.media3.MediaBlobCoroutine
import app.media3.MediaStateCoroutine
import app.media3.MediaViewerViewModel
import app.media3.SingleShareFolderEmitter
import app.media3.SingleShareStarter
import app.media3.copy
import app.media3.stateUpdate
import app.secure.ScreenComposable
import app.zalmeza.android.R
import focus.FocusCoroutine
import java.time.Instant
import java.time.ZoneId
import java.time.format.DateTimeFormatter
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import ui.LocalAppContainer
import video.VideoBuffer

/**
 * The viewer route (viewer/{mediaId}, app.navigation.RouteContent): loads the media
 * (app.media3.SingleShareStarter) and, while a media is on screen, names it in the kind-11 holder's
 * mediaOnScreen, against which app.secure.ScreenCaptureListener reports a screenshot.
 */
@Composable
fun ImageViewer(viewModel: MediaViewerViewModel, mediaId: String, onShare: (String) -> Unit, onBack: () -> Unit) {
    // Remembered with the same keys as the LaunchedEffect below. A new mediaId therefore builds a
    // new loader and restarts the effect, which cancels the load of the previous id.
    val load = remember(viewModel, mediaId) { SingleShareStarter(viewModel, mediaId, null) as suspend CoroutineScope.() -> Unit }
    LaunchedEffect(viewModel, mediaId, block = load)
    val holder = LocalAppContainer.current.settingsDao
    // This is null while no media is in the state, for example while loading, so no id is
    // published until the media has arrived.
    val shown = viewModel.stateFlow.collectAsState().value.media?.mediaId
    // Keyed on the shown id: on a change, the old effect's onDispose clears the holder before the
    // new id is set. For example, going from "a" to "b" writes null and then "b". On leaving
    // composition, the holder is left null.
    DisposableEffect(holder, shown) {
        holder.mediaOnScreen = shown
        onDispose { holder.mediaOnScreen = null }
    }
    ViewerContent(viewModel, mediaId, onShare, onBack)
}

/**
 * The viewer's body (app.account.ComposableContentWrapper kind 1 restarts it): loading, the decrypted
 * image, the video, or the not-found state; save (own folders only), report with a reason, and share
 * alone, whose new one-item folder goes to [onShare] (app.media3.SingleShareFolderEmitter).
 */
@kotlin.OptIn(ExperimentalMaterial3Api::class)
@Composable
fun ViewerContent(viewModel: MediaViewerViewModel, mediaId: String, onShare: (String) -> Unit, onBack: () -> Unit) {
    // Reading .value here makes every state change recompose the whole viewer.
    val state = viewModel.stateFlow.collectAsState()
    val ui = state.value
    // The LaunchedEffect below restarts only when singleShareFolderId changes. A new onShare alone
    // does not relaunch a running emitter.
    val emitFolder = remember(state, viewModel, onShare) {
        SingleShareFolderEmitter(state, viewModel, onShare, null) as suspend CoroutineScope.() -> Unit
    }
    LaunchedEffect(ui.singleShareFolderId, block = emitFolder)
    // Remembered without keys, so both survive recompositions but reset when the viewer leaves
    // composition.
    val showReport = remember { mutableStateOf(false) }
    val reason = remember { mutableStateOf("") }
    // Copied into locals so that the null checks below smart-cast inside the slot lambdas.
    val media = ui.media
    val bitmap = ui.bitmap
    val video = ui.video
    val error = ui.error
    Scaffold(
        topBar = {
            TopAppBar(
                title = {},
                navigationIcon = {
                    IconButton(onBack) { Icon(Icons.AutoMirrored.Filled.ArrowBack, stringResource(R.string.action_back)) }
                },
            )
        },
        bottomBar = {
            if (media != null) {
                // Any running save, report or share disables all three buttons, so this screen
                // starts at most one of them at a time.
                val idle = !ui.saving && !ui.reporting && !ui.preparingSingleShare
                Row(Modifier.fillMaxWidth().padding(8.dp), horizontalArrangement = Arrangement.SpaceEvenly) {
                    if (ui.canSaveToDevice) {
                        TextButton({ save(viewModel, media) }, Modifier.testTag("viewer:save"), idle) {
                            Text(stringResource(R.string.viewer_save))
                        }
                    }
                    // Report also stays disabled once the state is marked reported.
                    TextButton({ showReport.value = true }, Modifier.testTag("viewer:report"), idle && !ui.reported) {
                        Text(stringResource(R.string.viewer_report))
                    }
                    TextButton({ shareAlone(viewModel, media) }, Modifier.testTag("viewer:share"), idle) {
                        Text(stringResource(R.string.viewer_share_alone))
                    }
                }
            }
        },
    ) { padding ->
        Column(Modifier.fillMaxSize().padding(padding)) {
            // weight(1f) gives the media box the column's leftover height, so the reported and
            // error texts below it keep their space.
            Box(Modifier.fillMaxWidth().weight(1f), contentAlignment = Alignment.Center) {
                // The first true branch wins, so loading hides everything else. If no branch holds
                // (not loading, no bitmap, no video), the box stays empty.
                when {
                    ui.loading -> CircularProgressIndicator()
                    ui.unavailable -> Text(stringResource(R.string.viewer_not_found), Modifier.testTag("viewer:not-found"))
                    ui.damaged -> Text(stringResource(R.string.viewer_damaged))
                    bitmap != null -> Image(bitmap.asImageBitmap(), null, Modifier.fillMaxSize().testTag("viewer:image"))
                    video != null -> VideoPlayer(video, Modifier.fillMaxSize().testTag("viewer:video"))
                }
            }
            if (ui.reported) Text(stringResource(R.string.viewer_reported), Modifier.padding(16.dp))
            // error is a string resource id, resolved here.
            if (error != null) Text(stringResource(error), Modifier.padding(16.dp), MaterialTheme.colorScheme.error)
        }
    }
    // The dialog stays up while ui.saved is true. Dismissing it calls the view model's resetState
    // through a function reference that is remembered per view model.
    if (ui.saved) {
        val reset = remember(viewModel) {
            FocusCoroutine(0, viewModel, MediaViewerViewModel::class.java, "resetState", "resetState()V", 0, 25) as () -> Unit
        }
        val confirm = remember(viewModel) { ScreenComposable(4, viewModel) }
        AlertDialog(
            onDismissRequest = reset,
            confirmButton = { confirm.invoke(currentComposer, 0) },
            text = { SecureDialogContent { Text(stringResource(R.string.viewer_saved)) } },
        )
    }
    if (showReport.value && media != null) {
        val close = remember(showReport) { GalleryScreenLambda(showReport, 12) }
        // Send is enabled only for a non-blank reason. It launches the report and closes the
        // dialog at once, without waiting for the result; ui.reporting then disables the bottom
        // buttons until the report is done.
        AlertDialog(
            onDismissRequest = { showReport.value = false },
            confirmButton = {
                TextButton(
                    { report(viewModel, media, reason.value); showReport.value = false },
                    Modifier.testTag("viewer:report-send"),
                    reason.value.isNotBlank(),
                ) { Text(stringResource(R.string.viewer_report)) }
            },
            dismissButton = { close.invoke(currentComposer, 0) },
            title = { Text(stringResource(R.string.viewer_report_title)) },
            text = {
                SecureDialogContent {
                    OutlinedTextField(
                        reason.value,
                        { reason.value = it },
                        Modifier.testTag("viewer:report-reason"),
                        label = { Text(stringResource(R.string.viewer_report_reason)) },
                    )
                }
            },
        )
    }
}

/** A dialog's content, its own window kept from screenshots as the activity's (app.secure.ScreenComposable kind 0). */
@Composable
private fun SecureDialogContent(content: @Composable () -> Unit) {
    // Builds a new ScreenComposable around content on each call and invokes it with the current
    // composer and zero changed flags.
    ScreenComposable(0, content).invoke(currentComposer, 0)
}

/** The decrypting data source of the video (video.VideoBuffer) played by media3 on a plain surface. */
@OptIn(markerClass = [UnstableApi::class])
@Composable
private fun VideoPlayer(video: VideoBuffer, modifier: Modifier) {
    val context = LocalContext.current
    // One player per VideoBuffer. The source is set and playWhenReady is turned on before
    // prepare(), so playback begins as soon as the player is ready.
    val player = remember(video) {
        ExoPlayer.Builder(context).build().apply {
            setMediaSource(ProgressiveMediaSource.Factory(video.dataSourceFactory).createMediaSource(MediaItem.fromUri(video.url)))
            playWhenReady = true
            prepare()
        }
    }
    // Keyed on the player, so when a new video builds a new player the old one is released, and
    // leaving composition releases the current one.
    DisposableEffect(player) { onDispose { player.release() } }
    AndroidView({ SurfaceView(it).also(player::setVideoSurfaceView) }, modifier)
}

/** Save to the device's MediaStore (app.media3.MediaStateCoroutine ends it). */
private fun save(viewModel: MediaViewerViewModel, media: MediaEntity) {
    // The flag is set before the launch so the buttons disable on the next recomposition, and a
    // stale error is cleared.
    viewModel.state.update { it.copy(saving = true, error = null) }
    viewModel.viewModelScope.launch { MediaStateCoroutine(viewModel, media).invoke(this) }
}

/** Report with a reason (app.media3.MediaBlobCoroutine sends it and ends it). */
private fun report(viewModel: MediaViewerViewModel, media: MediaEntity, reason: String) {
    viewModel.state.update { it.copy(reporting = true, error = null) }
    viewModel.viewModelScope.launch { MediaBlobCoroutine(viewModel, media, reason).invoke(this) }
}

/**
 * Share alone: a new one-item folder holding a copy of the media (app.media3.stateUpdate), named by
 * the media's date as share dates are written (app.secure.ScreenComposable kind 3).
 */
private fun shareAlone(viewModel: MediaViewerViewModel, media: MediaEntity) {
    viewModel.state.update { it.copy(preparingSingleShare = true, error = null) }
    // The name has the day and month without leading zeros, a four-digit year and 24-hour time,
    // all in the device's time zone, so the same media can be named differently on devices in
    // other zones.
    val name = DateTimeFormatter.ofPattern("d.M.yyyy HH:mm").withZone(ZoneId.systemDefault()).format(Instant.ofEpochMilli(media.createdAt))
    // stateUpdate is a suspend extension on the view model; it runs in viewModelScope, so leaving
    // the screen does not cancel it.
    viewModel.viewModelScope.launch { viewModel.stateUpdate(media, name) }
}
