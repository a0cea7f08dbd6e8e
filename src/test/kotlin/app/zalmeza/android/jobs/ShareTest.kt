package app.zalmeza.android.jobs

import android.graphics.Bitmap
import android.graphics.Color
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import app.media.FolderRecord
import app.media.SuccessResult
import app.zalmeza.android.Screen
import app.zalmeza.android.Screen.Companion.services
import com.goterl.lazysodium.utils.KeyPair
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.annotation.experimental.LazyApplication
import stubs.ServerStub
import java.io.ByteArrayOutputStream
import java.time.Duration
import java.time.Instant
import java.util.Base64
import java.util.UUID
import java.util.concurrent.TimeUnit

@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w411dp-h2400dp")
class ShareTest {
    @get:Rule
    val stub = ServerStub.Rule()

    @Test
    fun aFolderSharedUntilADateIsSeenByTheContactUntilRevoked() {
        val server = stub.server
        val users = Users(server)
        users.add("ann"); users.add("bob")
        users.connect("ann", "bob")
        users.use("ann")
        val folder = users.folderWithPhoto("Trip")

        // Ann shares the folder with Bob until a date three days on.
        var screen = Screen()
        screen.waitForText("Trip")
        screen.click("Trip")
        screen.click("gallery:share")
        screen.waitForText("bob")
        screen.click("Until a date")
        screen.type("Days", "3")
        screen.click("bob")
        screen.waitForText("share:revoke")
        val grant = server.grants.values.single()
        assertEquals(server.account("bob").id, grant.granteeId)
        assertEquals("fixed_date", grant.expiryMode)
        assertEquals(71L, Duration.between(Instant.now(), grant.fixedExpiry).toHours())
        screen.controller.pause().stop().destroy()

        // Bob, on his own device, finds it among the folders Ann shares with him and opens its photo.
        users.use("bob")
        screen = Screen()
        openSharedPhoto(screen, "ann", "Trip")
        screen.controller.pause().stop().destroy()

        // Ann revokes the share.
        users.use("ann")
        screen = Screen()
        screen.waitForText("Trip")
        screen.click("Trip")
        screen.click("gallery:share")
        screen.waitForText("share:revoke")
        screen.click("share:revoke")
        confirm(screen, "Revoke")
        screen.waitForText("Not shared with anyone yet.")
        screen.waitFor("the key rotation") { runBlocking { services.database.folderDao().findById(folder) }?.currentGeneration == 2 }
        assertEquals(2, server.folders.getValue(folder).currentGeneration)
        assertTrue(server.grants.isEmpty())

        // A date that has passed by the server's clock (the device's clock runs days behind) is refused.
        server.sessions.forEach { it.accessExpires = it.accessExpires.plus(Duration.ofDays(30)) }
        server.now = { Instant.now().plus(Duration.ofDays(5)) }
        screen.click("Until a date")
        screen.type("Days", "3")
        screen.click("bob")
        screen.waitForText("The expiry date is in the past.")
        server.now = Instant::now
        screen.controller.pause().stop().destroy()

        // Bob no longer sees the folder.
        users.use("bob")
        screen = Screen()
        screen.click("Contacts")
        screen.waitForText("ann")
        while (server.http.takeRequest(0, TimeUnit.SECONDS) != null) Unit
        screen.click("ann")
        screen.waitFor("the shared folders' refresh") {
            generateSequence { server.http.takeRequest(0, TimeUnit.SECONDS) }.any { it.path == "/api/v1/folders/shared-with-me" }
        }
        screen.waitForText("Folders you share with this contact are encrypted for them alone.")
        assertEquals(null, screen.find("Trip"))
    }
}

/** Clicks the dialog's button [text] (the last node showing it: dialogs lie above the screen). */
fun confirm(screen: Screen, text: String) {
    var n: SemanticsNode? = screen.nodes().last { it.config.getOrNull(SemanticsProperties.Text)?.any { t -> t.text == text } == true }
    while (n != null && n.config.getOrNull(SemanticsActions.OnClick) == null) n = n.parent
    checkNotNull(n) { "\"$text\" is not clickable" }.config[SemanticsActions.OnClick].action!!.invoke()
    screen.idle()
}

/** The first media tile of the folder screen's grid, which carries no text of its own. */
fun firstMedia(screen: Screen): SemanticsNode? = screen.nodes()
    .firstOrNull { it.config.getOrNull(SemanticsProperties.CollectionInfo) != null }
    ?.let { grid -> generateSequence(listOf(grid)) { level -> level.flatMap { it.children }.ifEmpty { null } }.flatten() }
    ?.firstOrNull { it.config.getOrNull(SemanticsActions.OnClick) != null }

/** Opens, from the contacts tab, the first photo of the folder [folder] that [owner] shares with this device's user. */
fun openSharedPhoto(screen: Screen, owner: String, folder: String) {
    screen.click("Contacts")
    screen.waitForText(owner)
    screen.click(owner)
    screen.waitForText(folder)
    screen.click(folder)
    screen.waitFor("the photo") { firstMedia(screen) != null }
    firstMedia(screen)!!.config[SemanticsActions.OnClick].action!!.invoke()
    screen.waitForText("viewer:image")
}

/** Accounts on the stand-in, each with its identity key pair, and the app as the device of one of them. */
class Users(val server: ServerStub) {
    val keys = mutableMapOf<String, KeyPair>()

    fun add(name: String): String {
        val pair = services.cryptoProvider.sodium.cryptoBoxKeypair()
        keys[name] = pair
        return server.addAccount(name, "violet tram at noon", Base64.getEncoder().encodeToString(pair.publicKey.asBytes)).id
    }

    /** An accepted connection between two accounts, as the stand-in keeps it. */
    fun connect(a: String, b: String) {
        val id = UUID.randomUUID().toString()
        server.connections[id] = ServerStub.Connection(id, server.account(a).id, server.account(b).id, Instant.now(), "accepted")
    }

    private val devices = mutableMapOf<String, Map<String, *>>()
    private var current: String? = null

    /**
     * The app as [name]'s own device. The device in use is put away with its secret store, and the
     * app's database, files and secret store are cleared, as another user's device holds none of
     * them; [name]'s device comes back with its secret store or, the first time, signed in with the
     * identity key pair restored.
     */
    fun use(name: String) {
        val prefs = services.preferencesStore.preferences()
        current?.let { devices[it] = prefs.all.toMap() }
        runBlocking { services.clearAllAndPurgeFiles() }
        current = name
        val saved = devices[name]
        if (saved != null) {
            prefs.edit().apply {
                saved.forEach { (k, v) ->
                    when (v) {
                        is String -> putString(k, v)
                        is Boolean -> putBoolean(k, v)
                        is Int -> putInt(k, v)
                        is Long -> putLong(k, v)
                        is Float -> putFloat(k, v)
                        is Set<*> -> putStringSet(k, v.map { it.toString() }.toSet())
                    }
                }
            }.commit()
            return
        }
        val store = services.preferencesStore
        prefs.edit().putString("access_token", server.signIn(name)).putString("user_id", server.account(name).id).commit()
        store.put("identity_public", keys.getValue(name).publicKey.asBytes)
        store.put("identity_private", keys.getValue(name).secretKey.asBytes)
    }

    /** A folder of the signed-in user holding one photo, uploaded by the app's own upload work. */
    fun folderWithPhoto(name: String): String = runBlocking {
        val folder = (services.folderRepository2.createFolder(name, false) as SuccessResult<*>).value as FolderRecord
        val key = services.preferencesStore.getFolderKey(1, folder.folderId)!!
        val photo = ByteArrayOutputStream().also {
            Bitmap.createBitmap(64, 48, Bitmap.Config.ARGB_8888).apply { eraseColor(Color.rgb(200, 120, 40)) }
                .compress(Bitmap.CompressFormat.JPEG, 90, it)
        }.toByteArray()
        val localId = UUID.randomUUID().toString()
        val pkg = services.stagingStore.saveEncrypted(localId, photo, key)
        Screen.online()
        services.mediaSyncManager.storeUpload(folder.folderId, 1, "image", pkg, localId)
        Screen.awaitUpload(localId)
        check(server.media.values.any { it.folderId == folder.folderId }) { "the photo did not reach the server" }
        folder.folderId
    }
}
