/*
 * Drives sign-in for an account that exists only on the stub server and is still unverified. A
 * wrong password shows the generic error, and the right one opens the verification screen. On that
 * screen the link is resent and the email changed. Opening the mailed link as a new intent
 * activates the account. A later sign-in then leads to key restoration, because this device holds
 * no identity key.
 */
package app.zalmeza.android.jobs

import android.content.Intent
import android.net.Uri
import app.zalmeza.android.Screen
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.annotation.experimental.LazyApplication
import stubs.ServerStub
import java.util.Base64

@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w411dp-h2400dp")
class SignInTest {
    @get:Rule
    val stub = ServerStub.Rule()

    @Test
    fun aPendingAccountSignedUpElsewhereVerifiesItsEmailFromTheSignIn() {
        val server = stub.server
        // Signed up on another device and still pending: only the stand-in holds the account.
        server.addAccount("ann", PASSWORD, Base64.getEncoder().encodeToString(ByteArray(32)), verified = false)

        val s = Screen()
        s.click("I already have an account")
        s.signIn("ann", "not the password")
        s.waitForText("Something went wrong. Please try again.")

        s.type("Password", PASSWORD)
        s.click("Sign in")
        s.waitForText("We sent a link to ann@mail.example. Open it to activate your account.")
        s.click("verify:resend")
        s.waitForText("A new verification link is on its way to your email address.")
        // Two mails to the first address: one sent when the pending sign-in reached the
        // verification screen, one from the resend.
        assertEquals(2, server.outbox.count { it.to == "ann@mail.example" })

        s.click("verify:change-email")
        s.type("Password", PASSWORD)
        s.type("Email", "ann@elsewhere.example")
        s.click("OK")
        s.waitForText("We sent a link to ann@elsewhere.example. Open it to activate your account.")
        val link = server.outbox.single { it.to == "ann@elsewhere.example" }.link
        // Delivers the link to the running activity as an ACTION_VIEW intent, as opening it from a
        // mail would.
        s.controller.newIntent(Intent(Intent.ACTION_VIEW, Uri.parse(link)))
        s.waitFor("the address verified") { server.account("ann").status == "active" }
        assertEquals("ann@elsewhere.example", server.account("ann").email)

        // This device has no identity key: signed in, it goes on to restore it.
        s.waitFor("the sign-in screen") { s.find("Username") != null }
        s.signIn("ann", PASSWORD)
        s.waitForText("Restore your keys")
    }

    private companion object {
        const val PASSWORD = "violet tram at noon"
    }
}
