/*
 * Tests restoring an account's keys on a device that has lost them. ann's account is made and used
 * through the real services, then the device is wiped, so that sign-in lands on recovery.
 * Restoring with the passphrase or the 24-word code must bring her folder back, and a mailed link
 * must fetch the recovery blobs with its token. Blobs that are malformed or hold another key must
 * restore nothing. The stub account keeps the recovery blobs, and the last test swaps them out.
 */
package app.zalmeza.android.jobs

import android.content.Intent
import android.net.Uri
import app.media.NewAccount
import app.media.SuccessResult
import app.zalmeza.android.Screen
import kotlinx.coroutines.runBlocking
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.annotation.experimental.LazyApplication
import stubs.ServerStub
import vault.BlobKind
import java.util.Base64
import java.util.concurrent.TimeUnit

@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w411dp-h2400dp")
class RecoveryTest {
    @get:Rule
    val stub = ServerStub.Rule()

    private val password = "long enough secret"
    private val passphrase = "violet tram at noon"

    /**
     * "ann" signed up earlier through the auth repository (IdentityCreator), verified her address and
     * made a folder; then this device lost its data. Returns her 24-word recovery code.
     */
    private fun accountMadeEarlier(): List<String> = runBlocking {
        val services = Screen.services
        // The account is made first, and its result is kept until after the wipe because it
        // carries the recovery code.
        val made = services.auth.execute(password.toCharArray(), "ann@mail.example", "ann", "Ann", passphrase, "en")
        // The stub account is made active by hand before logging in.
        stub.server.account("ann").status = "active"
        services.auth.loginAndStoreTokens("ann", password, "old phone")
        // The folder is made while signed in, so it exists on the server before the wipe.
        services.folderRepository2.createFolder("Trip to Porto", false) as SuccessResult<*>
        // Clears the device's data and files, while the server keeps the account, the blobs and
        // the folder.
        services.clearAllAndPurgeFiles()
        ((made as SuccessResult<*>).value as NewAccount).recoveryCode.map { it.toString() }
    }

    /** Opens the app on a device without the identity and signs in: sign-in lands on recovery. */
    private fun signedInWithoutIdentity(): Screen {
        val s = Screen()
        s.click("I already have an account")
        s.signIn("ann", password)
        s.waitForText("Restore your keys")
        return s
    }

    @Test
    fun recoveryWithThePassphraseOpensTheFoldersMadeBefore() {
        accountMadeEarlier()
        val s = signedInWithoutIdentity()
        s.type("Passphrase", passphrase)
        s.click("Continue")
        s.waitForText("Trip to Porto")
        s.click("Trip to Porto")
        s.waitForText("This folder is empty.")
        // The screen's texts serve as the failure message if the name is missing.
        assertTrue(s.texts().toString(), s.has("Trip to Porto"))
    }

    @Test
    fun aWrongCodeWordFailsAndTheRightOneRestores() {
        val code = accountMadeEarlier()
        val s = signedInWithoutIdentity()
        s.click("With my recovery code")
        // The words are pasted at once, split on spaces, commas and semicolons; the last one is wrong.
        val wrong = if (code[23] == "zoo") "abandon" else "zoo"
        // The words are pasted as "W1, W2, …", joined with ", " and in capitals, so the input must
        // accept commas and any case.
        s.type("recovery:words", (code.dropLast(1) + wrong).joinToString(", ").uppercase())
        s.click("Continue")
        s.waitForText("The passphrase or recovery code is wrong.")
        // A failed attempt stores no identity_private secret.
        assertNull(Screen.services.preferencesStore.readSecret("identity_private"))

        // Only the last word field is corrected, and the other 23 words stay from the paste.
        s.type("Word 24", code[23])
        s.click("Continue")
        s.waitForText("Trip to Porto")
        // The restored code is stored as the original words joined by single spaces.
        assertEquals(code.joinToString(" "), Screen.services.preferencesStore.preferences().getString("recovery_code", null))
    }

    @Test
    fun theMailedRecoveryLinkOpensRecoveryWithItsToken() {
        accountMadeEarlier()
        val s = signedInWithoutIdentity()
        s.type("Username", "ann")
        s.click("Email me a recovery link")
        s.waitForText("A recovery link is on its way to your email address.")
        val mail = stub.server.outbox.single { it.subject == "Recover access to your account" }
        assertEquals("ann@mail.example", mail.to)

        // The link is handed to the running activity, which opens recovery again.
        s.controller.newIntent(Intent(Intent.ACTION_VIEW, Uri.parse(mail.link)))
        s.waitForText("Restore your keys")
        // Drains every recorded request, so the check below sees only the requests made after the
        // link.
        while (stub.server.http.takeRequest(0, TimeUnit.SECONDS) != null) Unit
        s.type("Passphrase", passphrase)
        s.click("Continue")
        s.waitForText("Trip to Porto")
        val fetched = generateSequence { stub.server.http.takeRequest(0, TimeUnit.SECONDS) }.map { it.path!! }
            .filter { it.startsWith("/api/v1/me/recovery-blobs") }.toList()
        // Exactly one blob fetch must happen, and it carries the mailed token.
        assertEquals(listOf("/api/v1/me/recovery-blobs?token=${mail.token}"), fetched)
    }

    @Test
    fun blobsThatDoNotFitTheAccountRestoreNothing() {
        accountMadeEarlier()
        // recoveryBlobs is the stub account's own list, so changes to it show up in the next
        // fetch.
        val blobs = stub.server.account("ann").recoveryBlobs
        val good = blobs.single { it["kind"] == JsonPrimitive("passphrase") }
        // serve drops whichever passphrase blob is current and adds the new one. single() throws
        // if there are none or two.
        fun serve(blob: JsonObject) { blobs.remove(blobs.single { it["kind"] == JsonPrimitive("passphrase") }); blobs += blob }
        val b64 = Base64.getEncoder()
        val s = signedInWithoutIdentity()

        // A nonce of other than 24 bytes is refused like a wrong passphrase.
        serve(JsonObject(good + ("nonce" to JsonPrimitive(b64.encodeToString(ByteArray(12))))))
        s.type("Passphrase", passphrase)
        s.click("Continue")
        s.waitForText("The passphrase or recovery code is wrong.")

        // Another key wrapped under the same passphrase opens, but its public key is not the account's.
        val other = Screen.services.cryptoProvider.sodium.cryptoBoxKeypair().secretKey.asBytes
        val foreign = Screen.services.auth.keyWrapper.wrap(other, passphrase.toCharArray(), BlobKind.PASSPHRASE)
        serve(JsonObject(good + mapOf(
            "salt" to JsonPrimitive(b64.encodeToString(foreign.salt)),
            "nonce" to JsonPrimitive(b64.encodeToString(foreign.nonce)),
            "ciphertext" to JsonPrimitive(b64.encodeToString(foreign.ciphertext)),
        )))
        // The passphrase typed earlier is still in the field, so Continue alone retries.
        s.click("Continue")
        // The key mismatch ends in the generic error: the screen stays on recovery and nothing is
        // stored.
        s.waitForText("Something went wrong. Please try again.")
        assertTrue(s.has("Restore your keys"))
        assertNull(Screen.services.preferencesStore.readSecret("identity_private"))
    }
}
