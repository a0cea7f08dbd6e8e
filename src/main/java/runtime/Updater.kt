@file:JvmName("Updater")
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")

package runtime

import androidx.compose.runtime.Composer
import androidx.compose.runtime.Updater

// Updater.set(value, block) for a node under construction; its JVM name is mangled (set-impl).
fun set(composer: Composer, value: Any?, block: Function2<*, *, Unit>) = Updater<Any?>(composer).set(value, block as Any?.(Any?) -> Unit)
