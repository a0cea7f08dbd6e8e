/*
 * Steps of sign-up in declared order, from Limits to Done.
 */
package app.auth;

public enum SignUpStep {
    Limits,
    Account,
    Passphrase,
    Creating,
    ShowCode,
    ConfirmCode,
    Done
}
