@file:JvmName("ProgressIndicatorKt")

package A0

import androidx.compose.runtime.Composable
import androidx.compose.runtime.NonRestartableComposable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.unit.Dp

// material3 LinearProgressIndicator(progress, …), decompiled without its defaults mask: only
// progress and modifier were given.
@Suppress("UNUSED_PARAMETER") @Composable @NonRestartableComposable @JvmName("LinearProgressIndicator")
fun LinearProgressIndicator(progress: () -> Float, modifier: Modifier, color: Color, trackColor: Color, strokeCap: StrokeCap, gapSize: Dp, drawStopIndicator: (DrawScope.() -> Unit)?) =
    androidx.compose.material3.LinearProgressIndicator(progress, modifier)
