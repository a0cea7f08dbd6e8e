/*
 * ImportMarker carrying an int reason code, compared by value: equals, hashCode and the
 * Rejected(reason=...) text use that int only.
 */
package app.media;

public final class Rejected implements ImportMarker {
    public final int reason;

    public Rejected(final int reason) {
        this.reason = reason;
    }

    @Override
    public final boolean equals(final Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof Rejected)) {
            return false;
        } else {
            Rejected that = (Rejected)other;
            return this.reason != that.reason ? false : true;
        }
    }

    @Override
    public final int hashCode() {
        // Integer.hashCode returns the int itself, so reason 3 hashes to 3.
        return Integer.hashCode(this.reason);
    }

    @Override
    public final String toString() {
        int reason = this.reason;
        return "Rejected(reason=" + reason + ")";
    }
}
