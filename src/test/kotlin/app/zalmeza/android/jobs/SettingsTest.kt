/*
 * Drives the account settings end to end against the stub server. The flow covers storage and push
 * switches, revealing and replacing the recovery code behind a password check, changing the
 * password, switching to Arabic, signing out and deleting the account. signedUp creates and signs
 * in "ann" through the app's own auth service and returns her recovery words. recovers lets a test
 * prove which code the server accepts. The Screen extensions find fields by test tag and type
 * through semantics actions, which the tests need where two fields share one tag. Steps that
 * change the language or session destroy the screen and start a new one, because those changes
 * take effect only on the next start.
 */
package app.zalmeza.android.jobs

import android.graphics.Color
import android.util.LayoutDirection
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.state.ToggleableState
import androidx.compose.ui.text.AnnotatedString
import app.media.AccountRecoveryMethod
import app.media.FailedResult
import app.media.RecoveryKeyVerifier
import app.media.SuccessResult
import app.media2.UsernameRequest
import app.zalmeza.android.R
import app.zalmeza.android.Screen
import V6.formatBytes
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.annotation.experimental.LazyApplication
import stubs.ServerStub
import java.io.File

@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w411dp-h2400dp")
class SettingsTest {
    @get:Rule
    val stub = ServerStub.Rule()

    /**
     * Shared by sign-up, login and every password check; the change-password step later replaces
     * it on the server.
     */
    private val password = "violet tram at noon"

    /** Signs "ann" up through the app's own sign-up, verifies her and signs her in; returns her recovery code. */
    private fun signedUp(): List<String> = runBlocking {
        val auth = Screen.services.auth
        // The cast throws if sign-up failed, so a broken sign-up stops here and not in a later
        // screen step.
        val made = auth.execute(password.toCharArray(), "ann@mail.example", "ann", "Ann", "amber gate", "en") as SuccessResult
        // Sign-up leaves the account pending; setting the status on the stub server takes the
        // place of the emailed link so the login below succeeds.
        stub.server.account("ann").status = "active"
        assertTrue(auth.loginAndStoreTokens("ann", password, "phone") is SuccessResult)
        // Words become strings, the same form codeWords reads off the screen, so the two compare
        // directly.
        made.value.recoveryCode.map { it.toString() }
    }

    /**
     * Resolves strings through the app's resources so expected texts match what the UI shows in
     * its current configuration.
     */
    private fun string(id: Int, vararg args: Any) = Screen.app.getString(id, *args)

    private fun Screen.tagged(tag: String): List<SemanticsNode> =
        nodes().filter { it.config.getOrNull(SemanticsProperties.TestTag) == tag }

    private fun Screen.typeInto(node: SemanticsNode, text: String) {
        // Setting text through the node's action reaches fields that share a tag; idle lets
        // recomposition settle before the next step.
        node.config[SemanticsActions.SetText].action!!.invoke(AnnotatedString(text))
        idle()
    }

    /**
     * Any node with a toggleable state counts as a switch.
     */
    private fun Screen.switches(): List<SemanticsNode> =
        nodes().filter { it.config.getOrNull(SemanticsProperties.ToggleableState) != null }

    /**
     * Keeps texts labelled "Word n: x" and returns the part after ": ", in screen order; "Word 3:
     * lamp" yields "lamp".
     */
    private fun Screen.codeWords(): List<String> =
        texts().filter { it.startsWith("Word ") }.map { it.substringAfter(": ") }

    /** Recovers with [code] as the recovery screen does, through a fresh recovery-access link. */
    private fun recovers(code: List<String>): Boolean = runBlocking {
        val auth = Screen.services.auth
        // The request makes the stub server queue a mail, and the token comes from the newest
        // outbox entry, so each call recovers with a fresh token.
        auth.apiService.requestRecoveryAccess(UsernameRequest("ann"))
        val token = stub.server.outbox.last().token
        val r = RecoveryKeyVerifier(auth, AccountRecoveryMethod.CODE, code.joinToString(" ").toCharArray(), code, token)
        // Only a success whose value is exactly true counts as recovered; any failed result gives
        // false.
        r is SuccessResult && r.value == true
    }

    @Test
    fun theSettingsScreenRunsTheAccount() {
        val oldCode = signedUp()
        // A 3000-byte file in the local media store gives the storage line a known local size and
        // lets sign-out be shown to delete it.
        val cached = Screen.services.localMediaStore.root.apply { mkdirs() }.resolve("m1.bin").apply { writeBytes(ByteArray(3000)) }
        val s = Screen()
        s.click(string(R.string.settings_title))
        // The expected text is built from the same resource, with zero bytes used of a limit of 5L
        // shl 30, which is 5 × 2^30 = 5368709120 bytes.
        s.waitForText(string(R.string.settings_storage_used, formatBytes(0), formatBytes(5L shl 30)))
        assertTrue(s.has(string(R.string.settings_local_size, formatBytes(3000))))

        // Server storage off, push off.
        assertEquals(ToggleableState.On, s.node("settings:server-storage").config[SemanticsProperties.ToggleableState])
        s.click("settings:server-storage")
        assertFalse(Screen.services.galleryUiState.sharedPreferences.getBoolean("store_on_server", true))
        // The push switch is the only switch without a test tag, so single picks it and fails if
        // another untagged switch appears.
        val push = s.switches().single { it.config.getOrNull(SemanticsProperties.TestTag) == null }
        push.config[SemanticsActions.OnClick].action!!.invoke()
        // The push setting reaches the server asynchronously, hence the poll.
        s.waitFor("push off") { !stub.server.account("ann").pushEnabled }

        // Show the recovery code: a wrong password first.
        s.click("settings:show-code")
        s.type("settings:password", "wrong password!")
        s.click(string(R.string.action_continue))
        s.waitForText(string(R.string.settings_password_check_failed))
        s.type("settings:password", password)
        s.click(string(R.string.action_continue))
        s.waitFor("the code") { s.codeWords().isNotEmpty() }
        // The revealed words must equal the code that sign-up returned.
        assertEquals(oldCode, s.codeWords())

        // A new recovery code: the old one no longer recovers, the new one does.
        s.click(string(R.string.settings_new_code))
        s.type("settings:password", password)
        s.click(string(R.string.action_continue))
        s.waitForText(string(R.string.settings_recovery_code_created))
        val newCode = s.codeWords()
        assertEquals(24, newCode.size)
        assertNotEquals(oldCode, newCode)
        // The old code must now fail and the new one succeed, each with its own freshly requested
        // recovery token.
        assertFalse(recovers(oldCode))
        assertTrue(recovers(newCode))

        // Change the password.
        s.click(string(R.string.settings_change_password))
        // Both password fields carry one tag; destructuring takes the first as the current
        // password and the second as the new one, so their order on screen matters.
        val (current, new) = s.tagged("settings:password")
        s.typeInto(current, password)
        s.typeInto(new, "silver kite by the sea")
        s.click(string(R.string.action_continue))
        s.waitForText(string(R.string.account_password_saved))
        assertEquals("silver kite by the sea", stub.server.account("ann").password)

        // Arabic: stored, and the next start mirrors the layout (the app has no Arabic strings: the default ones show).
        s.click("settings:language")
        s.click(string(R.string.language_arabic))
        assertEquals("ar", Screen.services.galleryUiState.sharedPreferences.getString("language", null))
        // The stored language applies only on the next start, so this screen is destroyed and a
        // new one built.
        s.controller.pause().stop().destroy()
        val next = Screen()
        assertEquals(LayoutDirection.RTL, next.activity.resources.configuration.layoutDirection)
        next.click(string(R.string.settings_title))
        next.waitForText(string(R.string.settings_sign_out))
        val back = next.node(string(R.string.action_back)).boundsInRoot
        // With the 411dp-wide configuration, 411 × density / 2 is the screen's middle in pixels,
        // for example 411 px at density 2; under RTL the back arrow's left edge must lie past it.
        assertTrue("the back arrow stands on the right: $back", back.left > 411 * Screen.app.resources.displayMetrics.density / 2)

        // Sign out: back to onboarding, nothing of the account left on the device.
        next.click(string(R.string.settings_sign_out))
        next.waitForText(string(R.string.signup_have_account))
        // Sign-out must leave no access token, no identity private key and no cached media file.
        assertNull(Screen.services.preferencesStore.preferences().getString("access_token", null))
        assertNull(Screen.services.preferencesStore.readSecret("identity_private"))
        assertFalse(cached.exists())

        // Delete the account, with the new password after a wrong one.
        runBlocking { assertTrue(Screen.services.auth.loginAndStoreTokens("ann", "silver kite by the sea", "phone") is SuccessResult) }
        next.controller.pause().stop().destroy()
        val last = Screen()
        last.click(string(R.string.settings_title))
        last.click("settings:delete-account")
        // The old password is tried first and must be refused before the new one deletes the
        // account.
        last.type("settings:password", password)
        last.click(string(R.string.action_continue))
        last.waitForText(string(R.string.settings_password_check_failed))
        last.type("settings:password", "silver kite by the sea")
        last.click(string(R.string.action_continue))
        last.waitForText(string(R.string.signup_have_account))
        assertTrue(stub.server.accounts.values.none { it.username == "ann" })
        assertNull(Screen.services.preferencesStore.preferences().getString("access_token", null))
    }

    @Test
    fun afterSigningOutAndInAgainImportsAreStagedAndUploaded() {
        signedUp()
        // Picked files are served from this directory through ImportTest.Files, registered for the
        // authority files.test; Screen.online lets uploads run.
        ImportTest.Files.dir = File(Screen.app.cacheDir, "picked").apply { mkdirs() }
        Robolectric.setupContentProvider(ImportTest.Files::class.java, "files.test")
        Screen.online()
        val s = Screen()
        s.click("gallery:new-folder")
        s.type("gallery:folder-name", "Trip")
        s.click("Create")
        s.waitForText("gallery:import")
        s.import(ImportTest.Files.put("first.png", png(Color.RED)))
        s.waitFor("the first upload") { stub.server.media.size == 1 }
        s.click("All folders")
        s.click(string(R.string.settings_title))
        s.click(string(R.string.settings_sign_out))
        s.waitForText(string(R.string.signup_have_account))
        // After sign-out, neither the media nor the staging directory under filesDir may hold a
        // file; empty directories may remain.
        val files = listOf("media", "staging").map { File(Screen.app.filesDir, it) }
        assertTrue(files.all { dir -> dir.walk().none { it.isFile } })

        s.click(string(R.string.signup_have_account))
        s.signIn("ann", password)
        // The keys left the device at sign-out, so signing in asks for the sign-up passphrase to
        // restore them before the gallery opens.
        s.waitForText(string(R.string.auth_recovery_title))
        s.type("Passphrase", "amber gate")
        s.click(string(R.string.action_continue))
        s.waitForText("Trip")
        s.click("Trip")
        s.waitForText("gallery:import")
        s.import(ImportTest.Files.put("second.png", png(Color.BLUE)))
        s.waitFor("the second upload") { stub.server.media.size == 2 }
    }

    @Test
    fun wrongPasswordsChangeNothing() {
        val code = signedUp()
        // The code blob is picked by its kind field compared as JSON text, quotes included, so the
        // test can show a refused attempt leaves it unchanged.
        val blob = stub.server.account("ann").recoveryBlobs.single { it["kind"].toString() == "\"code\"" }
        val s = Screen()
        s.click(string(R.string.settings_title))

        // A new recovery code with a wrong password: the server's and the device's codes stay.
        s.click(string(R.string.settings_new_code))
        s.type("settings:password", "wrong password!")
        s.click(string(R.string.action_continue))
        s.waitForText(string(R.string.settings_password_check_failed))
        assertEquals(blob, stub.server.account("ann").recoveryBlobs.single { it["kind"].toString() == "\"code\"" })
        // The device keeps its code as the words joined by single spaces under recovery_code.
        assertEquals(code.joinToString(" "), Screen.services.preferencesStore.preferences().getString("recovery_code", null))
        s.click(string(R.string.action_cancel))

        // Changing the password: a wrong current one, then a new one the policy refuses.
        s.click(string(R.string.settings_change_password))
        val (current, new) = s.tagged("settings:password")
        s.typeInto(current, "wrong password!")
        s.typeInto(new, "silver kite by the sea")
        s.click(string(R.string.action_continue))
        s.waitForText(string(R.string.account_password_error_save))
        // The fields are looked up again by tag: index 0 is the current password, 1 the new one,
        // now with the correct current password and a too-short new one.
        s.typeInto(s.tagged("settings:password")[0], password)
        s.typeInto(s.tagged("settings:password")[1], "short")
        s.click(string(R.string.action_continue))
        s.waitForText(string(R.string.account_password_error_policy))
        // Neither refused change reached the server, so it still holds the sign-up password.
        assertEquals(password, stub.server.account("ann").password)
    }
}
