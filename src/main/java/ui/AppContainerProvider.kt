/*
 * Makes one AppContainer readable by every composable below ProvideAppContainer, through
 * LocalAppContainer.
 */
package ui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.staticCompositionLocalOf
import app.di.AppContainer

/**
 * With no provider above the caller, reading this throws IllegalStateException("no AppContainer"),
 * because error() is the default value.
 */
val LocalAppContainer = staticCompositionLocalOf<AppContainer> { error("no AppContainer") }

@Composable
fun ProvideAppContainer(container: AppContainer, content: @Composable () -> Unit) {
    CompositionLocalProvider(LocalAppContainer provides container, content = content)
}
