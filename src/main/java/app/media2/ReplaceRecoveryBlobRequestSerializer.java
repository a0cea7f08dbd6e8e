package app.media2;

/**
 * Serializer for ReplaceRecoveryBlobRequest. "password" is a string at index 0, and "blob" at
 * index 1 is encoded with RecoveryBlobSerializer.
 */
public final class ReplaceRecoveryBlobRequestSerializer implements J6.A_2 {
    public static final ReplaceRecoveryBlobRequestSerializer INSTANCE;
    private static final H6.g_2 descriptor;

    static {
        ReplaceRecoveryBlobRequestSerializer replacerecoveryblobrequestserializer = new ReplaceRecoveryBlobRequestSerializer();
        INSTANCE = replacerecoveryblobrequestserializer;
        J6.X_2 pluginDescriptor = new J6.X_2("app.zalmeza.android.data.api.ReplaceRecoveryBlobRequest", replacerecoveryblobrequestserializer, 2);
        pluginDescriptor.m("password", false);
        pluginDescriptor.m("blob", false);
        descriptor = pluginDescriptor;
    }

    @Override
    public final void a(L6.s_2 encoder, Object object) {
        RecoveryBlob recoveryBlob;
        ReplaceRecoveryBlobRequest value = (ReplaceRecoveryBlobRequest) object;
        l6.i.f("value", value);
        H6.g_2 desc = descriptor;
        L6.s_2 output = encoder.a(desc);
        output.u(desc, 0, value.password);
        recoveryBlob = value.blob;
        // blob uses RecoveryBlobSerializer directly, not a childSerializers entry. b() and c() use
        // the same instance, so change all three together.
        output.q(desc, 1, RecoveryBlobSerializer.INSTANCE, recoveryBlob);
        output.v(desc);
    }

    @Override
    public final F6.a_2[] b() {
        return new F6.a_2[]{J6.i0_2.a, RecoveryBlobSerializer.INSTANCE};
    }

    @Override
    public final Object c(I6.b_2 decoder) {
        H6.g_2 desc = descriptor;
        I6.a_2 input = decoder.a(desc);
        String password = null;
        int reading = 1;
        int seenMask = 0;
        RecoveryBlob recoveryBlob = null;
        while (reading != 0) {
            int index = input.w(desc);
            if (index == -1) {
                reading = 0;
            } else if (index == 0) {
                password = input.u(desc, 0);
                // password sets bit 1 and blob sets bit 2, so a complete read gives 3.
                seenMask |= 1;
            } else if (index == 1) {
                // The blob read so far is passed back in, so a repeated "blob" key hands the
                // earlier value to n.
                recoveryBlob = (RecoveryBlob) input.n(desc, 1, RecoveryBlobSerializer.INSTANCE, recoveryBlob);
                seenMask |= 2;
            } else {
                throw new F6.i(index);
            }
        }
        input.k(desc);
        // seenMask is passed along with the values. A value of 3 means both elements were read.
        return new ReplaceRecoveryBlobRequest(seenMask, password, recoveryBlob);
    }

    @Override
    public final H6.g_2 d() {
        return descriptor;
    }
}
