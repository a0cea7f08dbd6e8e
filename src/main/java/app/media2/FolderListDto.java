/*
 * Wrapper holding the list of FolderDto records under a single required folders element. The
 * static childSerializers array supplies the list serializer that FolderListDtoSerializer uses to
 * encode and decode that element.
 */
package app.media2;

import app.zalmeza.android.data.api.FolderListDto$Companion;

import java.util.List;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.ArrayListSerializer;
import kotlin.jvm.internal.Intrinsics;

@Serializable
public final class FolderListDto {
    public static final FolderListDto$Companion Companion;
    /**
     * Shared by FolderListDtoSerializer for serialize, childSerializers and deserialize, so all
     * three use the same list serializer instance.
     */
    public static final KSerializer[] childSerializers;
    public final List folders;

    static {
        FolderListDto$Companion companion = new FolderListDto$Companion();
        Companion = companion;
        // List serializer for the folders element
        childSerializers = new KSerializer[]{new ArrayListSerializer(FolderDtoSerializer.INSTANCE)};
    }

    /**
     * seen comes from FolderListDtoSerializer.deserialize: bit 1 set means the folders element was
     * read. With seen 0 this throws MissingFieldException. The following throw null only ends the
     * branch for the compiler.
     */
    public FolderListDto(int seen, List folders) {
        if (1 == (seen & 1)) {
            this.folders = folders;
        } else {
            PluginExceptionsKt.throwMissingFieldException(seen, 1, FolderListDtoSerializer.INSTANCE.getDescriptor());
            throw null;
        }
    }

    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (object instanceof FolderListDto) {
            return Intrinsics.areEqual(folders, ((FolderListDto) object).folders);
        }
        return false;
    }

    /**
     * Delegates to the list's hashCode, matching equals, which compares the lists.
     */
    public final int hashCode() {
        return folders.hashCode();
    }

    public final String toString() {
        return "FolderListDto(folders=" + folders + ')';
    }
}
