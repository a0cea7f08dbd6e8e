/*
 * Failure outcome of an ActionResult, holding a required error code and an optional HTTP status.
 * It stores no value of type T, so the same class fits any result type parameter.
 */
package app.media;

import kotlin.jvm.internal.Intrinsics;

public final class FailedResult<T> implements ActionResult<T> {

    public final String code;
    /**
     * May be null; equals treats two null statuses as equal and hashCode counts null as 0.
     */
    public final Integer httpStatus;

    public FailedResult(final String code, final Integer httpStatus) {
        Intrinsics.checkNotNullParameter(code, "code");
        this.code = code;
        this.httpStatus = httpStatus;
    }

     public final boolean equals(final Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof FailedResult)) {
            return false;
        } else {
            String otherCode = ((FailedResult) other).code;
            if (!Intrinsics.areEqual(this.code, otherCode)) {
                return false;
            } else {
                Integer otherHttpStatus = ((FailedResult) other).httpStatus;
                if (!Intrinsics.areEqual(this.httpStatus, otherHttpStatus)) {
                    return false;
                } else {
                    return true;
                }
            }
        }
    }

     public final int hashCode() {
        // Uses the same two fields as equals, so equal failures hash alike; for a null status the
        // result is just code.hashCode() * 31.
        int result = this.code.hashCode();

        var hash = this.httpStatus == null ? 0 : this.httpStatus.hashCode();
        return result * 31 + hash;
    }

     public final String toString() {
        String code = this.code;
        Integer httpStatus = this.httpStatus;
        return "Failed(code=" + code + ", httpStatus=" + httpStatus + ")" ;
    }
}
