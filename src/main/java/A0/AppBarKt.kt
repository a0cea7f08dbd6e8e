@file:JvmName("AppBarKt")

package A0

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.TopAppBar
import androidx.compose.material3.TopAppBarColors
import androidx.compose.runtime.Composable
import androidx.compose.runtime.NonRestartableComposable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp

// material3 TopAppBar, decompiled without navigationIcon, scrollBehavior and its defaults mask
// (all but title and actions default). The decompiled caller lost the title argument.
@OptIn(ExperimentalMaterial3Api::class)
@Suppress("UNUSED_PARAMETER") @Composable @NonRestartableComposable @JvmName("TopAppBar")
fun topAppBar(title: @Composable () -> Unit, modifier: Modifier?, actions: @Composable RowScope.() -> Unit, expandedHeight: Dp, windowInsets: WindowInsets?, colors: TopAppBarColors?) =
    TopAppBar(title, actions = actions)
