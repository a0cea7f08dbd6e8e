@file:JvmName("FloatingActionButtonKt")

package A0

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.material3.ExtendedFloatingActionButton
import androidx.compose.material3.FloatingActionButtonElevation
import androidx.compose.runtime.Composable
import androidx.compose.runtime.NonRestartableComposable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape

// material3 ExtendedFloatingActionButton(text, icon, onClick, …), decompiled without its
// defaults mask (all after modifier default). The decompiled caller lost text and icon.
@Suppress("UNUSED_PARAMETER") @Composable @NonRestartableComposable @JvmName("FloatingActionButton")
fun FloatingActionButton(text: @Composable () -> Unit, icon: @Composable () -> Unit, onClick: () -> Unit, modifier: Modifier, expanded: Boolean, shape: Shape?, containerColor: Color, contentColor: Color, elevation: FloatingActionButtonElevation?, interactionSource: MutableInteractionSource?) =
    ExtendedFloatingActionButton(text, icon, onClick, modifier)
