// Stands in for CameraX's ContextUtil (androidx.camera:camera-core), which can't be had here: the
// context whose permissions a recording is checked against.
package androidx.camera.core.impl.utils

import android.content.Context

object ContextUtil {
    @JvmStatic
    fun getPersistentApplicationContext(context: Context): Context = context.applicationContext
}
