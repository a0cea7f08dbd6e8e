package app.media3

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import app.zalmeza.android.R

/** The viewer's button labels that app.account.GalleryScreenLambda (kind 11 and the default) names. */
object MediaLambdaCache {
    @JvmField val retryLambda: @Composable RowScope.() -> Unit = { Text(stringResource(R.string.action_retry)) }
    @JvmField val closeLambda: @Composable RowScope.() -> Unit = { Text(stringResource(R.string.action_close)) }
}
