package app.auth

/**
 * The sign-up form's username check (SignUpState.availability; the merged references call it
 * signup.Availability). The form shows one text per value, in this order.
 */
enum class UploadRepository { Unknown, Checking, Free, Taken, Invalid }
