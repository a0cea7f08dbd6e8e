package app.media2;

import java.util.List;

public final class MyEnvelopeListDtoSerializer implements J6.A_2 {
    public static final MyEnvelopeListDtoSerializer INSTANCE = new MyEnvelopeListDtoSerializer();
    private static final H6.g_2 descriptor;

    static { J6.X_2 desc = new J6.X_2("app.zalmeza.android.data.api.MyEnvelopeListDto", INSTANCE, 1);
        desc.m("envelopes", false);
        descriptor = desc; }

    @Override public final void a(L6.s_2 encoder, Object obj) {
        MyEnvelopeListDto myEnvelopeListDto = (MyEnvelopeListDto) obj;
        l6.i.f("value", myEnvelopeListDto);
        H6.g_2 desc = descriptor;
        L6.s_2 output = encoder.a(desc);
        // Uses MyEnvelopeListDto.childSerializers[0], as do b() and the decoder. Encoding and
        // decoding then share one list serializer over MyEnvelopeDtoSerializer.
        output.q(desc, 0, MyEnvelopeListDto.childSerializers[0], myEnvelopeListDto.envelopes);
        output.v(desc);
    }

    @Override public final F6.a_2[] b() {
        return new F6.a_2[]{MyEnvelopeListDto.childSerializers[0]};
    }

    @Override public final Object c(I6.b_2 decoder) {
        H6.g_2 desc = descriptor;
        I6.a_2 input = decoder.a(desc);
        F6.a_2[] serializers = MyEnvelopeListDto.childSerializers;
        List envelopes = null; int seen = 0; boolean reading = true;
        while (reading) {
            int index = input.w(desc);
            // -1 ends the loop and any index other than 0 aborts through F6.i. The current list is
            // passed back into n, and seen = 1 suffices for the only field.
            if (index == -1) { reading = false; }
            else if (index != 0) { throw new F6.i(index); }
            else { envelopes = (List) input.n(desc, 0, serializers[0], envelopes); seen = 1; }
        }
        input.k(desc);
        return new MyEnvelopeListDto(seen, envelopes);
    }

    @Override public final H6.g_2 d() { return descriptor; }
}
