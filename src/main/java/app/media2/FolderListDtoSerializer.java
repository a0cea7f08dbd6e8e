package app.media2;

import java.util.List;

/**
 * Serializer for FolderListDto. Its single required element, folders, uses the list serializer in
 * FolderListDto.childSerializers.
 */
public final class FolderListDtoSerializer implements J6.A_2 {
    public static final FolderListDtoSerializer INSTANCE;
    private static final H6.g_2 descriptor;

    static {
        FolderListDtoSerializer folderListDtoSerializer = new FolderListDtoSerializer();
        INSTANCE = folderListDtoSerializer;
        J6.X_2 serialDescriptor = new J6.X_2("app.zalmeza.android.data.api.FolderListDto", folderListDtoSerializer, 1);
        serialDescriptor.m("folders", false);
        descriptor = serialDescriptor;
    }

    @Override
    public final void a(L6.s_2 encoder, Object value) {
        FolderListDto folderList = (FolderListDto) value;
        l6.i.f("value", folderList);
        H6.g_2 desc = descriptor;
        L6.s_2 output = encoder.a(desc);

        // This is the same serializer entry that c uses, so both directions agree on the element
        // format.
        output.q(desc, 0, FolderListDto.childSerializers[0], folderList.folders);
        output.v(desc);
    }

    @Override
    public final F6.a_2[] b() {
        return new F6.a_2[]{FolderListDto.childSerializers[0]};
    }

    @Override
    public final Object c(I6.b_2 decoder) {
        H6.g_2 desc = descriptor;
        I6.a_2 input = decoder.a(desc);

        F6.a_2[] serializers = FolderListDto.childSerializers;
        List folders = null;

        boolean loop = true;
        int seen = 0;
        while (loop) {
            int index = input.w(desc);

            if (index == -1) {
                loop = false;
            } else if (index == 0) {
                // The current value of folders is passed in as well. It is null unless index 0 has
                // already appeared.
                folders = (List) input.n(desc, 0, serializers[0], folders);
                seen |= 1;

            } else {
                throw new F6.i(index);
            }
        }
        input.k(desc);
        // The constructor rejects the result if folders never appeared, that is, if bit 0 of seen
        // is clear.
        return new FolderListDto(seen, folders);
    }

    @Override
    public final H6.g_2 d() {
        return descriptor;
    }
}
