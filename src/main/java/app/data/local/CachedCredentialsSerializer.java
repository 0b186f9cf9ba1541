package app.data.local;

import p9.m0_2;
import p9.o0_2;
import p9.y0_2;

import s8.Intrinsics;

/**
 * Reads and writes all six credential fields as strings; every field is required.
 */
public final class CachedCredentialsSerializer implements p9.w_2 {
    public static final CachedCredentialsSerializer INSTANCE = new CachedCredentialsSerializer();
    public static final int $stable;
    private static final n9.e_2 descriptor;

    static {
        $stable = 8;
        // Field order here fixes the indices used by deserialize and serialize, so reordering
        // breaks both.
        o0_2 builder = new o0_2("com.garsazo.app.data.local.CachedCredentials", INSTANCE, 6);
        builder.l("uuid", false);
        builder.l("flow", false);
        builder.l("sni", false);
        builder.l("publicKey", false);
        builder.l("shortId", false);
        builder.l("fingerprint", false);
        descriptor = builder;
    }

    private CachedCredentialsSerializer() {
    }

    @Override
    public final m9.a_2[] childSerializers() {
        return new m9.a_2[]{y0_2.a, y0_2.a, y0_2.a, y0_2.a, y0_2.a, y0_2.a};
    }

    @Override
    public final CachedCredentials deserialize(o9.b_2 decoder) {
        Intrinsics.e(decoder, "decoder");
        n9.e_2 descriptor = CachedCredentialsSerializer.descriptor;
        o9.a_2 input = decoder.a(descriptor);
        boolean reading = true;
        String uuid = null;
        String flow = null;
        String sni = null;
        String publicKey = null;
        String shortId = null;
        String fingerprint = null;
        // Each bit records one field read, bit 0 for uuid up to bit 5 for fingerprint; all six
        // give 63.
        int seen = 0;
        while (reading) {
            int index = input.q(descriptor);
            switch (index) {
                // Index -1 means the decoder has no more fields.
                case -1:
                    reading = false;
                    break;
                case 0:
                    uuid = input.h(descriptor, 0);
                    seen |= 1;
                    break;
                case 1:
                    flow = input.h(descriptor, 1);
                    seen |= 2;
                    break;
                case 2:
                    sni = input.h(descriptor, 2);
                    seen |= 4;
                    break;
                case 3:
                    publicKey = input.h(descriptor, 3);
                    seen |= 8;
                    break;
                case 4:
                    shortId = input.h(descriptor, 4);
                    seen |= 16;
                    break;
                case 5:
                    fingerprint = input.h(descriptor, 5);
                    seen |= 32;
                    break;
                // An index outside the six declared fields is rejected.
                default:
                    throw new m9.d_2(index);
            }
        }
        // Ending the structure before building lets the decoder check the input was fully
        // consumed.
        input.x(descriptor);
        // Missing fields are caught by the constructor from the bitmask, not here.
        return new CachedCredentials(seen, uuid, flow, sni, publicKey, shortId, fingerprint);
    }

    @Override
    public final n9.e_2 getDescriptor() {
        return descriptor;
    }

    /**
     * Writes fields in descriptor order; every field is always written.
     */
    public final void serialize(o9.c_2 encoder, CachedCredentials value) {
        Intrinsics.e(encoder, "encoder");
        Intrinsics.e(value, "value");
        n9.e_2 descriptor = CachedCredentialsSerializer.descriptor;
        r9.o_2 output = encoder.a(descriptor);
        output.s(descriptor, 0, value.uuid);
        output.s(descriptor, 1, value.flow);
        output.s(descriptor, 2, value.sni);
        output.s(descriptor, 3, value.publicKey);
        output.s(descriptor, 4, value.shortId);
        output.s(descriptor, 5, value.fingerprint);
        output.t(descriptor);
    }

    @Override
    public m9.a_2[] typeParametersSerializers() {
        return m0_2.b;
    }

    @Override
    public void serialize(o9.c_2 encoder, Object value) {
        serialize(encoder, (CachedCredentials) value);
    }
}
