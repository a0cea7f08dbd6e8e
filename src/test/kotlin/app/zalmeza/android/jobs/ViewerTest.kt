/*
 * Robolectric tests that drive the app's screens against the ServerStub. Folders are made through
 * the folder repository, and media go in encrypted through the staging store and the sync manager,
 * all before a Screen is built. The tests then open the folder grid, tap a tile and check the
 * media viewer's state and its save, report and share actions. Helpers find the grid's tiles
 * through Compose semantics and reach view models through NavController's per-entry stores by
 * reflection. The Screen is kept in a field so that the @After method can end it.
 */
package app.zalmeza.android.jobs

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.net.Uri
import android.provider.MediaStore
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.lifecycle.ViewModelStore
import androidx.media3.datasource.DataSpec
import app.media.ExpiryPolicy
import app.media.FolderRecord
import app.media.SuccessResult
import app.media3.MediaViewerViewModel
import app.share.SharingViewModel
import app.zalmeza.android.Screen
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.annotation.experimental.LazyApplication
import org.robolectric.shadows.ShadowLooper
import stubs.ServerStub
import java.io.ByteArrayOutputStream
import java.io.File
import java.util.UUID
import java.util.concurrent.TimeUnit
import kotlin.random.Random

@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w411dp-h2400dp")
class ViewerTest {
    @get:Rule
    val stub = ServerStub.Rule()

    private val services get() = Screen.services

    /**
     * Set by each test when it builds its Screen, so that close() can end it; it stays null in a
     * test that opens none.
     */
    private var screen: Screen? = null

    /**
     * Ends the activity and lets its last dispatches run: Compose's main dispatcher keeps a dispatch it scheduled
     * as pending across tests while Robolectric drops the posted callback, which would stall the next test's screens.
     */
    @After
    fun close() {
        // Drives the activity through pause, stop and destroy in lifecycle order; the safe calls
        // make this a no-op when no screen was opened.
        screen?.controller?.pause()?.stop()?.destroy()
        // Five passes of 100 ms of looper time let dispatches that were posted by earlier ones
        // also run.
        repeat(5) { ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS) }
    }

    /**
     * The casts throw if createFolder returns anything other than a success holding a
     * FolderRecord, so a failed creation fails the test here.
     */
    private fun newFolder(name: String): String = runBlocking {
        ((services.folderRepository2.createFolder(name, false) as SuccessResult<*>).value as FolderRecord).folderId
    }

    /** Encrypts [plain] (a copy: the store wipes what it is given) and sends it to the folder as the app's import does; returns the server's media id. */
    private fun upload(folderId: String, type: String, plain: ByteArray, width: Int, height: Int): String = runBlocking {
        // The `!!` fails the test if no key is stored for the new folder.
        val key = services.preferencesStore.getFolderKey(1, folderId)!!
        val localId = UUID.randomUUID().toString()
        // An image goes in as one byte array. A video is first written to a temporary file and
        // streamed in with its length and its width and height.
        val pkg = if (type == "image") services.stagingStore.saveEncrypted(localId, plain.copyOf(), key) else {
            val file = File.createTempFile("video", ".mp4").apply { writeBytes(plain) }
            services.stagingStore.saveStream(localId, file.inputStream(), file.length(), key, width, height, 2000, null)
        }
        services.mediaSyncManager.storeUpload(folderId, 1, type, pkg, localId)
        // Blocks for at most 30 s until the upload for this local id is done.
        Screen.awaitUpload(localId, 30_000)
        // The stub keeps media in an insertion-ordered map, so the last entry is the newest; this
        // holds only while uploads run one at a time.
        stub.server.media.values.last().id
    }

    private fun jpeg(width: Int, height: Int): ByteArray {
        // A solid-colour JPEG at quality 90. Its exact bytes are compared later with what the
        // viewer saved.
        val bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
        Canvas(bitmap).drawColor(Color.rgb(200, 120, 40))
        return ByteArrayOutputStream().also { bitmap.compress(Bitmap.CompressFormat.JPEG, 90, it) }.toByteArray()
    }

    /** The folder grid's tiles, newest first. */
    private fun thumbnails(s: Screen) = s.nodes().filter { SemanticsProperties.CollectionInfo in it.config }
        .flatMap { it.children }.filter { SemanticsActions.OnClick in it.config }

    private fun openFolder(s: Screen, name: String, items: Int) {
        s.waitForText(name)
        s.click(name)
        // Polls until the grid shows exactly this many tiles.
        s.waitFor("$items thumbnails") { thumbnails(s).size == items }
    }

    private fun tap(s: Screen, index: Int) {
        // Calls the tile's OnClick semantics action directly instead of sending a touch; idle()
        // then lets the navigation it starts settle.
        thumbnails(s)[index].config[SemanticsActions.OnClick].action!!.invoke()
        s.idle()
    }

    /** The view model of class [T] behind a route on the back stack (NavController keeps one store per entry). */
    @Suppress("UNCHECKED_CAST")
    private inline fun <reified T> model(s: Screen): T {
        val activityStore = s.activity.viewModelStore
        // Finds the NavControllerViewModel by its class's simple name. single() throws if the
        // activity's store holds none or more than one.
        val nav = activityStore.keys().map { activityStore[it]!! }.single { it.javaClass.simpleName == "NavControllerViewModel" }
        // Reads the private viewModelStores map by reflection, since it has no public getter.
        val stores = nav.javaClass.getDeclaredField("viewModelStores").apply { isAccessible = true }.get(nav) as Map<String, ViewModelStore>
        // Searches every back-stack entry's store; single() throws unless exactly one view model
        // of type T exists across them.
        return stores.values.flatMap { store -> store.keys().map { store[it] } }.filterIsInstance<T>().single()
    }

    private fun viewer(s: Screen) = model<MediaViewerViewModel>(s)

    @Test
    fun anUploadedImageAndVideoOpenAndTheImageIsSavedReportedAndSharedAlone() {
        Users(stub.server).apply { add("ann"); use("ann") }
        val trip = newFolder("Trip")
        val clip = newFolder("Clip")
        Screen.online()
        val photo = jpeg(300, 200)
        // A seeded generator gives the same bytes on every run. The payload is 4000 bytes longer
        // than the block read back below, so the read covers only a prefix.
        val video = Random(7).nextBytes(1_048_560 + 4000)
        // The video goes in first and the image second, so the image's id is the last media the
        // stub received.
        upload(clip, "video", video, 640, 480)
        val imageId = upload(trip, "image", photo, 300, 200)

        val s = Screen().also { screen = it }
        openFolder(s, "Clip", 1)
        tap(s, 0)
        s.waitFor("the video") { s.find("viewer:video") != null }
        // Takes the data source straight from the viewer's state and opens it with an empty Uri,
        // so the test reads the bytes that playback would get.
        val source = viewer(s).stateFlow.value.video!!.dataSourceFactory.createDataSource()
        source.open(DataSpec(Uri.EMPTY))
        val block = ByteArray(1_048_560)
        var read = 0
        // Loops because read may return fewer bytes than asked for; check() stops the test on end
        // of input (-1) or a zero-length read.
        while (read < block.size) read += source.read(block, read, block.size - read).also { check(it > 0) }
        source.close()
        // The bytes read must equal the plaintext's first 1,048,560 bytes.
        assertArrayEquals(video.copyOf(1_048_560), block)
        s.click("Back")
        s.click("All folders")

        openFolder(s, "Trip", 1)
        tap(s, 0)
        s.waitFor("the image") { s.find("viewer:image") != null }
        val bitmap = viewer(s).stateFlow.value.bitmap!!
        assertEquals(300 to 200, bitmap.width to bitmap.height)

        s.click("viewer:save")
        s.waitFor("the saved note") { viewer(s).stateFlow.value.saved }
        val images = MediaStore.Images.Media.EXTERNAL_CONTENT_URI
        val resolver = Screen.app.contentResolver
        val columns = arrayOf(MediaStore.MediaColumns._ID, MediaStore.MediaColumns.DISPLAY_NAME, MediaStore.MediaColumns.RELATIVE_PATH, MediaStore.MediaColumns.IS_PENDING)
        // Expects exactly one image row; the four columns are read as strings, in the order of
        // `columns`.
        val (row, name, path, pending) = resolver.query(images, columns, null, null, null)!!.use { c ->
            assertEquals(1, c.count)
            c.moveToFirst()
            listOf(c.getString(0), c.getString(1), c.getString(2), c.getString(3))
        }
        // The display name is built from the first 8 characters of the media id. The trailing
        // slash is trimmed from the relative path before comparing. An IS_PENDING of "0" means the
        // write has finished.
        assertEquals(listOf("ZalmeZa-${imageId.take(8)}.jpg", "Pictures/ZalmeZa", "0"), listOf(name, path.trimEnd('/'), pending))
        // The saved file must be byte for byte the uploaded JPEG, not a re-encoding of the decoded
        // bitmap.
        assertArrayEquals(photo, resolver.openInputStream(Uri.withAppendedPath(images, row))!!.use { it.readBytes() })
        s.click("OK")

        s.click("viewer:report")
        s.type("viewer:report-reason", "not mine")
        s.click("viewer:report-send")
        s.waitFor("the report") { stub.server.reports.isNotEmpty() }
        // Exactly one report must reach the server, carrying this image's id and the typed reason.
        assertEquals(imageId to "not mine", stub.server.reports.single().let { it.mediaId to it.reason })

        s.click("viewer:share")
        s.waitForText("Share with")
        // Exactly one singleton folder must exist on the server once sharing starts; single()
        // fails otherwise.
        val single = stub.server.folders.values.single { it.isSingleton }
        // The sharing screen's view model must be bound to that singleton folder.
        s.waitFor("the share route's folder") { model<SharingViewModel>(s).uiState.value.folderId == single.id }
        s.waitFor("the copy's upload") { stub.server.media.values.any { it.folderId == single.id } }
        val copy = stub.server.media.values.single { it.folderId == single.id }
        // The copy in the singleton folder keeps the original's media type and its 300×200 size.
        assertEquals("image" to (300 to 200), copy.mediaType to (copy.width to copy.height))
    }

    @Test
    fun aMediaOfAFolderSharedByAnotherUserCannotBeSaved() {
        val users = Users(stub.server)
        users.add("ann"); users.add("bob")
        users.connect("bob", "ann")
        users.use("bob")
        // Bob is the current user here, so the Garden folder and its photo are his.
        val garden = users.folderWithPhoto("Garden")
        val ann = stub.server.account("ann")
        // Shares Garden with Ann under her public key and no expiry. The test then switches to
        // Ann, who sees the folder as a grantee.
        runBlocking { services.folderRepositoryState.value.uploadFolder(garden, ann.id, users.keys.getValue("ann").publicKey.asBytes, ExpiryPolicy.None, null, null) }
        users.use("ann")

        val s = Screen().also { screen = it }
        openSharedPhoto(s, "bob", "Garden")
        // A grantee gets no save action in the viewer, but the share action stays.
        assertNull(s.find("viewer:save"))
        assertNotNull(s.find("viewer:share"))
    }
}
