/*
 * Draws one section's title in the titleSmall style; the 16dp top padding exceeds the 4dp bottom,
 * so the heading sits closer to the rows it introduces.
 */
@file:JvmMultifileClass
@file:JvmName("SectionHeaders")

package app.ui

import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/** The heading over a section of the contacts list (connections.ComposeLambdas 0, 10, 13, 15). */
@Composable
fun sectionHeader(title: String) {
    Text(title, Modifier.padding(top = 16.dp, bottom = 4.dp), style = MaterialTheme.typography.titleSmall)
}
