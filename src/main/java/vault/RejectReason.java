package vault;

/** Why a password was rejected. */
public enum RejectReason {
    /**
     * check tests length first, then the deny list, then character variety.
     */
    TOO_SHORT, TOO_COMMON, REPEATED_CHARACTERS;
}
