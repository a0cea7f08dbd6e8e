package app.media2;

import java.util.List;

/**
 * Reads and writes UploadStateDto. Element index i sets mask bit 1 << i, from 1 for id to 32 for
 * thumb_received.
 */
public final class UploadStateDtoSerializer implements J6.A_2 {
    public static final UploadStateDtoSerializer INSTANCE;

    private static final H6.g_2 descriptor;

    static {
        UploadStateDtoSerializer uploadStateDtoSerializer = new UploadStateDtoSerializer();
        INSTANCE = uploadStateDtoSerializer;
        // Six elements, all flagged false, the same flag the other serializers here use for
        // required fields.
        J6.X_2 serialDescriptor = new J6.X_2("app.zalmeza.android.data.api.UploadStateDto", uploadStateDtoSerializer, 6);
        serialDescriptor.m("id", false);
        serialDescriptor.m("chunk_count", false);
        serialDescriptor.m("received_chunks", false);
        serialDescriptor.m("missing_chunks", false);
        serialDescriptor.m("status", false);
        serialDescriptor.m("thumb_received", false);
        descriptor = serialDescriptor;
    }

    @Override
    public final F6.a_2[] b() {
        // The two list serializers are taken from UploadStateDto.childSerializers at indices 2 and
        // 3, so b(), decoding and encoding share one source.
        F6.a_2[] childSerializers = UploadStateDto.childSerializers;
        F6.a_2 receivedSerializer = childSerializers[2];
        F6.a_2 missingSerializer = childSerializers[3];
        J6.i0_2 stringSerializer = J6.i0_2.a;
        return new F6.a_2[]{stringSerializer, J6.F_2.a, receivedSerializer, missingSerializer, stringSerializer, J6.f_2.a};
    }

    @Override
    public final Object c(I6.b_2 decoder) {
        H6.g_2 descriptor2 = d();
        I6.a_2 composite = decoder.a(descriptor2);
        F6.a_2[] childSerializers = UploadStateDto.childSerializers;
        String id = null;
        List receivedChunks = null;
        List missingChunks = null;
        String status = null;
        int chunkCount = 0;
        int seenMask = 0;
        boolean reading = true;
        boolean thumbReceived = false;
        while (reading) {
            int index = composite.w(descriptor2);
            switch (index) {
                case -1:
                    reading = false;
                    break;
                case 0:
                    id = composite.u(descriptor2, 0);
                    seenMask |= 1;
                    break;
                case 1:
                    chunkCount = composite.h(descriptor2, 1);
                    seenMask |= 2;
                    break;
                case 2:
                    // The earlier list is passed in along with its serializer. A repeated key is
                    // decoded against it and sets bit 2 again.
                    receivedChunks = (List) composite.n(descriptor2, 2, childSerializers[2], receivedChunks);
                    seenMask |= 4;
                    break;
                case 3:
                    missingChunks = (List) composite.n(descriptor2, 3, childSerializers[3], missingChunks);
                    seenMask |= 8;
                    break;
                case 4:
                    status = composite.u(descriptor2, 4);
                    seenMask |= 16;
                    break;
                case 5:
                    thumbReceived = composite.p(descriptor2, 5);
                    seenMask |= 32;
                    break;
                default:
                    throw new F6.i(index);
            }
        }
        composite.k(descriptor2);
        // seenMask is passed on with the values, so UploadStateDto can tell an absent field from a
        // default such as chunkCount 0 or thumbReceived false.
        return new UploadStateDto(seenMask, id, chunkCount, receivedChunks, missingChunks, status, thumbReceived);
    }

    @Override
    public final H6.g_2 d() {
        return descriptor;
    }

    @Override
    public final void a(L6.s_2 encoder, Object obj) {
        UploadStateDto uploadStateDto = (UploadStateDto) obj;
        l6.i.f("value", uploadStateDto);
        H6.g_2 descriptor2 = d();
        L6.s_2 composite = encoder.a(descriptor2);
        composite.u(descriptor2, 0, uploadStateDto.id);
        composite.l(1, uploadStateDto.chunkCount, descriptor2);
        F6.a_2[] childSerializers = UploadStateDto.childSerializers;
        // Lists are written with the same child serializers used for decoding, so both directions
        // agree on the element format.
        composite.q(descriptor2, 2, childSerializers[2], uploadStateDto.receivedChunks);
        composite.q(descriptor2, 3, childSerializers[3], uploadStateDto.missingChunks);
        composite.u(descriptor2, 4, uploadStateDto.status);
        composite.c(descriptor2, 5, uploadStateDto.thumbReceived);
        composite.v(descriptor2);
    }
}
