/*
 * Immutable contact record for a connection to a peer, holding the peer's public key bytes, a
 * ConnectionStatus and a direction flag. Identity is narrower than the field list: equals and
 * hashCode look only at connectionId, status and the key, so two records that differ only in
 * names, peerId or incoming are equal.
 */
package app.media;

import java.util.Arrays;

import kotlin.jvm.internal.Intrinsics;

public final class Contact {

    public final String connectionId;
    public final String peerId;
    public final String username;
    public final String displayName;
    public final byte[] publicKey;
    public final ConnectionStatus status;
    public final boolean incoming;

    public Contact(
        String connectionId,
        String peerId,
        String username,
        String displayName,
        byte[] publicKey,
        ConnectionStatus status,
        boolean incoming
    ) {
        // Null values for these five references make Intrinsics throw; status and incoming are
        // stored as given.
        Intrinsics.checkNotNullParameter(connectionId, "connectionId");
        Intrinsics.checkNotNullParameter(peerId, "peerId");
        Intrinsics.checkNotNullParameter(username, "username");
        Intrinsics.checkNotNullParameter(displayName, "displayName");
        Intrinsics.checkNotNullParameter(publicKey, "publicKey");
        this.connectionId = connectionId;
        this.peerId = peerId;
        this.username = username;
        this.displayName = displayName;
        this.publicKey = publicKey;
        this.status = status;
        this.incoming = incoming;
    }

    public final boolean equals(final Object other) {
        if (other instanceof Contact) {
            String otherConnectionId = ((Contact) other).connectionId;
            if (Intrinsics.areEqual(this.connectionId, otherConnectionId)) {
                if (this.status == ((Contact) other).status) {
                    // The key is compared by content with Arrays.equals, so separately built
                    // arrays holding the same bytes match.
                    return Arrays.equals(this.publicKey, ((Contact) other).publicKey);
                }
            }
        }
        return false;
    }

    public final int hashCode() {
        // Built from connectionId and status only, both of which equals also requires to match, so
        // equal contacts always hash alike; the key is left out of the hash.
        return (this.connectionId.hashCode() * 31) + this.status.hashCode();
    }

    public final String toString() {
        String connectionId = this.connectionId;
        String peerId = this.peerId;
        String username = this.username;
        String displayName = this.displayName;
        String publicKey = Arrays.toString(this.publicKey);
        ConnectionStatus status = this.status;
        return "Contact(connectionId=" + connectionId + ", peerId=" + peerId + ", username=" + username + ", displayName=" + displayName + ", publicKey=" + publicKey + ", status=" + status + ", incoming=" + incoming + ")";
    }
}
