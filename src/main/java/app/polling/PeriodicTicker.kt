package app.polling

import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.State
import kotlinx.coroutines.delay

class PeriodicTicker(
    private val state: State<*>,
    private val counter: MutableIntState,
) {
    // Increments the counter once per second while the state holds a value.
    suspend fun tick() {
        // Checked only before each delay, so one more increment follows a change to null.
        while (state.value != null) {
            delay(1000L)
            counter.intValue += 1
        }
    }
}
