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

    private fun Screen.signIn(username: String, password: String) {
        type("Username", username)
        type("Password", password)
        click("Sign in")
    }

    @Test
    fun aPendingAccountVerifiesItsEmailAndThenReachesTheGallery() {
        val server = stub.server
        // This device holds the account's identity (as after signing up here).
        val keys = Screen.services.cryptoProvider.sodium.cryptoBoxKeypair()
        server.addAccount("ann", PASSWORD, Base64.getEncoder().encodeToString(keys.publicKey.asBytes), verified = false)
        Screen.services.preferencesStore.put("identity_public", keys.publicKey.asBytes)
        Screen.services.preferencesStore.put("identity_private", keys.secretKey.asBytes)

        val s = Screen()
        s.click("I already have an account")
        s.signIn("ann", "not the password")
        s.waitForText("Something went wrong. Please try again.")

        s.type("Password", PASSWORD)
        s.click("Sign in")
        s.waitForText("Verify your email address")

        val link = server.outbox.single { it.to == "ann@mail.example" }.link
        s.controller.newIntent(Intent(Intent.ACTION_VIEW, Uri.parse(link)))
        s.waitFor("the address verified") { server.account("ann").status == "active" }
        s.waitFor("the sign-in screen") { s.find("Username") != null }

        s.signIn("ann", PASSWORD)
        s.waitFor("the gallery") { s.find("gallery:list") != null }
        assertEquals(server.account("ann").id, Screen.services.preferencesStore.preferences().getString("user_id", null))
    }

    @Test
    fun theVerifyScreenResendsTheLinkAndChangesThePendingAddress() {
        val server = stub.server
        val keys = Screen.services.cryptoProvider.sodium.cryptoBoxKeypair()
        server.addAccount("ann", PASSWORD, Base64.getEncoder().encodeToString(keys.publicKey.asBytes), verified = false)
        // What a sign-up on this device leaves: the username and the address awaiting verification.
        Screen.services.preferencesStore.putUsername("ann")
        Screen.services.preferencesStore.setPendingSignup("ann@mail.example")

        val s = Screen()
        s.click("I already have an account")
        s.signIn("ann", PASSWORD)
        s.waitForText("We sent a link to ann@mail.example. Open it to activate your account.")
        s.click("verify:resend")
        s.waitForText("A new verification link is on its way to your email address.")
        assertEquals(2, server.outbox.count { it.to == "ann@mail.example" })

        s.click("verify:change-email")
        s.type("Password", PASSWORD)
        s.type("Email", "ann@elsewhere.example")
        s.click("OK")
        s.waitForText("We sent a link to ann@elsewhere.example. Open it to activate your account.")
        assertEquals("ann@elsewhere.example", server.account("ann").email)
        assertEquals("ann@elsewhere.example", server.outbox.last().to)
        assertEquals("ann@elsewhere.example", Screen.services.preferencesStore.preferences().getString("pending_email", null))
    }

    private companion object {
        const val PASSWORD = "violet tram at noon"
    }
}
