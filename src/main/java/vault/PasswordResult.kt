package vault

/** Result of [PasswordChecker.check]: [Accepted] or [Rejected] with its reason. */
interface PasswordResult

/** The password passed every rule. */
object Accepted : PasswordResult
