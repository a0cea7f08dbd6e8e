/*
 * Declares three account actions as enum constants, with no fields or behavior.
 */
package account;

public enum AccountAction {
    ShowRecoveryCode,
    NewRecoveryCode,
    DeleteAccount;

    AccountAction() {
    }
}
