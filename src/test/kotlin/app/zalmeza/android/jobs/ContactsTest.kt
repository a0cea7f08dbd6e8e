/*
 * Plays a whole contact exchange between two stub accounts, ann and bob, on one device. It covers
 * username search and its input checks, a /u/ link that opens a user's card, a request sent and
 * then accepted, revoking all folder shares, and removing the contact while the server answers
 * slowly. Switching user destroys the current activity, writes the new user's token and id into
 * preferences, and starts a fresh screen on the contacts tab. The stub server's recorded requests
 * and its state maps serve as the checks.
 */
package app.zalmeza.android.jobs

import android.content.Intent
import android.net.Uri
import app.zalmeza.android.Screen
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.annotation.experimental.LazyApplication
import stubs.ServerStub
import okhttp3.mockwebserver.Dispatcher
import okhttp3.mockwebserver.RecordedRequest
import java.util.concurrent.TimeUnit

@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w411dp-h2400dp")
class ContactsTest {
    @get:Rule
    val stub = ServerStub.Rule()
    /**
     * The getter reads stub.server on each use.
     */
    private val server get() = stub.server

    /** Signs [name] in on this device, as the app keeps a session, and opens the app on the contacts tab. */
    private fun openContactsAs(name: String, previous: Screen? = null): Screen {
        // The previous activity ends first, so that only the new screen runs on the new session.
        previous?.controller?.pause()?.stop()?.destroy()
        // commit writes synchronously, so the next Screen already reads the new token and user id.
        Screen.services.preferencesStore.preferences().edit()
            .putString("access_token", server.signIn(name)).putString("user_id", server.account(name).id).commit()
        val s = Screen()
        s.waitForText("Contacts")
        s.click("Contacts")
        s.waitFor("the contacts list") { s.find("contacts:search") != null }
        return s
    }

    private fun search(s: Screen, query: String) {
        s.type("contacts:search", query)
        s.click("Search")
    }

    /**
     * takeRequest with a zero timeout returns null once nothing is queued, which ends the
     * sequence. Every request it drains is consumed, so a later call counts only newer requests.
     */
    private fun lookups() = generateSequence { server.http.takeRequest(0, TimeUnit.SECONDS) }
        .count { it.path!!.startsWith("/api/v1/users/lookup") }

    @Test
    fun twoUsersConnectThroughSearchAndLinkThenOneRevokesHerSharesAndRemovesTheOther() {
        Users(server).apply { add("ann"); add("bob") }
        var s = openContactsAs("ann")

        // "bo" has two characters, which is under the minimum, so only the local message appears.
        search(s, "bo")
        s.waitForText("Usernames have 3 to 32 characters: lowercase letters, digits and _.")
        // The drain covers every request since the test began, and none of them may be a lookup.
        assertEquals(0, lookups())

        search(s, "nobody")
        s.waitForText("No user has this username.")

        // Surrounding spaces and the capital are expected to be dropped, so "  Bob " finds @bob.
        search(s, "  Bob ")
        s.waitForText("@bob")
        assertTrue(s.has("Add"))

        // The /u/ link opens the contacts with the name searched; its card sends the request.
        s.controller.newIntent(Intent(Intent.ACTION_VIEW, Uri.parse("https://service.example/u/Bob")))
        // Both the card and its Add button must be shown before the tap.
        s.waitFor("the linked user's card") { s.find("@bob") != null && s.find("Add") != null }
        s.click("Add")
        s.waitForText("Contact request sent.")
        s.waitForText("Sent requests")
        // single() requires exactly one connection. request is the stub's own record, so its
        // status is read again after bob answers.
        val request = server.connections.values.single()
        assertEquals("pending", request.status)

        // The old screen is passed in so that it gets destroyed before bob's session starts.
        s = openContactsAs("bob", s)
        s.waitForText("Requests")
        s.click("Accept")
        // Accepting moves ann out of the requests section and into the contacts.
        s.waitFor("ann among the contacts") { !s.has("Requests") && s.has("@ann") }
        assertEquals("accepted", request.status)

        s = openContactsAs("ann", s)
        // On ann's side, the sent-requests section is gone once bob has accepted.
        s.waitFor("bob among the contacts") { !s.has("Sent requests") && s.has("@bob") }
        // A folder that ann shared with bob from another of her devices.
        val bob = server.account("bob").id
        server.folders["trip"] = ServerStub.Folder("trip", server.account("ann").id, "", "", false)
        // This grant gives bob access to the folder added just above.
        server.grants["g1"] = ServerStub.Grant("g1", "trip", bob, "none", null, null)
        s.click("@bob")
        s.waitForText("Revoke all shares")
        s.click("Revoke all shares")
        // The count comes from the single grant to bob.
        s.waitForText("1 shares will be revoked.")
        confirm(s, "Revoke all shares")
        s.waitForText("All shares were revoked.")
        // After revoking, no grant to bob may still be active.
        assertTrue(server.grants.values.none { it.granteeId == bob && it.status == "active" })

        // Removing asks first: Cancel keeps bob.
        s.click("Remove")
        s.waitForText("Remove this contact?")
        confirm(s, "Cancel")
        // Cancel closed the dialog and left the connection accepted.
        assertFalse(s.has("Remove this contact?"))
        assertEquals("accepted", request.status)
        // The server answers slowly: the removal still ends before the details close.
        server.http.dispatcher = object : Dispatcher() {
            override fun dispatch(request: RecordedRequest) = server.dispatch(request).setHeadersDelay(800, TimeUnit.MILLISECONDS)
        }
        s.click("Remove")
        s.waitForText("Remove this contact?")
        confirm(s, "Remove")
        // The empty-list message shows only once no contact is left, and by then the stub holds no
        // connection.
        s.waitForText("No contacts yet. Search for someone by username to add them.")
        assertFalse(s.has("@bob"))
        assertTrue(server.connections.isEmpty())
    }
}
