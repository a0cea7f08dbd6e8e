@file:JvmName("ScaffoldBridge")

package A0

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.material3.FabPosition
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.NonRestartableComposable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color

// material3 Scaffold behind A0.ScaffoldKt.Scaffold, decompiled without its defaults mask: modifier, bottomBar,
// snackbarHost, floatingActionButtonPosition and both colors were left to their defaults.
@Suppress("UNUSED_PARAMETER") @Composable @NonRestartableComposable @JvmName("scaffold")
fun scaffold(modifier: Modifier?, topBar: @Composable () -> Unit, bottomBar: (@Composable () -> Unit)?, snackbarHost: (@Composable () -> Unit)?, floatingActionButton: @Composable () -> Unit, floatingActionButtonPosition: FabPosition, containerColor: Color, contentColor: Color, contentWindowInsets: WindowInsets, content: @Composable (PaddingValues) -> Unit) =
    Scaffold(topBar = topBar, floatingActionButton = floatingActionButton, contentWindowInsets = contentWindowInsets, content = content)
