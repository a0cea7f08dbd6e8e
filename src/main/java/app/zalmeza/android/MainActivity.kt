/*
 * Hosts the Compose app and applies a saved language before resources load. Incoming view intents
 * become one pending deep-link request held in Compose state. That request is set from the launch
 * intent or from onNewIntent, and ZalmeZaApp clears it through its callback.
 */
package app.zalmeza.android

import app.navigation.DeepLinkAction
import app.navigation.DeepLinkRequest
import app.secure.SecureActivity
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import androidx.activity.SystemBarStyle
import androidx.activity.compose.setContent
import androidx.activity.enableEdgeToEdge
import androidx.compose.runtime.mutableStateOf

class MainActivity : SecureActivity() {
    private val deepLinkState = mutableStateOf<DeepLinkRequest?>(null)
    private val app get() = application as ZalmeZaApplication

    override fun attachBaseContext(newBase: Context) {
        val prefs = newBase.applicationContext
            .getSharedPreferences("zalmeza_settings", MODE_PRIVATE)
        val lang = prefs.getString("language", null)
        // With no saved language the system configuration is used unchanged. Otherwise a copy of
        // it gets the saved locale and the matching layout direction, so right-to-left languages
        // also flip the layout.
        if (lang == null) {
            super.attachBaseContext(newBase)
            return
        }
        val locale = java.util.Locale.forLanguageTag(lang)
        val config = android.content.res.Configuration(newBase.resources.configuration)
        config.setLocale(locale)
        config.setLayoutDirection(locale)
        super.attachBaseContext(newBase.createConfigurationContext(config))
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Only the launch intent is read here, and only on a fresh launch. Later links arrive
        // through onNewIntent.
        if (savedInstanceState == null) {
            deepLinkState.value = parseDeepLink(intent)
        }
        enableEdgeToEdge(
            statusBarStyle = SystemBarStyle.auto(
                Color.TRANSPARENT,
                Color.TRANSPARENT,
            ),
        )
        setContent {
            // Reading the state here makes the UI recompose whenever a new link is stored.
            ZalmeZaApp(app.appServices, deepLinkState.value) {
                deepLinkState.value = null
            }
        }
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // An unparseable link leaves any pending request in place.
        setIntent(intent)
        parseDeepLink(intent)?.let { deepLinkState.value = it }
    }

    private fun parseDeepLink(intent: Intent?): DeepLinkRequest? {
        val uri = intent?.data ?: return null
        val path = uri.path.orEmpty().trimEnd('/')
        // A link such as /u/Alice_1/ becomes alice_1 after trimming the slash and lowercasing. It
        // must then be 3 to 32 letters, digits or underscores.
        if (path.startsWith("/u/")) {
            val username = path.removePrefix("/u/").lowercase()
            if (!usernamePattern.matches(username)) return null
            return DeepLinkRequest(DeepLinkAction.AddContact, username)
        }

        // Every other path needs a non-blank token query parameter, which is checked before the
        // path is matched.
        val token = uri.getQueryParameter("token")?.takeIf { it.isNotBlank() } ?: return null
        val action = when (path) {
            "/verify-email" -> DeepLinkAction.VerifyEmail
            "/reset-password" -> DeepLinkAction.ResetPassword
            "/recovery-access" -> DeepLinkAction.RecoveryAccess
            else -> return null
        }
        return DeepLinkRequest(action, token)
    }

    private companion object {
        val usernamePattern = Regex("^[a-z0-9_]{3,32}$")
    }
}
