/*
 * A test that resumes an upload which stopped partway. It creates the server-side upload directly
 * through the API and sends only its middle chunk. It then stores a pending-upload row, as an
 * earlier run would have left it, and lets the app's pending uploads run. It checks that only the
 * two missing chunks are sent, that the assembled blob equals the full ciphertext, and that the
 * pending row gives way to a local media record in the right folder.
 */
package app.zalmeza.android.work

import app.ids.PendingUploadEntity
import app.media.FolderRecord
import app.media.SuccessResult
import app.media2.UploadCreateRequest
import app.zalmeza.android.Screen
import kotlinx.coroutines.runBlocking
import okhttp3.RequestBody.Companion.toRequestBody
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode
import org.robolectric.annotation.experimental.LazyApplication
import stubs.ServerStub
import java.util.concurrent.TimeUnit
import kotlin.random.Random

@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class UploadWorkerTest {
    @get:Rule
    val stub = ServerStub.Rule()

    @Test
    fun aResumedUploadSendsOnlyTheChunksTheServerLacks() = runBlocking {
        val services = Screen.services
        val server = stub.server
        Screen.signInAnn(server)
        val folder = (services.folderRepository2.createFolder("Trip", false) as SuccessResult<*>).value as FolderRecord
        val key = services.preferencesStore.getFolderKey(1, folder.folderId)!!
        // 2 × 1,048,560 + 5000 plaintext bytes with a fixed seed; the ciphertext spans three
        // chunks, as the next line notes.
        val pkg = services.stagingStore.saveEncrypted("item", Random(1).nextBytes(2 * 1_048_560 + 5000), key)
        val cipher = pkg.cipherFile.readBytes() // three chunks

        // An earlier run created the server's upload, stored its id and sent chunk 1, then stopped.
        val api = services.connectionProvider.apiService
        val upload = api.createUpload(folder.folderId, UploadCreateRequest(pkg.cipherSize, 1, "image"))
        // Chunk 1 is ciphertext bytes 1,048,576 up to 2,097,152, a full middle chunk. The stub
        // refuses a chunk whose size does not match its place in the upload.
        api.updateUploadChunk(upload.id, 1, cipher.copyOfRange(1_048_576, 2 * 1_048_576).toRequestBody())
        // The row carries the server's upload id and the staged files' paths and headers, so the
        // resumed work can continue the same upload instead of starting a new one.
        services.database.pendingUploadDao().insert(PendingUploadEntity(
            "item", upload.id, folder.folderId, 1, "image", pkg.cipherFile.path, pkg.cipherSize, pkg.thumbFile.path,
            pkg.cryptoHeader, pkg.thumbCryptoHeader, pkg.width, pkg.height, null, 1, 3, "uploading", 0L,
        ))
        // takeRequest with a zero timeout returns null once the queue is empty. This drains the
        // setup's requests so that only the resumed run's requests are read below.
        while (server.http.takeRequest(0, TimeUnit.SECONDS) != null) Unit

        Screen.online()
        services.pendingUploadRepositoryState.value.enqueuePending()
        Screen.awaitUpload("item", 30_000)

        // Keeps only chunk PUTs, in the order they were sent.
        val sent = generateSequence { server.http.takeRequest(0, TimeUnit.SECONDS) }.map { "${it.method} ${it.path}" }
            .filter { it.contains("/chunks/") }.toList()
        // Chunk 1 is already on the server, so only chunks 0 and 2 must be sent, in that order.
        assertEquals(listOf("PUT /api/v1/uploads/${upload.id}/chunks/0", "PUT /api/v1/uploads/${upload.id}/chunks/2"), sent)
        val mediaId = server.uploads.getValue(upload.id).mediaId!!
        // The server joins its chunks in index order. The blob must therefore equal the whole
        // ciphertext, including the chunk sent during setup.
        assertArrayEquals(cipher, server.media.getValue(mediaId).blob)
        // A finished upload leaves no pending row behind.
        assertNull(services.database.pendingUploadDao().findByLocalId("item"))
        // The local copy is stored as ciphertext, under the id the server gave the new media.
        assertArrayEquals(cipher, services.localMediaStore.binFileFor(mediaId).readBytes())
        assertEquals(folder.folderId, services.database.mediaDao().findById(mediaId)!!.folderId)
    }
}
