@file:JvmName("ExposedDropdownMenuKt")

package A0

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ExposedDropdownMenuBoxScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.NonRestartableComposable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.Dp

// ExposedDropdownMenuBoxScope.ExposedDropdownMenu (decompiled as scope.a(…), without its defaults
// mask: all but expanded, onDismissRequest and content default); the scope comes last, where the
// caller's $changed keeps the receiver.
@OptIn(ExperimentalMaterial3Api::class)
@Suppress("UNUSED_PARAMETER") @Composable @NonRestartableComposable @JvmName("ExposedDropdownMenu")
fun exposedDropdownMenu(expanded: Boolean, onDismissRequest: () -> Unit, modifier: Modifier?, scrollState: ScrollState?, matchTextFieldWidth: Boolean, shape: Shape?, containerColor: Color, tonalElevation: Dp, shadowElevation: Dp, border: BorderStroke?, content: @Composable ColumnScope.() -> Unit, scope: ExposedDropdownMenuBoxScope) =
    with(scope) { ExposedDropdownMenu(expanded, onDismissRequest, content = content) }
