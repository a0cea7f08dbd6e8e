/*
 * Gives Java callers material3 composables under fixed JVM names, each forwarding to the matching
 * library call along with Compose's composer and changed parameters. alertDialog declares the
 * library's own defaults, so a caller's defaults bits pick the same values the library would. The
 * other four take no defaults bits and forward a subset of what they receive. All but cardColors
 * are non-restartable, so they add no recompose scope of their own and rely on the material3 call
 * inside.
 */
@file:JvmName("ComponentsBridge")

package A0

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.AlertDialogDefaults
import androidx.compose.material3.CardColors
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.IconButton
import androidx.compose.material3.IconButtonColors
import androidx.compose.runtime.Composable
import androidx.compose.runtime.NonRestartableComposable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.window.DialogProperties

// The material3 functions behind A0.Components whose JVM names are mangled. d, e, f and i are the
// decompiled forms without a defaults mask: the mask was fixed, so they pass only what it kept.

@Composable @NonRestartableComposable @JvmName("alertDialog")
fun alertDialog(onDismissRequest: () -> Unit, confirmButton: @Composable () -> Unit, modifier: Modifier = Modifier, dismissButton: (@Composable () -> Unit)? = null, icon: (@Composable () -> Unit)? = null, title: (@Composable () -> Unit)? = null, text: (@Composable () -> Unit)? = null, shape: Shape = AlertDialogDefaults.shape, containerColor: Color = AlertDialogDefaults.containerColor, iconContentColor: Color = AlertDialogDefaults.iconContentColor, titleContentColor: Color = AlertDialogDefaults.titleContentColor, textContentColor: Color = AlertDialogDefaults.textContentColor, tonalElevation: Dp = AlertDialogDefaults.TonalElevation, properties: DialogProperties = DialogProperties()) =
    AlertDialog(onDismissRequest, confirmButton, modifier, dismissButton, icon, title, text, shape, containerColor, iconContentColor, titleContentColor, textContentColor, tonalElevation, properties)

/**
 * Passes nothing on, so the divider always uses the library's modifier, thickness and color; a
 * null modifier is accepted and has no effect.
 */
@Suppress("UNUSED_PARAMETER") @Composable @NonRestartableComposable @JvmName("defaultHorizontalDivider")
fun defaultHorizontalDivider(modifier: Modifier?, thickness: Dp, color: Color) = HorizontalDivider()

/**
 * Only the modifier reaches the divider; thickness and color come from the library.
 */
@Suppress("UNUSED_PARAMETER") @Composable @NonRestartableComposable @JvmName("horizontalDivider")
fun horizontalDivider(modifier: Modifier, thickness: Dp, color: Color) = HorizontalDivider(modifier)

/**
 * The button is built from onClick and content alone, so it stays enabled with default colors
 * whatever enabled and colors hold.
 */
@Suppress("UNUSED_PARAMETER") @Composable @NonRestartableComposable @JvmName("iconButton")
fun iconButton(onClick: () -> Unit, modifier: Modifier?, enabled: Boolean, colors: IconButtonColors?, interactionSource: MutableInteractionSource?, content: @Composable () -> Unit) = IconButton(onClick, content = content)

/**
 * Only the container color is passed, so contentColor is left to CardDefaults' own default.
 */
@Suppress("UNUSED_PARAMETER") @Composable @JvmName("cardColors")
fun cardColors(containerColor: Color, contentColor: Color): CardColors = CardDefaults.cardColors(containerColor)
