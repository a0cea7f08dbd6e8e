package app.account;

/** The two recovery paths the user can recover with. */
public enum RecoveryMode {
    /**
     * A fresh AccountState starts in this mode.
     */
    Passphrase,
    Code,
}
