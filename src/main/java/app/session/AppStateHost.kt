package app.session

import androidx.compose.ui.geometry.Offset
import kotlinx.coroutines.flow.MutableStateFlow

/** Where a press went down (MainStateUpdater publishes one per gesture). */
class UiState(val position: Offset)

/** Holds the last press that SessionRefresher's pointer-input loop published. */
class AppStateHost {
    val stateFlow = MutableStateFlow<UiState?>(null)
}
