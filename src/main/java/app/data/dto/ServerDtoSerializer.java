package app.data.dto;

import p9.b0_2;
import p9.k0_2;
import p9.m0_2;
import p9.o0_2;
import p9.w_2;
import p9.y0_2;

import app.util.collect.i_2;

public final class ServerDtoSerializer implements w_2<ServerDto> {

    public static final ServerDtoSerializer INSTANCE;

    public static final int $stable;

    private static final n9.e_2 descriptor;

    private ServerDtoSerializer() {
        super();
    }

    @Override
    public final m9.a_2<?>[] childSerializers() {
        final m9.a_2 credentialsSerializer = CredentialsDtoSerializer.INSTANCE;
        i_2.e(credentialsSerializer, "<this>");
        // credentials may be null. It is wrapped in k0_2 unless its descriptor's h() is already
        // true.
        final m9.a_2 nullable = !credentialsSerializer.getDescriptor().h() ? new k0_2(credentialsSerializer) : credentialsSerializer;
        // Order: id, name, host (strings), port, load_percent (ints), is_free (p9.f_2),
        // credentials.
        final m9.a_2[] obj = new m9.a_2[7];
        final y0_2 stringSerializer = y0_2.a;
        obj[0] = stringSerializer;
        obj[1] = stringSerializer;
        obj[2] = stringSerializer;
        final b0_2 intSerializer = b0_2.a;
        obj[3] = intSerializer;
        obj[4] = intSerializer;
        obj[5] = p9.f_2.a;
        obj[6] = nullable;
        return obj;
    }

    @Override
    public final n9.e_2 getDescriptor() {
        return ServerDtoSerializer.descriptor;
    }

    @Override
    public m9.a_2<?>[] typeParametersSerializers() {
        return m0_2.b;
    }

    @Override
    public final ServerDto deserialize(final o9.b_2 decoder) {
        i_2.e(decoder, "decoder");
        final n9.e_2 descriptor = getDescriptor();
        final var beginStructure = decoder.a(descriptor);
        // Bits 0 to 6 of seen follow the element indices. Absent primitives keep 0 or false here,
        // and ServerDto replaces them with its defaults.
        int seen = 0;
        boolean isFree = false;
        int loadPercent = 0;
        int port = 0;
        String id = null;
        String name = null;
        String host = null;
        CredentialsDto credentialsDto = null;
        var reading = 1;
        while (reading != 0) {
            final int index = beginStructure.q(descriptor);
            switch (index) {
                case -1 -> {
                    reading = 0;
                }
                case 0 -> {
                    id = beginStructure.h(descriptor, 0);
                    seen |= 1;
                }
                case 1 -> {
                    name = beginStructure.h(descriptor, 1);
                    seen |= 2;
                }
                case 2 -> {
                    host = beginStructure.h(descriptor, 2);
                    seen |= 4;
                }
                case 3 -> {
                    port = beginStructure.t(descriptor, 3);
                    seen |= 8;
                }
                case 4 -> {
                    loadPercent = beginStructure.t(descriptor, 4);
                    seen |= 16;
                }
                case 5 -> {
                    isFree = beginStructure.k(descriptor, 5);
                    seen |= 32;
                }
                case 6 -> {
                    // The value read so far is passed back in when credentials appears again.
                    credentialsDto = (CredentialsDto) beginStructure.o(descriptor, CredentialsDtoSerializer.INSTANCE, credentialsDto);
                    seen |= 64;
                }
                default -> {
                    throw new m9.d_2(index);
                }
            }
        }
        beginStructure.x(descriptor);
        return new ServerDto(seen, id, name, host, port, loadPercent, isFree, credentialsDto);
    }

    @Override
    public final void serialize(final o9.c_2 encoder, final ServerDto serverDto) {
        i_2.e(encoder, "encoder");
        i_2.e(serverDto, "value");
        final n9.e_2 descriptor = getDescriptor();
        final var beginStructure = encoder.a(descriptor);
        final var id = serverDto.id;
        final var credentials = serverDto.credentials;
        final boolean isFree = serverDto.isFree;
        final int load = serverDto.loadPercent;
        beginStructure.s(descriptor, 0, id);
        beginStructure.s(descriptor, 1, serverDto.name);
        beginStructure.s(descriptor, 2, serverDto.host);
        // p takes the index before the value, unlike s.
        beginStructure.p(3, serverDto.port, descriptor);
        // load_percent is skipped when it is 0, its default, unless u(descriptor) is true.
        if (beginStructure.u(descriptor) || load != 0) {
            beginStructure.p(4, load, descriptor);
        }
        // is_free is written only when it is false (default true) or when u(descriptor) is true.
        if (beginStructure.u(descriptor) || !isFree) {
            beginStructure.n(descriptor, 5);
            beginStructure.g(isFree);
        }
        // Null credentials are left out. Their absence decodes back to null.
        if (beginStructure.u(descriptor) || credentials != null) {
            beginStructure.q(descriptor, CredentialsDtoSerializer.INSTANCE, credentials);
        }
        beginStructure.t(descriptor);
    }

    static {
        INSTANCE = new ServerDtoSerializer();
        $stable = 8;
        // id, name, host and port are required, matching mask 15 in ServerDto. The last three
        // elements are optional.
        final o0_2 plugin = new o0_2("com.garsazo.app.data.remote.dto.ServerDto", INSTANCE, 7);
        plugin.l("id", false);
        plugin.l("name", false);
        plugin.l("host", false);
        plugin.l("port", false);
        plugin.l("load_percent", true);
        plugin.l("is_free", true);
        plugin.l("credentials", true);
        descriptor = plugin;
    }
}
