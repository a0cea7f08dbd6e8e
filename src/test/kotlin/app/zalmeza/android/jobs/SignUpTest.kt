/*
 * Walks the sign-up wizard against the stub server, through the limits step, the account step with
 * its username and password rules, the passphrase and terms step, and the recovery code with its
 * check. toAccountStep, fillAccount and toShowCode are shared steps. They must run in that order,
 * since each expects the screen the one before it left. The tests check the message each refused
 * input shows, and that a refused step keeps the wizard on the same screen.
 */
package app.zalmeza.android.jobs

import android.content.Intent
import android.net.Uri
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.state.ToggleableState
import app.zalmeza.android.Screen
import org.junit.Assert.assertArrayEquals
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
import java.time.Instant
import java.util.Base64

@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w411dp-h2400dp")
class SignUpTest {
    @get:Rule
    val stub = ServerStub.Rule()

    @Test
    fun aNewUserSignsUpThroughTheScreens() {
        // Takes the username bob in advance, so the first fill meets a taken name.
        stub.server.addAccount("bob", "a long password 1", Base64.getEncoder().encodeToString(ByteArray(32)))
        val s = toAccountStep()

        // A taken username: its message, and Continue stays on the account step.
        fillAccount(s, "bob", "ann@mail.example", "violet tram at noon")
        s.waitForText("This username isn't available.")
        s.click("signup:next")
        assertTrue(s.has("Your account"))

        // A password under 12 characters: its message, and no advance.
        fillAccount(s, "ann", "ann@mail.example", "short pw")
        s.waitForText("This username is available.")
        s.click("signup:next")
        s.waitForText("Use at least 12 characters.")
        assertTrue(s.has("Your account"))

        fillAccount(s, "ann", "ann@mail.example", "violet tram at noon")
        s.click("signup:next")
        toShowCode(s)
        // Code lines look like "1. word   2. word", with entries split by three spaces; each entry
        // maps its number to its word, so "3. lamp" becomes 3 to lamp.
        val words = s.texts().filter { Regex("^\\d+\\. ").containsMatchIn(it) }.flatMap { it.split("   ") }
            .associate { it.substringBefore(". ").toInt() to it.substringAfter(". ") }
        assertEquals(24, words.size)
        s.click("Continue")

        s.waitForText("Check your recovery code")
        // Each check field is labelled "Word n"; the number picks that word from the map, so only
        // the positions asked for are typed.
        for (label in s.texts().filter { it.startsWith("Word ") }) {
            s.type(label, words.getValue(label.removePrefix("Word ").toInt()))
        }
        s.click("signup:next")
        s.waitForText("Your account is ready")
        s.click("signup:verify-email")
        s.waitForText("Verify your email address")

        val account = stub.server.account("ann")
        // The identity public key the server holds, decoded from Base64, must equal the one the
        // device stored.
        assertArrayEquals(Screen.services.preferencesStore.readSecret("identity_public"), Base64.getDecoder().decode(account.identityPublicKey))
        assertEquals(2, account.recoveryBlobs.size)

        // The mailed link verifies the address; signed in, the device that holds the keys reaches the gallery.
        s.controller.newIntent(Intent(Intent.ACTION_VIEW, Uri.parse(stub.server.outbox.single { it.to == "ann@mail.example" }.link)))
        s.waitFor("the sign-in screen") { s.find("Username") != null }
        s.signIn("ann", "violet tram at noon")
        s.waitFor("the gallery") { s.find("gallery:list") != null }
        assertEquals(account.id, Screen.services.preferencesStore.preferences().getString("user_id", null))
    }

    @Test
    fun theAccountAndCodeRulesShowTheirMessages() {
        val s = toAccountStep()
        fillAccount(s, "ann", "ann@mail.example", "Password1234")
        s.waitForText("This username is available.")
        s.click("signup:next")
        s.waitForText("This password is too common.")
        fillAccount(s, "ann", "ann@mail.example", "abababababab")
        s.click("signup:next")
        s.waitForText("Use more different characters.")
        assertTrue(s.has("Your account"))

        fillAccount(s, "ann", "ann@mail.example", "violet tram at noon")
        s.click("signup:next")
        toShowCode(s)
        s.click("Continue")
        s.waitForText("Check your recovery code")
        // Every field gets the same word, so the check is certain to fail and the wizard must stay
        // on this step.
        for (label in s.texts().filter { it.startsWith("Word ") }) s.type(label, "zoo")
        s.click("signup:next")
        s.waitForText("The words don't match your recovery code.")
        assertTrue(s.has("Check your recovery code"))
    }

    @Test
    fun aRefusedRegistrationShowsItsMessageAndReturnsToThePassphrase() {
        // Another account already uses ann's email, so the check comes only at registration, after
        // the passphrase step, not on the account step.
        stub.server.addAccount("bob", "a long password 1", Base64.getEncoder().encodeToString(ByteArray(32)), email = "ann@mail.example")
        val s = toAccountStep()
        fillAccount(s, "ann", "ann@mail.example", "violet tram at noon")
        s.waitForText("This username is available.")
        s.click("signup:next")
        toShowCode(s, "Couldn't create the account: this email address is already in use.")
        assertTrue(s.has("Your passphrase"))

        // MAILS_PER_HOUR recent mails to the next address fill its hourly quota, so that
        // registration is refused as too many attempts.
        repeat(ServerStub.MAILS_PER_HOUR) { stub.server.outbox += ServerStub.Mail("ann2@mail.example", "x", "x", Instant.now()) }
        s.click("Back")
        fillAccount(s, "ann", "ann2@mail.example", "violet tram at noon")
        s.click("signup:next")
        toShowCode(s, "Too many attempts. Please try again later.")
        assertTrue(s.has("Your passphrase"))
    }

    private fun toAccountStep(): Screen {
        val s = Screen()
        s.waitForText("Before you start")
        s.click("signup:accept-limits")
        s.click("signup:next")
        return s
    }

    private fun fillAccount(s: Screen, username: String, email: String, password: String) {
        s.type("signup:username", username)
        s.type("signup:email", email)
        s.type("signup:display-name", "Ann")
        s.type("Password", password)
        s.type("Repeat password", password)
    }

    /** Sets a passphrase, accepts the terms and creates the account; waits for the code or for [expect]. */
    private fun toShowCode(s: Screen, expect: String = "Your recovery code") {
        s.waitForText("Your passphrase")
        s.type("Passphrase", "quiet harbour lamps")
        s.type("Repeat passphrase", "quiet harbour lamps")
        // The terms box keeps its state when the wizard goes back, so it is clicked only when not
        // already on; a second click would clear it.
        if (s.node("signup:accept-terms").config.getOrNull(SemanticsProperties.ToggleableState) != ToggleableState.On) {
            s.click("signup:accept-terms")
        }
        s.click("signup:next")
        s.waitForText(expect)
    }
}
