package app.media2;

/**
 * Serializer for FolderDto. It has nine elements: indices 0 to 6 are required, and media_count and
 * grant_count (7 and 8) are optional with default 0.
 */
public final class FolderDtoSerializer implements J6.A_2 {
    public static final FolderDtoSerializer INSTANCE;
    private static final H6.g_2 descriptor;

    static {
        FolderDtoSerializer folderDtoSerializer = new FolderDtoSerializer();
        INSTANCE = folderDtoSerializer;
        // The 9 must equal the number of m(...) calls. Each name's position is the index used in
        // a, b and c, and the bit used in seen.
        J6.X_2 serialDescriptor = new J6.X_2("app.zalmeza.android.data.api.FolderDto", folderDtoSerializer, 9);
        serialDescriptor.m("id", false);
        serialDescriptor.m("owner_id", false);
        serialDescriptor.m("name_ciphertext", false);
        serialDescriptor.m("name_nonce", false);
        serialDescriptor.m("is_singleton", false);
        serialDescriptor.m("current_generation", false);
        serialDescriptor.m("rotation_pending", false);
        serialDescriptor.m("media_count", true);
        serialDescriptor.m("grant_count", true);
        descriptor = serialDescriptor;
    }

    @Override
    public final void a(L6.s_2 encoder, Object value) {
        FolderDto folder = (FolderDto) value;
        l6.i.f("value", folder);
        H6.g_2 desc = descriptor;
        L6.s_2 output = encoder.a(desc);

        // Required elements are always written, in index order 0 to 6.
        output.u(desc, 0, folder.id);
        output.u(desc, 1, folder.ownerId);
        output.u(desc, 2, folder.nameCiphertext);
        output.u(desc, 3, folder.nameNonce);
        output.c(desc, 4, folder.isSingleton);
        output.l(5, folder.currentGeneration, desc);
        output.c(desc, 6, folder.rotationPending);

        // The optional counters are skipped while they hold their default of 0
        if (output.w(desc)  ||  folder.mediaCount != 0) {
            output.l(7, folder.mediaCount, desc);
        }
        if (output.w(desc)  ||  folder.grantCount != 0) {
            output.l(8, folder.grantCount, desc);
        }
        output.v(desc);
    }

    @Override
    public final F6.a_2[] b() {
        // Entry i serves element i: four strings, a boolean, an int, a boolean, then two ints.
        // This order must stay aligned with the descriptor.
        F6.a_2[] serializers = new F6.a_2[9];
        J6.i0_2 stringSerializer = J6.i0_2.a;
        serializers[0] = stringSerializer;

        serializers[1] = stringSerializer;
        serializers[2] = stringSerializer;
        serializers[3] = stringSerializer;
        serializers[4] = J6.f_2.a;
        J6.F_2 intSerializer = J6.F_2.a;
        serializers[5] = intSerializer;
        serializers[6] = J6.f_2.a;
        serializers[7] = intSerializer;
        serializers[8] = intSerializer;
        return serializers;
    }

    @Override
    public final Object c(I6.b_2 decoder) {
        H6.g_2 desc = descriptor;
        I6.a_2 input = decoder.a(desc);

        int seen = 0;
        String id = null;
        String ownerId = null;
        String nameCiphertext = null;
        String nameNonce = null;
        // Locals start at null, 0 or false. The constructor keeps an optional value only when its
        // seen bit is set.
        int grantCount = 0;
        int currentGeneration = 0;
        int mediaCount = 0;
        boolean isSingleton = false;
        boolean loop = true;
        boolean rotationPending = false;

        // Elements may arrive in any order. Each one read sets bit i of seen for index i, giving
        // 1, 2, 4 ... 256 for indices 0 to 8.
        while (loop) {
            int index = input.w(desc);

            switch (index) {
                case -1: {
                    loop = false;
                    break;
                }
                case 0: {
                    id = input.u(desc, 0);
                    seen |= 1;

                    break;
                }
                case 1: {
                    ownerId = input.u(desc, 1);
                    seen |= 2;

                    break;
                }
                case 2: {
                    nameCiphertext = input.u(desc, 2);
                    seen |= 4;

                    break;
                }
                case 3: {
                    nameNonce = input.u(desc, 3);
                    seen |= 8;

                    break;
                }
                case 4: {
                    isSingleton = input.p(desc, 4);
                    seen |= 16;

                    break;
                }
                case 5: {
                    currentGeneration = input.h(desc, 5);
                    seen |= 32;

                    break;
                }
                case 6: {
                    rotationPending = input.p(desc, 6);
                    seen |= 64;

                    break;
                }
                case 7: {
                    mediaCount = input.h(desc, 7);
                    seen |= 128;

                    break;
                }
                case 8: {
                    grantCount = input.h(desc, 8);
                    seen |= 256;

                    break;
                }
                default: {

                    // Indices outside 0 to 8, other than the -1 end marker, stop decoding with
                    // F6.i instead of being skipped.
                    throw new F6.i(index);
                }
            }
        }
        input.k(desc);
        // Required elements are not checked here. The constructor checks seen against mask 127.
        return new FolderDto(seen, id, ownerId, nameCiphertext, nameNonce, isSingleton, currentGeneration, rotationPending, mediaCount, grantCount);
    }

    @Override
    public final H6.g_2 d() {
        return descriptor;
    }
}
