/*
 * Drives the capture screen end to end against ServerStub. A signed-in user opens her folder and
 * takes a photo and then a short recording, and each one must reach the stub server, the folder
 * grid and the device's media table. When camera or microphone permission is denied, capture must
 * stop with nothing uploaded or queued. The helpers sign ann in with a folder, open capture from
 * that folder and answer permission requests by hand, and close() ends the activity after every
 * test.
 */
package app.zalmeza.android.jobs

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import app.media.FolderRecord
import app.media.SuccessResult
import app.zalmeza.android.Screen
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.annotation.experimental.LazyApplication
import org.robolectric.shadows.ShadowLooper
import stubs.ServerStub
import java.util.concurrent.TimeUnit

@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w411dp-h2400dp")
class CaptureTest {
    @get:Rule
    val stub = ServerStub.Rule()

    private var screen: Screen? = null

    /**
     * Ends the activity and lets its last dispatches run: Compose's main dispatcher keeps a dispatch it scheduled
     * as pending across tests while Robolectric drops the posted callback, which would stall the next test's screens.
     */
    @After
    fun close() {
        // The safe calls skip teardown when a test failed before openCapture stored a screen.
        screen?.controller?.pause()?.stop()?.destroy()
        // Five looper runs of 100 ms each let the dispatches left by the destroyed activity finish
        // before the next test starts.
        repeat(5) { ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS) }
    }

    /** Signs "ann" in on this device with a folder "Trip" of her own; returns the folder's id. */
    private fun annWithFolder(): String = runBlocking {
        val services = Screen.services
        Screen.signInAnn(stub.server)
        ((services.folderRepository2.createFolder("Trip", false) as SuccessResult<*>).value as FolderRecord).folderId
    }

    private fun openCapture(): Screen {
        Screen.online()
        // The screen is stored in the field so that close() can end it even when a later assertion
        // fails.
        val s = Screen().also { screen = it }
        s.waitForText("Trip")
        s.click("Trip")
        // The camera button appearing is the sign that the folder has opened.
        s.waitFor("the folder") { s.find("gallery:camera") != null }
        s.click("gallery:camera")
        return s
    }

    /** The folder grid's tiles. */
    private fun thumbnails(s: Screen) = s.nodes().filter { SemanticsProperties.CollectionInfo in it.config }
        .flatMap { it.children }.count { SemanticsActions.OnClick in it.config }

    /**
     * Permissions are granted on the application's shadow, so permission checks anywhere in the
     * app see them. No dialog is answered by this.
     */
    private fun grant(vararg permissions: String) = shadowOf(Screen.app).grantPermissions(*permissions)

    @Test
    fun aPhotoAndAShortRecordingLandInTheFolder() {
        val folderId = annWithFolder()
        // Both permissions are granted before the screen opens, so capture starts with the camera
        // and microphone already allowed.
        grant(Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO)
        val s = openCapture()
        s.click("capture:photo")
        // The stub's media map gains one entry per finished upload.
        s.waitFor("the photo's upload") { stub.server.media.size == 1 }
        val photo = stub.server.media.values.single()
        assertEquals(folderId, photo.folderId)
        assertEquals("image", photo.mediaType)
        assertEquals(640 to 480, photo.width to photo.height)
        // A tile count of 1 means the photo now shows in the folder grid.
        s.waitFor("the photo in the folder") { thumbnails(s) == 1 }

        // The camera button has to be back before it is tapped for the recording.
        s.waitFor("the folder again") { s.find("gallery:camera") != null }
        s.click("gallery:camera")
        s.click("capture:record")
        s.waitFor("the recording") { s.find("capture:stop") != null }
        // Lets 300 ms of real time pass between starting and stopping, so the recording has some
        // length.
        Thread.sleep(300)
        s.click("capture:stop")
        s.waitFor("the video's upload") { stub.server.media.size == 2 }
        // The video is read as the last value, since it follows the photo.
        val video = stub.server.media.values.last()
        assertEquals(folderId, video.folderId)
        assertEquals("video", video.mediaType)
        s.waitFor("the video in the folder") { thumbnails(s) == 2 }
        // The device's own media row under the same id must also say video.
        assertEquals("video", runBlocking { Screen.services.database.mediaDao().findById(video.id) }?.mediaType)
    }

    /** The user answers the permission dialog that the screen opened last. */
    private fun answer(s: Screen, permission: String, allow: Boolean) {
        val activity = shadowOf(s.activity)
        // The last request must name exactly this one permission; a request for two permissions at
        // once fails here.
        assertEquals(listOf(permission), activity.lastRequestedPermission.requestedPermissions.toList())
        // Granting on the app before the result keeps later permission checks in line with the
        // answer.
        if (allow) grant(permission)
        val result = if (allow) PackageManager.PERMISSION_GRANTED else PackageManager.PERMISSION_DENIED
        // The answer goes back as the result of the pending request, carrying one permission name
        // and its matching grant result.
        activity.receiveResult(activity.nextStartedActivityForResult.intent, Activity.RESULT_OK, Intent()
            .putExtra("android.content.pm.extra.REQUEST_PERMISSIONS_NAMES", arrayOf(permission))
            .putExtra("android.content.pm.extra.REQUEST_PERMISSIONS_RESULTS", intArrayOf(result)))
        // Idling lets the screen react to the answer.
        s.idle()
    }

    @Test
    fun withAPermissionDeniedNothingIsCaptured() {
        annWithFolder()
        // Nothing is granted here, so opening capture asks for the camera straight away.
        val s = openCapture()
        answer(s, Manifest.permission.CAMERA, allow = false)
        // With the camera denied, no photo button is shown.
        assertNull(s.find("capture:photo"))

        // capture:allow asks for the camera again.
        s.click("capture:allow")
        answer(s, Manifest.permission.CAMERA, allow = true)
        s.click("capture:record")
        // With the camera now allowed, recording asks separately for the microphone.
        answer(s, Manifest.permission.RECORD_AUDIO, allow = false)
        assertNull(s.find("capture:stop"))
        // Neither an upload on the server nor a pending row on the device may exist.
        assertTrue(stub.server.uploads.isEmpty())
        assertEquals(0, runBlocking { Screen.services.database.pendingUploadDao().getPending() }.size)
    }
}
