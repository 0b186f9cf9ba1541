package app.ui.settings;

import p9.m0_2;
import p9.o0_2;
import p9.y0_2;

/**
 * Serializer for IpResponse with the single optional element "ip" as a string.
 */
public final class IpResponseSerializer implements p9.w_2 {
    public static final IpResponseSerializer INSTANCE = new IpResponseSerializer();
    private static final n9.e_2 descriptor;
    public static final int $stable = 8;

    static {
        // The serial name and element name fix the decoded keys. Renaming either breaks
        // compatibility with existing data.
        o0_2 pluginDescriptor = new o0_2("com.garsazo.app.ui.settings.DiagnosticsViewModel.IpResponse", INSTANCE, 1);
        // Marked optional, so input without "ip" still decodes.
        pluginDescriptor.l("ip", true);
        descriptor = pluginDescriptor;
    }

    private IpResponseSerializer() {
    }

    @Override
    public final m9.a_2[] childSerializers() {
        return new m9.a_2[]{y0_2.a};
    }

    @Override
    public final n9.e_2 getDescriptor() {
        return descriptor;
    }

    @Override
    public void serialize(o9.c_2 encoder, Object value) {
        serialize(encoder, (IpResponse) value);
    }

    @Override
    public m9.a_2[] typeParametersSerializers() {
        return m0_2.b;
    }

    @Override
    public final IpResponse deserialize(o9.b_2 decoder) {
        s8.i_2.e(decoder, "decoder");
        n9.e_2 descriptor2 = getDescriptor();
        o9.a_2 compositeDecoder = decoder.a(descriptor2);
        String ip = null;
        boolean reading = true;
        // Bit 0 is set once ip is read. A missing ip passes 0 and a null ip to IpResponse.
        int seen = 0;
        while (reading) {
            int index = compositeDecoder.q(descriptor2);
            // -1 ends the loop. Only index 0 is accepted, and any other index throws m9.d_2.
            if (index == -1) {
                reading = false;
            } else {
                if (index != 0) {
                    throw new m9.d_2(index);
                }
                // If ip appears more than once, the last value wins.
                ip = compositeDecoder.h(descriptor2, 0);
                seen = 1;
            }
        }
        // The structure is ended after the loop, including when no field was read.
        compositeDecoder.x(descriptor2);
        return new IpResponse(seen, ip);
    }

    public final void serialize(o9.c_2 encoder, IpResponse value) {
        s8.i_2.e(encoder, "encoder");
        s8.i_2.e(value, "value");
        String ip = value.ip;
        n9.e_2 descriptor2 = getDescriptor();
        r9.o_2 compositeEncoder = encoder.a(descriptor2);
        // The default empty ip is only written when the format asks for defaults.
        if (compositeEncoder.u(descriptor2) || !s8.i_2.a(ip, "")) {
            compositeEncoder.s(descriptor2, 0, ip);
        }
        compositeEncoder.t(descriptor2);
    }
}
