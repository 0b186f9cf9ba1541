package app.data.local;

import p9.b0_2;
import p9.k0_2;
import p9.m0_2;
import p9.o0_2;
import p9.y0_2;

import s8.Intrinsics;

/**
 * Reads and writes a cached server; only credentials are optional.
 */
public final class CachedServerSerializer implements p9.w_2 {
    public static final CachedServerSerializer INSTANCE = new CachedServerSerializer();
    public static final int $stable;
    private static final n9.e_2 descriptor;

    static {
        $stable = 8;
        o0_2 builder = new o0_2("com.garsazo.app.data.local.CachedServer", INSTANCE, 7);
        builder.l("id", false);
        builder.l("name", false);
        builder.l("host", false);
        builder.l("port", false);
        builder.l("load_percent", false);
        builder.l("is_free", false);
        // Credentials are the one optional field, so they may be absent from stored data.
        builder.l("credentials", true);
        descriptor = builder;
    }

    private CachedServerSerializer() {
    }

    @Override
    public final m9.a_2[] childSerializers() {
        m9.a_2 credentialsSerializer = CachedCredentialsSerializer.INSTANCE;
        Intrinsics.e(credentialsSerializer, "<this>");
        // Credentials are wrapped to accept null unless their descriptor already allows it.
        if (!credentialsSerializer.getDescriptor().h()) {
            credentialsSerializer = new k0_2(credentialsSerializer);
        }
        return new m9.a_2[]{y0_2.a, y0_2.a, y0_2.a, b0_2.a, b0_2.a, p9.f_2.a, credentialsSerializer};
    }

    @Override
    public final CachedServer deserialize(o9.b_2 decoder) {
        Intrinsics.e(decoder, "decoder");
        n9.e_2 descriptor = CachedServerSerializer.descriptor;
        o9.a_2 input = decoder.a(descriptor);
        boolean reading = true;
        String id = null;
        String name = null;
        String host = null;
        CachedCredentials cachedCredentials = null;
        int seen = 0;
        // Numeric fields default to zero and false until read, but required-field checks still
        // reject absent ones.
        int port = 0;
        boolean isFree = false;
        int loadPercent = 0;
        while (reading) {
            int index = input.q(descriptor);
            switch (index) {
                case -1:
                    reading = false;
                    break;
                case 0:
                    id = input.h(descriptor, 0);
                    seen |= 1;
                    break;
                case 1:
                    name = input.h(descriptor, 1);
                    seen |= 2;
                    break;
                case 2:
                    host = input.h(descriptor, 2);
                    seen |= 4;
                    break;
                case 3:
                    port = input.t(descriptor, 3);
                    seen |= 8;
                    break;
                case 4:
                    loadPercent = input.t(descriptor, 4);
                    seen |= 16;
                    break;
                case 5:
                    isFree = input.k(descriptor, 5);
                    seen |= 32;
                    break;
                case 6:
                    // Passes the previous value so the decoder may merge into it if the key
                    // repeats.
                    cachedCredentials = (CachedCredentials) input.o(descriptor, CachedCredentialsSerializer.INSTANCE, cachedCredentials);
                    // Bit 6 marks credentials present; the constructor uses it to tell absent from
                    // read.
                    seen |= 64;
                    break;
                default:
                    throw new m9.d_2(index);
            }
        }
        input.x(descriptor);
        return new CachedServer(seen, id, name, host, port, loadPercent, isFree, cachedCredentials);
    }

    @Override
    public final n9.e_2 getDescriptor() {
        return descriptor;
    }

    public final void serialize(o9.c_2 encoder, CachedServer value) {
        Intrinsics.e(encoder, "encoder");
        Intrinsics.e(value, "value");
        n9.e_2 descriptor = CachedServerSerializer.descriptor;
        r9.o_2 output = encoder.a(descriptor);
        String id = value.id;
        CachedCredentials credentials = value.credentials;
        output.s(descriptor, 0, id);
        output.s(descriptor, 1, value.name);
        output.s(descriptor, 2, value.host);
        output.p(3, value.port, descriptor);
        output.p(4, value.loadPercent, descriptor);
        boolean isFree = value.isFree;
        // The boolean is written as an element header followed by the value.
        output.n(descriptor, 5);
        output.g(isFree);
        // Null credentials are left out unless the encoder asks for defaults to be written.
        if (output.u(descriptor) || credentials != null) {
            output.q(descriptor, CachedCredentialsSerializer.INSTANCE, credentials);
        }
        output.t(descriptor);
    }

    @Override
    public m9.a_2[] typeParametersSerializers() {
        return m0_2.b;
    }

    @Override
    public void serialize(o9.c_2 encoder, Object value) {
        serialize(encoder, (CachedServer) value);
    }
}
