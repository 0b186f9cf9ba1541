package app.data.dto;

import p9.m0_2;
import p9.o0_2;
import p9.w_2;
import p9.y0_2;

import app.util.collect.i_2;

/**
 * Serializer for the credentials object nested inside each ServerDto.
 * All of its elements are non-nullable strings.
 */
public final class CredentialsDtoSerializer implements w_2<CredentialsDto> {

    public static final CredentialsDtoSerializer INSTANCE;

    public static final int $stable;

    private static final n9.e_2 descriptor;

    private CredentialsDtoSerializer() {
        super();
    }

    @Override
    public final m9.a_2<?>[] childSerializers() {
        // One string serializer per element, in descriptor order 0 to 5.
        final m9.a_2<?>[] obj = new m9.a_2[6];
        final y0_2 stringSerializer = y0_2.a;
        obj[0] = stringSerializer;
        obj[1] = stringSerializer;
        obj[2] = stringSerializer;
        obj[3] = stringSerializer;
        obj[4] = stringSerializer;
        obj[5] = stringSerializer;
        return obj;
    }

    @Override
    public final CredentialsDto deserialize(final o9.b_2 decoder) {
        i_2.e(decoder, "decoder");
        final n9.e_2 descriptor = getDescriptor();
        final var beginStructure = decoder.a(descriptor);
        String uuid = null;
        // Bit i of seen records that element i was read. CredentialsDto checks the required bits
        // and fills defaults for the rest.
        int seen = 0;
        String flow = null;
        String sni = null;
        String publicKey = null;
        String shortId = null;
        String fingerprint = null;
        var reading = 1;
        while (reading != 0) {
            // An index of -1 ends the loop. Any index outside 0 to 5 throws m9.d_2. A repeated
            // element overwrites the earlier value.
            final int index = beginStructure.q(descriptor);
            switch (index) {
                case -1 -> {
                    reading = 0;
                }
                case 0 -> {
                    uuid = beginStructure.h(descriptor, 0);
                    seen |= 1;
                }
                case 1 -> {
                    flow = beginStructure.h(descriptor, 1);
                    seen |= 2;
                }
                case 2 -> {
                    sni = beginStructure.h(descriptor, 2);
                    seen |= 4;
                }
                case 3 -> {
                    publicKey = beginStructure.h(descriptor, 3);
                    seen |= 8;
                }
                case 4 -> {
                    shortId = beginStructure.h(descriptor, 4);
                    seen |= 16;
                }
                case 5 -> {
                    fingerprint = beginStructure.h(descriptor, 5);
                    seen |= 32;
                }
                default -> {
                    throw new m9.d_2(index);
                }
            }
        }
        // Closes the structure only after every element has been read.
        beginStructure.x(descriptor);
        return new CredentialsDto(seen, uuid, flow, sni, publicKey, shortId, fingerprint);
    }

    @Override
    public final n9.e_2 getDescriptor() {
        return CredentialsDtoSerializer.descriptor;
    }

    @Override
    public m9.a_2<?>[] typeParametersSerializers() {
        return m0_2.b;
    }

    @Override
    public final void serialize(final o9.c_2 encoder, final CredentialsDto credentialsDto) {
        i_2.e(encoder, "encoder");
        i_2.e(credentialsDto, "value");
        final n9.e_2 descriptor = getDescriptor();
        final var beginStructure = encoder.a(descriptor);
        final var self = credentialsDto;
        beginStructure.s(descriptor, 0, self.uuid);
        // Optional elements equal to the default that CredentialsDto fills in are left out, unless
        // u(descriptor) is true. For example, flow "xtls-rprx-vision" is omitted and restored on
        // read.
        if (beginStructure.u(descriptor) || (!i_2.a(self.flow, "xtls-rprx-vision"))) {
            beginStructure.s(descriptor, 1, self.flow);
        }
        beginStructure.s(descriptor, 2, self.sni);
        beginStructure.s(descriptor, 3, self.publicKey);
        // shortId is omitted when it is an empty string, which is its default.
        if (beginStructure.u(descriptor) || (!i_2.a(self.shortId, ""))) {
            beginStructure.s(descriptor, 4, self.shortId);
        }
        // A default fingerprint of "chrome" ends the structure without writing element 5.
        if ((!beginStructure.u(descriptor)) && i_2.a(self.fingerprint, "chrome")) {
            beginStructure.t(descriptor);
            return;
        }
        beginStructure.s(descriptor, 5, self.fingerprint);
        beginStructure.t(descriptor);
    }

    static {
        INSTANCE = new CredentialsDtoSerializer();
        $stable = 8;
        // Element names and order must match the indices and seen bits used above. The true flag
        // marks flow, short_id and fingerprint as optional.
        final o0_2 plugin = new o0_2("com.garsazo.app.data.remote.dto.CredentialsDto", INSTANCE, 6);
        plugin.l("uuid", false);
        plugin.l("flow", true);
        plugin.l("sni", false);
        plugin.l("public_key", false);
        plugin.l("short_id", true);
        plugin.l("fingerprint", true);
        descriptor = plugin;
    }
}
