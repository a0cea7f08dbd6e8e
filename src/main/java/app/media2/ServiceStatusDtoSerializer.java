package app.media2;

/**
 * Serializer for ServiceStatusDto. All four elements are optional, with defaults false, "", 1 and
 * 1.
 */
public final class ServiceStatusDtoSerializer implements J6.A_2 {
    public static final ServiceStatusDtoSerializer INSTANCE;
    private static final H6.g_2 descriptor;

    static {
        ServiceStatusDtoSerializer serviceStatusDtoSerializer = new ServiceStatusDtoSerializer();
        INSTANCE = serviceStatusDtoSerializer;
        J6.X_2 serialDescriptor = new J6.X_2("app.zalmeza.android.data.api.ServiceStatusDto", serviceStatusDtoSerializer, 4);
        serialDescriptor.m("maintenance", true);

        serialDescriptor.m("maintenance_message", true);
        serialDescriptor.m("min_app_version_code", true);
        serialDescriptor.m("current_app_version_code", true);
        descriptor = serialDescriptor;
    }

    @Override
    public final void a(L6.s_2 encoder, Object value) {
        ServiceStatusDto status = (ServiceStatusDto) value;
        l6.i.f("value", status);
        H6.g_2 desc = descriptor;
        L6.s_2 output = encoder.a(desc);

        // Each field is skipped while it holds its default value
        if (output.w(desc)  ||  status.maintenance) {
            output.c(desc, 0, status.maintenance);
        }

        // An empty message equals the default and is left out of the output.
        if (output.w(desc)  ||  !l6.i.a(status.maintenanceMessage, "")) {
            output.u(desc, 1, status.maintenanceMessage);
        }

        // Version codes default to 1, not 0. An explicit 0 differs from the default and is
        // written.
        if (output.w(desc)  ||  status.minAppVersionCode != 1) {
            output.l(2, status.minAppVersionCode, desc);
        }

        if (output.w(desc)  ||  status.currentAppVersionCode != 1) {
            output.l(3, status.currentAppVersionCode, desc);
        }
        output.v(desc);
    }

    @Override
    public final F6.a_2[] b() {

        F6.a_2 intSerializer = J6.F_2.a;

        // The order must match the element indices: boolean, string, int, int.
        return new F6.a_2[]{J6.f_2.a, J6.i0_2.a, intSerializer, intSerializer};
    }

    @Override
    public final Object c(I6.b_2 decoder) {

        H6.g_2 desc = descriptor;
        I6.a_2 input = decoder.a(desc);

        // Locals start at 0, null and false. The constructor substitutes the real defaults for any
        // element whose bit is unset, so an absent version code becomes 1, not 0.
        int seen = 0;
        int minAppVersionCode = 0;
        int currentAppVersionCode = 0;
        String maintenanceMessage = null;

        boolean maintenance = false;
        boolean loop = true;
        while (loop) {

            int index = input.w(desc);
            if (index == -1) {
                loop = false;
            } else if (index == 0) {
                maintenance = input.p(desc, 0);
                seen |= 1;

            } else if (index == 1) {
                maintenanceMessage = input.u(desc, 1);
                seen |= 2;

            } else if (index == 2) {
                minAppVersionCode = input.h(desc, 2);
                seen |= 4;

            } else if (index == 3) {
                currentAppVersionCode = input.h(desc, 3);
                seen |= 8;

            } else {
                throw new F6.i(index);
            }

        }
        input.k(desc);
        // The argument order differs from the element order: the version codes come before the
        // message and the flag.
        return new ServiceStatusDto(seen, minAppVersionCode, currentAppVersionCode, maintenanceMessage, maintenance);
    }

    @Override
    public final H6.g_2 d() {
        return descriptor;
    }
}
