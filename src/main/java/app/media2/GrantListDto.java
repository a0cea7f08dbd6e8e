/*
 * Holds a list of GrantDto entries under a single required grants field. Instances are built only
 * through the mask constructor that GrantListDtoSerializer calls.
 */
package app.media2;

import app.zalmeza.android.data.api.GrantListDto$Companion;
import java.util.List;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.ArrayListSerializer;
import kotlin.jvm.internal.Intrinsics;

@Serializable
public final class GrantListDto {
    public static final GrantListDto$Companion Companion = new GrantListDto$Companion();
    /**
     * List serializer over GrantDtoSerializer, which GrantListDtoSerializer uses for both reading
     * and writing.
     */
    public static final KSerializer[] serializers = {new ArrayListSerializer(GrantDtoSerializer.INSTANCE)};
    public final List grants;

    public GrantListDto(int seenMask, List grants) {
        // Bit 1 marks grants as seen. A mask of 0 throws a missing-field error that names this
        // type's descriptor.
        if (1 != (seenMask & 1)) {
            PluginExceptionsKt.throwMissingFieldException(seenMask, 1, GrantListDtoSerializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.grants = grants;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof GrantListDto)) {
            return false;
        }
        return Intrinsics.areEqual(this.grants, ((GrantListDto) obj).grants);
    }

    @Override
    public final int hashCode() {
        return this.grants.hashCode();
    }

    @Override
    public final String toString() {
        return "GrantListDto(grants=" + this.grants + ")";
    }
}
