package app.zalmeza.android.jobs

import android.app.Activity
import android.content.ClipData
import android.content.ContentProvider
import android.content.ContentValues
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.net.Uri
import app.media.FolderRecord
import app.media.SuccessResult
import app.zalmeza.android.Screen
import androidx.exifinterface.media.ExifInterface
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.annotation.experimental.LazyApplication
import stubs.ServerStub
import java.io.ByteArrayOutputStream
import java.io.File
import java.nio.ByteBuffer

fun png(color: Int): ByteArray {
    // Makes a 640 by 480 image filled with one colour. PNG is lossless, so the quality of 100 has
    // no effect.
    val bitmap = Bitmap.createBitmap(640, 480, Bitmap.Config.ARGB_8888).apply { eraseColor(color) }
    return ByteArrayOutputStream().also { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }.toByteArray()
}

/** Taps import and hands the system picker's result for [uris] back to the activity. */
fun Screen.import(vararg uris: Uri) {
    click("gallery:import")
    val request = shadowOf(activity).nextStartedActivityForResult
    // The app must ask for content with ACTION_GET_CONTENT.
    assertEquals(Intent.ACTION_GET_CONTENT, request.intent.action)
    val result = Intent().apply {
        // The first URI creates the ClipData and each further URI is added as an item. At least
        // one URI is needed, since uris[0] throws when there are none.
        clipData = ClipData.newRawUri(null, uris[0]).apply { uris.drop(1).forEach { addItem(ClipData.Item(it)) } }
    }
    shadowOf(activity).receiveResult(request.intent, Activity.RESULT_OK, result)
    // Idling lets the app take in the result.
    idle()
}

@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w411dp-h2400dp")
class ImportTest {
    @get:Rule
    val stub = ServerStub.Rule()

    /**
     * The device's files as a picker hands them out: content://files.test/<name>, typed by this provider;
     * their streams come from Robolectric's resolver (a provider's file descriptors can't be closed on Java 17).
     */
    class Files : ContentProvider() {
        override fun onCreate() = true
        // The type comes from the text after the last dot: "red.png" gives image/png, "beach.mp4"
        // gives video/mp4, and "turned.jpg" gives null.
        override fun getType(uri: Uri) = when (uri.lastPathSegment!!.substringAfterLast('.')) {
            "png" -> "image/png"
            "mp4" -> "video/mp4"
            else -> null
        }
        // Only getType and the streams matter here; query, insert, delete and update do nothing.
        override fun query(uri: Uri, p: Array<out String>?, s: String?, a: Array<out String>?, o: String?) = null
        override fun insert(uri: Uri, values: ContentValues?) = null
        override fun delete(uri: Uri, s: String?, a: Array<out String>?) = 0
        override fun update(uri: Uri, v: ContentValues?, s: String?, a: Array<out String>?) = 0

        companion object {
            /**
             * Must be set before put is called or lateinit throws; openTrip sets it.
             */
            lateinit var dir: File
            fun put(name: String, bytes: ByteArray): Uri {
                // Each read opens a fresh stream on the written file, so the app can read the same
                // URI more than once.
                val file = File(dir, name).apply { writeBytes(bytes) }
                return Uri.parse("content://files.test/$name").also {
                    shadowOf(Screen.app.contentResolver).registerInputStreamSupplier(it) { file.inputStream() }
                }
            }
        }
    }

    /** A short MP4: its brand, a movie header with a user-data atom, and a media-data atom. */
    private fun mp4(): ByteArray {
        fun atom(type: String, vararg body: ByteArray): ByteArray {
            // The 32-bit size counts the 4-byte size field, the 4-byte type and the body. For
            // example, atom("mdat", 4096 bytes) is 4104 bytes, and ftyp with 4 + 4 + 8 body bytes
            // is 24.
            val size = 8 + body.sumOf { it.size }
            return ByteBuffer.allocate(size).putInt(size).put(type.toByteArray(Charsets.ISO_8859_1)).apply { body.forEach { put(it) } }.array()
        }
        // Writes a version byte of 0, three flag bytes and then four 32-bit values, leaving the
        // rest of the 100 bytes zero. 3_700_000_000 is a Long above Int's range, and toInt keeps
        // its low 32 bits, so the bytes written are that value read as unsigned.
        val mvhd = ByteBuffer.allocate(100).put(0).put(ByteArray(3)).putInt(3_700_000_000.toInt()).putInt(3_700_000_000.toInt())
            .putInt(1000).putInt(1000).array()
        return atom("ftyp", "isom".toByteArray(), ByteArray(4), "isommp41".toByteArray()) +
            atom("moov", atom("mvhd", mvhd), atom("udta", atom("\u00a9nam", "Beach at dusk".toByteArray()))) +
            atom("mdat", ByteArray(4096) { (it % 251).toByte() })
    }

    /** Signs "ann" in with one folder, "Trip", and opens it from the gallery; [online] lets uploads run. */
    private fun openTrip(online: Boolean = true): Screen {
        val services = Screen.services
        Screen.signInAnn(stub.server)
        // check fails the test at once if the folder was not created.
        runBlocking { check(services.folderRepository2.createFolder("Trip", false) is SuccessResult<*>) }
        Files.dir = File(Screen.app.cacheDir, "picked").apply { mkdirs() }
        // Registers the provider under the same authority that put's URIs use.
        Robolectric.setupContentProvider(Files::class.java, "files.test")
        if (online) Screen.online()
        val s = Screen()
        s.waitForText("Trip")
        s.click("Trip")
        s.waitForText("gallery:import")
        return s
    }

    /** How many of the screen's pixels are close to [color]. */
    private fun Screen.pixels(color: Int): Int {
        val view = activity.window.decorView
        // Draws the whole window into a bitmap of the decor view's size and reads every pixel.
        val shot = Bitmap.createBitmap(view.width, view.height, Bitmap.Config.ARGB_8888)
        view.draw(Canvas(shot))
        val all = IntArray(shot.width * shot.height).also { shot.getPixels(it, 0, shot.width, 0, 0, shot.width, shot.height) }
        // A pixel counts when each channel is within 39 of the colour. For RED (255,0,0),
        // (230,20,10) counts, but (200,0,0) does not, because 55 is not under 40.
        return all.count {
            Math.abs(Color.red(it) - Color.red(color)) < 40 && Math.abs(Color.green(it) - Color.green(color)) < 40 &&
                Math.abs(Color.blue(it) - Color.blue(color)) < 40
        }
    }

    @Test
    fun importedPhotosAndAVideoAreEncryptedAndUploaded() {
        val s = openTrip()
        val red = png(Color.RED)
        val blue = png(Color.BLUE)
        s.import(Files.put("red.png", red), Files.put("blue.png", blue))

        s.waitFor("two uploads") { stub.server.media.size == 2 }
        // More than 1000 near-red and 1000 near-blue pixels means both thumbnails are drawn.
        s.waitFor("two thumbnails") { s.pixels(Color.RED) > 1000 && s.pixels(Color.BLUE) > 1000 }
        val folderId = stub.server.folders.keys.single()
        for (m in stub.server.media.values) {
            assertEquals(folderId, m.folderId)
            assertEquals("image", m.mediaType)
            // The first 32 bytes of each source PNG must not appear as any 32-byte run of the
            // uploaded blob. Both are checked because the order of the media values is not relied
            // on.
            assertFalse(m.blob.toList().windowed(32).contains(red.copyOf(32).toList()))
            assertFalse(m.blob.toList().windowed(32).contains(blue.copyOf(32).toList()))
        }

        val video = mp4()
        s.import(Files.put("beach.mp4", video))
        s.waitFor("the video's upload") { stub.server.media.size == 3 }
        val clip = stub.server.media.values.last()
        assertEquals("video", clip.mediaType)
        // ISO-8859-1 maps every byte to one char, so the title would show up in this string if it
        // were stored as plain text.
        assertFalse(String(clip.blob, Charsets.ISO_8859_1).contains("Beach at dusk"))
    }

    @Test
    fun aPhotoTurnedByItsExifTagIsStoredUpright() {
        val s = openTrip()
        val shot = File(Files.dir, "shot.jpg")
        // Writes a 640 by 480 JPEG, then sets its EXIF orientation to a 90-degree turn in place.
        shot.outputStream().use { Bitmap.createBitmap(640, 480, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, it) }
        ExifInterface(shot).apply { setAttribute(ExifInterface.TAG_ORIENTATION, "${ExifInterface.ORIENTATION_ROTATE_90}"); saveAttributes() }
        s.import(Files.put("turned.jpg", shot.readBytes()))
        s.waitFor("the upload") { stub.server.media.size == 1 }
        val photo = stub.server.media.values.single()
        // The swapped size shows that the turn was applied before upload.
        assertEquals(480 to 640, photo.width to photo.height)
    }

    @Test
    fun withServerStorageOffTheMediaStaysOnTheDevice() {
        // The preference is written before the screen opens, so the import already sees it.
        Screen.services.galleryUiState.sharedPreferences.edit().putBoolean("store_on_server", false).commit()
        val s = openTrip()
        s.import(Files.put("red.png", png(Color.RED)))
        s.waitFor("the thumbnail") { s.pixels(Color.RED) > 1000 }
        // The thumbnail was drawn from the device's copy while nothing reached the server.
        assertTrue(stub.server.media.isEmpty())
        assertTrue(stub.server.uploads.isEmpty())
    }

    @Test
    fun theGalleryShowsAWaitingUploadAndCancelsIt() {
        // Staying offline keeps the upload staged.
        val s = openTrip(online = false)
        s.import(Files.put("red.png", png(Color.RED)))
        val uploads = Screen.services.database.pendingUploadDao()
        s.waitFor("the staged upload") { runBlocking { uploads.getPending() }.isNotEmpty() }
        s.click("All folders")
        // The folder list shows the staged upload's progress.
        s.waitForText("Uploading… 0%")
        s.click("Cancel upload")
        s.waitFor("the upload to go") { s.find("Uploading… 0%") == null }
        // Cancelling removed the queued row.
        assertTrue(runBlocking { uploads.getPending() }.isEmpty())

        Screen.online()
        // After going online, twenty idles give any queued upload the chance to send, and the stub
        // must still have none.
        repeat(20) { s.idle() }
        assertTrue(stub.server.uploads.isEmpty())
    }
}
