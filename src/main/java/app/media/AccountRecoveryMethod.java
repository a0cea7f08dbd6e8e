/*
 * Two recovery options; PASSPHRASE has ordinal 0 and CODE ordinal 1.
 */
package app.media;

public enum AccountRecoveryMethod {
    PASSPHRASE,
    CODE
}
