/*
 * Starts the main activity under Robolectric, checks that it reaches RESUMED and lists at least
 * one node, then calls Screen.closeAll() so no screen outlives the test.
 */
package app.zalmeza.android

import androidx.lifecycle.Lifecycle
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class StartTest {
    @Test
    fun mainActivityStartsAndShowsTheAppRoot() {
        val screen = Screen()
        assertEquals(Lifecycle.State.RESUMED, screen.activity.lifecycle.currentState)
        assertTrue(screen.nodes().isNotEmpty())
        Screen.closeAll()
    }
}
