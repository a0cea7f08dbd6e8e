package app.storage

import android.content.Context
import android.content.SharedPreferences

/** The app's secret store: tokens, user id, identity and folder keys, recovery codes. */
class BytesCache(context: Context) {
    private val prefs: SharedPreferences =
        context.getSharedPreferences("zalmeza_secure", Context.MODE_PRIVATE)

    fun preferences(): SharedPreferences = prefs
}
