package app.media2;

import app.zalmeza.android.data.api.GrantListDto$Companion;
import java.util.List;

@F6.g_2
public final class GrantListDto {
    public static final GrantListDto$Companion Companion = new GrantListDto$Companion();
    /**
     * Slot 0 holds the list-of-GrantDto serializer that GrantListDtoSerializer uses in both
     * directions.
     */
    public static final F6.a_2[] serializers = {new J6.c_2(GrantDtoSerializer.INSTANCE, 0)};
    public final List grants;

    /**
     * Bit 1 marks grants as decoded. The list itself is not checked and may be empty.
     */
    public GrantListDto(int i, List grants) {
        if (1 != (i & 1)) {
            J6.V_2.h(i, 1, GrantListDtoSerializer.INSTANCE.d());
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
        return l6.i.a(this.grants, ((GrantListDto) obj).grants);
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
