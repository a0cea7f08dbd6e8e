/*
 * Checks that a screen capture of a photo shared with a contact is reported to the server and then
 * shown in the owner's share view. Users creates two connected accounts and, through use, swaps
 * the app between their devices. Ann's folder is shared through the folder repository. Bob's
 * screen opens the photo, and screenCaptured fires the capture callbacks by reflection. The grant
 * must exist before the capture, since the reported event is checked against that grant's id. Each
 * Screen is torn down before the next user's device is swapped in.
 */
package app.zalmeza.android.jobs

import android.app.Activity
import android.view.WindowManager
import app.media.ExpiryPolicy
import app.media.SuccessResult
import app.zalmeza.android.Screen
import app.zalmeza.android.Screen.Companion.services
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

@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w411dp-h2400dp")
class ScreenshotTest {
    @get:Rule
    val stub = ServerStub.Rule()

    @Test
    fun aScreenshotOfSharedMediaReachesTheOwnersShare() {
        val server = stub.server
        val users = Users(server)
        users.add("ann"); users.add("bob")
        users.connect("ann", "bob")
        users.use("ann")
        val folder = users.folderWithPhoto("Trip")
        val bob = server.account("bob")
        val shared = runBlocking {
            // Shares through the repository rather than the share screen, encrypting for Bob's
            // identity public key kept in Users.keys, with no expiry.
            services.folderRepositoryState.value.uploadFolder(folder, bob.id, users.keys.getValue("bob").publicKey.asBytes, ExpiryPolicy.None, null, null)
        }
        assertTrue(shared is SuccessResult<*>)
        // single fails unless exactly one grant exists, which ties the later event check to this
        // share.
        val grant = server.grants.values.single()

        // Bob opens Ann's photo on his device and a screen capture is taken.
        users.use("bob")
        var screen = Screen()
        // Masking with FLAG_SECURE isolates that bit, so the assertion holds whatever other window
        // flags are set.
        assertEquals(WindowManager.LayoutParams.FLAG_SECURE, screen.activity.window.attributes.flags and WindowManager.LayoutParams.FLAG_SECURE)
        openSharedPhoto(screen, "ann", "Trip")
        screenCaptured(screen.activity)
        // The report reaches the server asynchronously, so the event list is polled before its
        // fields are checked.
        screen.waitFor("the screenshot report") { server.events.isNotEmpty() }
        val event = server.events.single()
        assertEquals(grant.id, event.grantId)
        assertEquals(server.media.values.single().id, event.mediaId)
        assertEquals(bob.id, event.userId)
        screen.controller.pause().stop().destroy()

        // Ann's share shows it.
        users.use("ann")
        screen = Screen()
        screen.waitForText("Trip")
        screen.click("Trip")
        screen.click("gallery:share")
        screen.waitForText("Screenshots taken: 1")
    }
}

/** What the system does on a screen capture: it calls the activity's registered screen-capture callbacks. */
fun screenCaptured(activity: Activity) {
    // The handler is null unless the activity registered a screen-capture callback; the check
    // below turns that into a readable failure.
    val handler = Activity::class.java.getDeclaredField("mScreenCaptureCallbackHandler").apply { isAccessible = true }.get(activity)
    checkNotNull(handler) { "no screen-capture callback registered" }
    val observer = handler.javaClass.getDeclaredField("mObserver").apply { isAccessible = true }.get(handler)
    observer.javaClass.getMethod("onScreenCaptured").invoke(observer)
}
