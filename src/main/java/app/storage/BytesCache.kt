package app.storage

import android.content.Context
import android.content.SharedPreferences
import android.util.Base64

/** The app's secret store: tokens, user id, identity and folder keys, recovery codes. */
class BytesCache(context: Context) {
    private val prefs: SharedPreferences =
        context.getSharedPreferences("zalmeza_secure", Context.MODE_PRIVATE)

    fun preferences(): SharedPreferences = prefs

    /** Stores a key under [name] ("identity_public", "identity_private"), Base64 in the preferences. */
    fun put(name: String, value: ByteArray) {
        prefs.edit().putString(name, Base64.encodeToString(value, Base64.NO_WRAP)).apply()
    }

    /** A fresh copy of the key stored under [name], or null; the caller wipes it after use. */
    fun readSecret(name: String): ByteArray? = prefs.getString(name, null)?.let { Base64.decode(it, Base64.NO_WRAP) }

    fun keyNames(): Set<String> = prefs.all.keys

    fun getFolderKey(folderKeyGeneration: Int, folderId: String): ByteArray? =
        readSecret("folder_key_${folderKeyGeneration}_$folderId")

    fun putFolderKey(folderKeyGeneration: Int, folderId: String, key: ByteArray) =
        put("folder_key_${folderKeyGeneration}_$folderId", key)

    /** The recovery code's words, space-separated under "recovery_code". */
    fun putRecoveryCodes(codes: List<*>) = putString("recovery_code", codes.joinToString(" "))

    fun putDisplayName(displayName: String) = putString("display_name", displayName)

    fun putUsername(username: String) = putString("username", username)

    /** The email of a sign-up or email change awaiting verification; null clears it. */
    fun setPendingSignup(email: String?) = putString("pending_email", email)

    fun setPendingSignupCode(code: String?) = putString("pending_signup_code", code)

    private fun putString(name: String, value: String?) {
        prefs.edit().apply { if (value == null) remove(name) else putString(name, value) }.apply()
    }
}
