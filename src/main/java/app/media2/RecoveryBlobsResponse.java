/*
 * Wraps a list of RecoveryBlobDto records held in a single required blobs element. Its static
 * childSerializers array holds the list serializer, built over RecoveryBlobDtoSerializer, which
 * RecoveryBlobsResponseSerializer uses in both directions. The only constructor takes the decoding
 * mask. Equality, hashing and text all delegate to the list.
 */
package app.media2;

import app.zalmeza.android.data.api.RecoveryBlobsResponse$Companion;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.internal.PluginExceptionsKt;

import java.util.List;
import kotlinx.serialization.internal.ArrayListSerializer;
import kotlin.jvm.internal.Intrinsics;

@Serializable
public final class RecoveryBlobsResponse
{
    public static final RecoveryBlobsResponse$Companion Companion;
    public static final KSerializer[] childSerializers;
    public final List<RecoveryBlobDto> blobs;
    
    static {
        Companion = new RecoveryBlobsResponse$Companion();
        // Referencing RecoveryBlobDtoSerializer.INSTANCE here runs that class's static setup
        // first.
        childSerializers = new KSerializer[] { (KSerializer)new ArrayListSerializer(RecoveryBlobDtoSerializer.INSTANCE) };
    }
    
    public RecoveryBlobsResponse(final int seenMask, final List<RecoveryBlobDto> blobs) {
        // The single bit 0x1 stands for blobs. Mask 0 means the key was missing, and the
        // constructor throws.
        if (1 != (seenMask & 0x1)) {
            PluginExceptionsKt.throwMissingFieldException(seenMask, 1, RecoveryBlobsResponseSerializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.blobs = blobs;
    }
    
    @Override
    public final boolean equals(final Object o) {
        return this == o || (o instanceof RecoveryBlobsResponse && Intrinsics.areEqual(this.blobs, ((RecoveryBlobsResponse)o).blobs));
    }
    
    @Override
    public final int hashCode() {
        return this.blobs.hashCode();
    }
    
    @Override
    public final String toString() {
        final StringBuilder sb = new StringBuilder("RecoveryBlobsResponse(blobs=");
        sb.append(this.blobs);
        sb.append(")");
        return sb.toString();
    }
}
