package app.media2;

import app.zalmeza.android.data.api.FolderListDto$Companion;

import java.util.List;

@F6.g_2
public final class FolderListDto {
    public static final FolderListDto$Companion Companion;
    /**
     * Shared with FolderListDtoSerializer, which indexes it by element position. Entry 0 is
     * folders.
     */
    public static final F6.a_2[] childSerializers;
    public final List folders;

    static {
        FolderListDto$Companion companion = new FolderListDto$Companion();
        Companion = companion;
        // List serializer for the folders element
        childSerializers = new F6.a_2[]{new J6.c_2(FolderDtoSerializer.INSTANCE, 0)};
    }

    public FolderListDto(int seen, List folders) {
        // Bit 0 must be set. An empty list is accepted; only a missing element is not.
        if (1 == (seen & 1)) {
            this.folders = folders;
        } else {
            J6.V_2.h(seen, 1, FolderListDtoSerializer.INSTANCE.d());
            throw null;
        }
    }

    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (object instanceof FolderListDto) {
            return l6.i.a(folders, ((FolderListDto) object).folders);
        }
        return false;
    }

    public final int hashCode() {
        // Calls hashCode on folders directly, so a null list makes this throw.
        return folders.hashCode();
    }

    public final String toString() {
        return "FolderListDto(folders=" + folders + ')';
    }
}
