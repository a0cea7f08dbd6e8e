/*
 * Runs the app's real activity under Robolectric through Screen and checks navigation: onboarding
 * without a session, each route reachable from the signed-in gallery, deep links opening their
 * screens, and links that fail the rules leaving the current screen unchanged.
 */
package app.zalmeza.android

import android.content.Intent
import android.net.Uri
import app.media.FolderRecord
import app.media.SuccessResult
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
@Config(qualifiers = "w411dp-h900dp")
class NavigationTest {
    @get:Rule
    val stub = ServerStub.Rule()

    private fun link(uri: String) = Intent(Intent.ACTION_VIEW, Uri.parse(uri))

    /** Ann signed in on this device, holding her identity, with one folder. */
    private fun signedIn(): FolderRecord = runBlocking {
        // Stores Ann's account, token and identity keys before the activity starts, so the app
        // opens signed in; the cast fails the test if folder creation did not succeed.
        Screen.signInAnn(stub.server)
        (Screen.services.folderRepository2.createFolder("Trip", false) as SuccessResult<*>).value as FolderRecord
    }

    /**
     * Idles after the back press so the previous screen is composed before the next check.
     */
    private fun Screen.back() { activity.onBackPressedDispatcher.onBackPressed(); idle() }

    @Test
    fun withoutASessionTheAppOpensOnboardingWhichLeadsToSignIn() {
        val s = Screen()
        assertTrue(s.has("Before you start"))
        s.click("I already have an account")
        assertTrue(s.has("Sign in with your username and password."))
    }

    @Test
    fun signedInTheGalleryLeadsToEveryRoute() {
        signedIn()
        val s = Screen()
        // Waits until the gallery shows the folder before clicking.
        s.waitForText("Trip")
        s.click("Contacts")
        assertTrue(s.has("Add a contact"))
        s.click("Gallery")
        s.click("Settings")
        assertTrue(s.has("Store on server"))
        s.back()
        s.click("Trip")
        assertTrue(s.has("This folder is empty."))
        // gallery:share is a test tag, which find tries before visible text.
        s.click("gallery:share")
        assertTrue(s.has("Active shares"))
        s.back()
        s.click("gallery:camera")
        assertTrue(s.has("Allow camera access"))
    }

    @Test
    fun linksOpenTheirRoutes() {
        // A trailing slash still matches; a /u/ name is lowercased and searched.
        assertTrue(Screen(link("https://service.example/verify-email/?token=abc")).has("Verify your email address"))
        // Each link builds a fresh activity from a VIEW intent, with no one signed in.
        assertTrue(Screen(link("https://service.example/recovery-access?token=abc")).has("Restore your keys"))
        val contacts = Screen(link("https://service.example/u/Bob"))
        assertTrue(contacts.has("Add a contact"))
        assertTrue(contacts.has("bob"))
    }

    @Test
    fun linksThatFailTheRulesLeaveTheScreenAsItWas() {
        signedIn()
        val s = Screen()
        s.waitForText("Trip")
        val before = s.texts()
        for (uri in listOf("https://service.example/u/bo", "https://service.example/u/bob/extra",
            "https://service.example/verify-email?token=%20", "https://service.example/verify-email",
            "https://service.example/unknown?token=abc")) {
            // newIntent hands the link to the running activity; texts() idles before reading, so
            // the link has been handled when the screens are compared, and the uri names any
            // failing case.
            s.controller.newIntent(link(uri))
            assertEquals(uri, before, s.texts())
        }
    }
}
