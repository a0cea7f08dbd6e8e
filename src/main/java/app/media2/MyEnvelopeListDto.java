/*
 * Wraps a required list of MyEnvelopeDto values; equality, hashing and the text form all delegate
 * to the list.
 */
package app.media2;

import app.zalmeza.android.data.api.MyEnvelopeListDto$Companion;

import java.util.List;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.ArrayListSerializer;
import kotlin.jvm.internal.Intrinsics;

@Serializable public final class MyEnvelopeListDto {
    public static final MyEnvelopeListDto$Companion Companion = new MyEnvelopeListDto$Companion();
    /**
     * The shared list serializer for element 0, built on MyEnvelopeDtoSerializer.
     * MyEnvelopeListDtoSerializer reads this array in both directions instead of building its own.
     */
    public static final KSerializer[] childSerializers = new KSerializer[]{new ArrayListSerializer(MyEnvelopeDtoSerializer.INSTANCE)};
    public final List envelopes;

    public MyEnvelopeListDto(int seen, List envelopes) {
        // Bit 1 is set only when the envelopes element was decoded; without it, construction fails
        // with a missing-field error.
        if (1 != (seen & 1)) { PluginExceptionsKt.throwMissingFieldException(seen, 1, MyEnvelopeListDtoSerializer.INSTANCE.getDescriptor());
            throw null; }
        this.envelopes = envelopes; }

    @Override public final boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof MyEnvelopeListDto)) return false;
        return Intrinsics.areEqual(this.envelopes, ((MyEnvelopeListDto) obj).envelopes);
    }

    @Override public final int hashCode() {
        return this.envelopes.hashCode();
    }

    @Override public final String toString() {
        return "MyEnvelopeListDto(envelopes=" + this.envelopes + ")";
    }
}
