/*
 * Checks the folder list flow for a signed-in user. Each folder created through the dialog opens
 * at once, empty and under its trimmed name, and a blank name cannot be confirmed. Names reach the
 * server only in unreadable form. After the device's own folder rows are deleted, a fresh start
 * rebuilds the list from the server.
 */
package app.zalmeza.android.jobs

import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import app.zalmeza.android.Screen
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
import java.util.Base64

@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w411dp-h2400dp")
class GalleryTest {
    @get:Rule
    val stub = ServerStub.Rule()

    private fun Screen.createFolder(name: String) {
        // Opens the new-folder dialog, types the name and confirms; waiting for the result is left
        // to the caller.
        click("gallery:new-folder")
        type("gallery:folder-name", name)
        click("Create")
    }

    /** The clickable node that holds [node] (a button's label sits inside the button). */
    private fun clickable(node: SemanticsNode): SemanticsNode {
        var n: SemanticsNode? = node
        // Walks up through the parents until a node has an OnClick action. checkNotNull throws
        // IllegalStateException when no ancestor is clickable.
        while (n != null && n.config.getOrNull(SemanticsActions.OnClick) == null) n = n.parent
        return checkNotNull(n)
    }

    @Test
    fun aUserCreatesTwoFoldersSeesThemListedAndOpensOne() {
        Screen.signInAnn(stub.server)
        val s = Screen()
        s.waitForText("gallery:new-folder")

        // Each new folder opens at once, empty, under its trimmed name.
        s.createFolder("  Trip  ")
        s.waitForText("This folder is empty.")
        assertTrue(s.has("Trip"))
        // "All folders" leads back to the list before the next folder is made.
        s.click("All folders")
        s.createFolder("Food")
        s.waitForText("This folder is empty.")
        assertTrue(s.has("Food"))
        s.click("All folders")

        // A blank name can't be confirmed.
        s.click("gallery:new-folder")
        s.type("gallery:folder-name", "   ")
        // Disabled sits on the clickable node rather than on the label text, so the node is found
        // through clickable().
        assertTrue(clickable(s.node("Create")).config.contains(SemanticsProperties.Disabled))
        s.click("Cancel")
        assertEquals(2, stub.server.folders.size)
        // nameCiphertext is Base64; its decoded bytes must not contain "Trip" as text.
        assertTrue(stub.server.folders.values.none { String(Base64.getDecoder().decode(it.nameCiphertext)).contains("Trip") })

        // Without the device's rows, a fresh start lists both names from the server's copy.
        s.controller.pause().stop().destroy()
        // deleteByOwner(true) drops only the user's own folders, while the server still holds
        // both.
        runBlocking { Screen.services.database.folderDao().deleteByOwner(true) }
        val again = Screen()
        again.waitForText("Trip")
        again.waitForText("Food")
        again.click("Food")
        again.waitForText("This folder is empty.")
    }
}
