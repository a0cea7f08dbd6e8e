/*
 * Value-type result carrying the rejection reason. Two instances are equal exactly when their
 * reasons match.
 */
package vault;

public final class Rejected implements PasswordResult {
    public final RejectReason reason;

    public Rejected(RejectReason reason) {
        this.reason = reason;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof Rejected)) return false;
        Rejected that = (Rejected)other;
        return this.reason == that.reason;
    }

    /**
     * Uses the enum constant's hash, which is consistent with equals within one run.
     */
    @Override
    public final int hashCode() {
        return this.reason.hashCode();
    }

    @Override
    public final String toString() {
        return "Rejected(reason=" + this.reason + ")";
    }
}
