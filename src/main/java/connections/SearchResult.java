/*
 * Immutable pairing of a non-null PublicUserDto with an alreadyConnected flag. The search-result
 * card shows the user's display name and username, then uses the flag to show either a notice or a
 * connect button.
 */
package connections;

import app.media2.PublicUserDto;
import kotlin.jvm.internal.Intrinsics;

public final class SearchResult {
    public final boolean alreadyConnected;
    public final PublicUserDto user;

    public SearchResult(PublicUserDto user, boolean alreadyConnected) {
        Intrinsics.checkNotNullParameter(user, "user");
        this.user = user;
        this.alreadyConnected = alreadyConnected;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SearchResult)) {
            return false;
        }
        SearchResult searchResult = (SearchResult) obj;
        if (Intrinsics.areEqual(this.user, searchResult.user) && this.alreadyConnected == searchResult.alreadyConnected) {
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Boolean.hashCode is 1231 for true and 1237 for false, so two results for the same user
        // differ in hash by 6.
        return Boolean.hashCode(this.alreadyConnected) + (this.user.hashCode() * 31);
    }

    public final String toString() {
        return "SearchResult(user=" + this.user + ", alreadyConnected=" + this.alreadyConnected + ")";
    }
}
