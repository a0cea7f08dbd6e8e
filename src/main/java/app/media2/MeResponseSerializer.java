package app.media2;

/**
 * Reads and writes MeResponse. All ten elements are required, and index i sets mask bit 1 << i, up
 * to 512 for push_enabled.
 */
public final class MeResponseSerializer implements J6.A_2 {
    public static final MeResponseSerializer INSTANCE;

    private static final H6.g_2 descriptor;

    static {
        MeResponseSerializer meResponseSerializer = new MeResponseSerializer();
        INSTANCE = meResponseSerializer;
        // The order of these names fixes the element indices used by b(), the switch in c() and
        // the writes in a(). Reorder all four together.
        J6.X_2 serialDescriptor = new J6.X_2("app.zalmeza.android.data.api.MeResponse", meResponseSerializer, 10);
        serialDescriptor.m("id", false);
        serialDescriptor.m("username", false);
        serialDescriptor.m("display_name", false);
        serialDescriptor.m("email", false);
        serialDescriptor.m("identity_public_key", false);
        serialDescriptor.m("storage_quota_bytes", false);
        serialDescriptor.m("storage_used_bytes", false);
        serialDescriptor.m("status", false);
        serialDescriptor.m("locale", false);
        serialDescriptor.m("push_enabled", false);
        descriptor = serialDescriptor;
    }

    @Override
    public final F6.a_2[] b() {
        J6.i0_2 stringSerializer = J6.i0_2.a;
        J6.L_2 longSerializer = J6.L_2.a;
        // Positions 5 and 6 are the long storage fields and 9 is the boolean. The rest are
        // strings.
        return new F6.a_2[]{stringSerializer, stringSerializer, stringSerializer, stringSerializer, stringSerializer, longSerializer, longSerializer, stringSerializer, stringSerializer, J6.f_2.a};
    }

    @Override
    public final Object c(I6.b_2 decoder) {
        H6.g_2 descriptor2 = d();
        I6.a_2 composite = decoder.a(descriptor2);
        String userId = null;
        String username = null;
        String displayName = null;
        String email = null;
        String identityPublicKey = null;
        String status = null;
        String locale = null;
        long storageQuotaBytes = 0;
        long storageUsedBytes = 0;
        boolean reading = true;
        int seenMask = 0;
        boolean pushEnabled = false;
        while (reading) {
            int index = composite.w(descriptor2);
            // Keys may come in any order. A repeated key overwrites the earlier value and sets the
            // same bit, and an index past 9 throws.
            switch (index) {
                case -1:
                    reading = false;
                    break;
                case 0:
                    userId = composite.u(descriptor2, 0);
                    seenMask |= 1;
                    break;
                case 1:
                    username = composite.u(descriptor2, 1);
                    seenMask |= 2;
                    break;
                case 2:
                    displayName = composite.u(descriptor2, 2);
                    seenMask |= 4;
                    break;
                case 3:
                    email = composite.u(descriptor2, 3);
                    seenMask |= 8;
                    break;
                case 4:
                    identityPublicKey = composite.u(descriptor2, 4);
                    seenMask |= 16;
                    break;
                case 5:
                    storageQuotaBytes = composite.C(descriptor2, 5);
                    seenMask |= 32;
                    break;
                case 6:
                    storageUsedBytes = composite.C(descriptor2, 6);
                    seenMask |= 64;
                    break;
                case 7:
                    status = composite.u(descriptor2, 7);
                    seenMask |= 128;
                    break;
                case 8:
                    locale = composite.u(descriptor2, 8);
                    seenMask |= 256;
                    break;
                case 9:
                    pushEnabled = composite.p(descriptor2, 9);
                    seenMask |= 512;
                    break;
                default:
                    throw new F6.i(index);
            }
        }
        composite.k(descriptor2);
        // A partial response leaves the initial null, 0 or false in these locals. The
        // constructor's mask check rejects it before those values are stored.
        return new MeResponse(seenMask, userId, username, displayName, email, identityPublicKey, storageQuotaBytes, storageUsedBytes, status, locale, pushEnabled);
    }

    @Override
    public final H6.g_2 d() {
        return descriptor;
    }

    @Override
    public final void a(L6.s_2 encoder, Object obj) {
        MeResponse meResponse = (MeResponse) obj;
        l6.i.f("value", meResponse);
        H6.g_2 descriptor2 = d();
        L6.s_2 composite = encoder.a(descriptor2);
        // Every element is written unconditionally, since none is optional.
        composite.u(descriptor2, 0, meResponse.userId);
        composite.u(descriptor2, 1, meResponse.username);
        composite.u(descriptor2, 2, meResponse.displayName);
        composite.u(descriptor2, 3, meResponse.email);
        composite.u(descriptor2, 4, meResponse.identityPublicKey);
        composite.n(descriptor2, 5, meResponse.storageQuotaBytes);
        composite.n(descriptor2, 6, meResponse.storageUsedBytes);
        composite.u(descriptor2, 7, meResponse.status);
        composite.u(descriptor2, 8, meResponse.locale);
        composite.c(descriptor2, 9, meResponse.pushEnabled);
        composite.v(descriptor2);
    }
}
