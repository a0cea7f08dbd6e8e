package app.navigation

/** A link that MainActivity read from its intent, for the screens to act on once. */
data class DeepLinkRequest(@JvmField val action: DeepLinkAction, @JvmField val payload: String)

enum class DeepLinkAction { AddContact, VerifyEmail, ResetPassword, RecoveryAccess }
