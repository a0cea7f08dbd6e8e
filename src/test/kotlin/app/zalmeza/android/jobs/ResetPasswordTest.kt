/*
 * Follows a mailed password-reset link. Mismatched entries are refused, while matching ones change
 * the stub account's password. After that the old password fails and the new one signs in, leading
 * on to key recovery. The used link must not reappear when the activity is recreated, and opening
 * it again fails without changing the password.
 */
package app.zalmeza.android.jobs

import android.content.Intent
import android.net.Uri
import app.zalmeza.android.Screen
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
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
class ResetPasswordTest {
    @get:Rule
    val stub = ServerStub.Rule()

    private fun Screen.setPassword(password: String, repeat: String) {
        type("New password", password)
        type("Repeat password", repeat)
        // reset:send submits both entries.
        click("reset:send")
    }

    @Test
    fun theMailedLinkSetsANewPasswordOnce() {
        val server = stub.server
        // The public key of a fresh keypair, Base64-encoded, is given to the stub account.
        val key = Base64.getEncoder().encodeToString(Screen.services.cryptoProvider.sodium.cryptoBoxKeypair().publicKey.asBytes)
        server.addAccount("ann", OLD, key)
        server.sendPasswordReset("ann")
        val link = Intent(Intent.ACTION_VIEW, Uri.parse(server.outbox.single { it.to == "ann@mail.example" }.link))

        // The screen starts with the link as its intent.
        val s = Screen(link)
        s.waitForText("Choose a new password")
        // The second entry differs by one character, so the server's password stays OLD.
        s.setPassword(NEW, "$NEW!")
        s.waitForText("The two entries don't match.")
        assertEquals(OLD, server.account("ann").password)

        s.setPassword(NEW, NEW)
        s.waitForText("Password changed.")
        assertEquals(NEW, server.account("ann").password)
        // The old password is refused with the generic error.
        s.signIn("ann", OLD)
        s.waitForText("Something went wrong. Please try again.")
        // Only the password is retyped, and the username entered before stays.
        s.type("Password", NEW)
        s.click("Sign in")
        // This device holds no identity key for ann: a sign-in leads on to recovery.
        s.waitForText("Restore your keys")
        // A turned screen makes the activity again: the used link doesn't open its screen again.
        s.controller.recreate()
        s.waitForText("Restore your keys")
        assertFalse(s.has("Choose a new password"))

        // The same link delivered again opens the form, but the server refuses a second use and
        // keeps NEW.
        s.controller.newIntent(link)
        s.waitForText("Choose a new password")
        s.setPassword("$NEW again", "$NEW again")
        s.waitForText("Something went wrong. Please try again.")
        assertEquals(NEW, server.account("ann").password)
    }

    private companion object {
        const val OLD = "violet tram at noon"
        const val NEW = "amber kite over docks"
    }
}
