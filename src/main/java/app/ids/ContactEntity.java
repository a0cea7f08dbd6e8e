/*
 * Immutable row of the Room contacts table, keyed by connectionId. The constructor rejects null
 * for every field except respondedAt, which may be null. equals compares all nine fields,
 * comparing the public key by content, while hashCode mixes only connectionId, publicKey and
 * status; equal objects therefore still hash alike. toString lists every field and prints the key
 * bytes as numbers.
 */
package app.ids;

import java.util.Arrays;

import androidx.annotation.NonNull;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

import kotlin.jvm.internal.Intrinsics;

@Entity(tableName = "contacts")
public final class ContactEntity {

    @PrimaryKey
    @NonNull
    public final String connectionId;
    @NonNull
    public final String peerId;

    @NonNull
    public final String username;

    @NonNull
    public final String displayName;

    /**
     * The caller's array is stored as given, not copied, so later changes to it show through here.
     */
    @NonNull
    public final byte[] publicKey;

    @NonNull
    public final String status;

    @NonNull
    public final String direction;

    public final long createdAt;

    /**
     * Boxed so that it can be null, unlike createdAt.
     */
    public final Long respondedAt;

    public ContactEntity(String connectionId, String peerId, String username, String displayName, byte[] publicKey, String status, String direction, long createdAt, Long respondedAt) {
        Intrinsics.checkNotNullParameter(connectionId, "connectionId");
        Intrinsics.checkNotNullParameter(peerId, "peerId");
        Intrinsics.checkNotNullParameter(username, "username");
        Intrinsics.checkNotNullParameter(displayName, "displayName");
        Intrinsics.checkNotNullParameter(publicKey, "publicKey");
        Intrinsics.checkNotNullParameter(status, "status");
        Intrinsics.checkNotNullParameter(direction, "direction");
        this.connectionId = connectionId;
        this.peerId = peerId;
        this.username = username;
        this.displayName = displayName;
        this.publicKey = publicKey;
        this.status = status;
        this.direction = direction;
        this.createdAt = createdAt;
        this.respondedAt = respondedAt;
    }

    @Override
    public final boolean equals(Object obj) {
        if (!(obj instanceof ContactEntity)) {
            return false;
        }
        ContactEntity contactEntity = (ContactEntity) obj;
        // Arrays.equals compares key content, so two entities holding separate but equal key
        // arrays are equal.
        return Intrinsics.areEqual(this.connectionId, contactEntity.connectionId) && Intrinsics.areEqual(this.peerId, contactEntity.peerId) && Intrinsics.areEqual(this.username, contactEntity.username) && Intrinsics.areEqual(this.displayName, contactEntity.displayName) && Arrays.equals(this.publicKey, contactEntity.publicKey) && Intrinsics.areEqual(this.status, contactEntity.status) && Intrinsics.areEqual(this.direction, contactEntity.direction) && this.createdAt == contactEntity.createdAt && Intrinsics.areEqual(this.respondedAt, contactEntity.respondedAt);
    }

    @Override
    public final int hashCode() {
        // The hash is (connectionId hash × 31 + key content hash) × 31 + status hash. With hashes
        // 1, 2 and 3 this gives (31 + 2) × 31 + 3 = 1026.
        int hashCode = this.connectionId.hashCode() * 31;
        return ((hashCode + Arrays.hashCode(this.publicKey)) * 31) + this.status.hashCode();
    }

    @Override
    public final String toString() {
        String publicKeyText;
        StringBuilder sb = new StringBuilder();
        sb.append("ContactEntity(connectionId=");
        sb.append(this.connectionId);
        sb.append(", peerId=");
        sb.append(this.peerId);
        sb.append(", username=");
        sb.append(this.username);
        sb.append(", displayName=");
        sb.append(this.displayName);
        sb.append(", publicKey=");
        // Prints the key as a list of signed byte values, for example [1, -2], rather than an
        // array identity.
        publicKeyText = Arrays.toString(this.publicKey);
        sb.append(publicKeyText);
        sb.append(", status=");
        sb.append(this.status);
        sb.append(", direction=");
        sb.append(this.direction);
        sb.append(", createdAt=");
        sb.append(this.createdAt);
        sb.append(", respondedAt=");
        sb.append(this.respondedAt);
        sb.append(")");
        return sb.toString();
    }
}
