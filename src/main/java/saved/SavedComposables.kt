package saved

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import app.zalmeza.android.R

/** The viewer's composable singleton that app.secure.ScreenComposable reads: the label of its dismiss button. */
object SavedComposables {
    @JvmField
    val dismissButtonContent: @Composable RowScope.() -> Unit = { Text(stringResource(R.string.action_ok)) }
}
