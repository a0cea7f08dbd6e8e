/*
 * Opens the private settings file at construction and hands it out whole; callers read and edit
 * it.
 */
package app.settings

import android.content.Context
import android.content.SharedPreferences

/** The app's settings ("zalmeza_settings"): "language", "store_on_server". */
class PreferenceStore(context: Context) {
    val sharedPreferences: SharedPreferences =
        context.getSharedPreferences("zalmeza_settings", Context.MODE_PRIVATE)
}
