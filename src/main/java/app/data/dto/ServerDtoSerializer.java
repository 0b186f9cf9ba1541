/*
 * Reads and writes ServerDto with a seven-element descriptor and hands the nested credentials
 * object to CredentialsDtoSerializer. deserialize collects elements into locals and a seen
 * bitmask, then passes both to the ServerDto constructor. That constructor rejects a missing id,
 * name, host or port and fills defaults for the rest. serialize always writes the four required
 * elements. It writes each optional element only when it differs from the constructor's default or
 * the format encodes defaults, so a decoded then re-encoded server keeps its meaning.
 */
package app.data.dto;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.*;



public final class ServerDtoSerializer implements GeneratedSerializer<ServerDto> {

    public static final ServerDtoSerializer INSTANCE;

    public static final int $stable;

    /**
     * The descriptor is built once in the static block. Element indices 0 to 6 are shared by
     * childSerializers, deserialize, serialize and the bit numbers in seen.
     */
    private static final SerialDescriptor descriptor;

    private ServerDtoSerializer() {
        super();
    }

    @Override
    public final KSerializer<?>[] childSerializers() {
        final KSerializer credentialsSerializer = CredentialsDtoSerializer.INSTANCE;
        Intrinsics.checkNotNullParameter(credentialsSerializer, "<this>");
        // credentials may be null. It is wrapped in NullableSerializer unless its descriptor is already
        // true.
        final KSerializer nullable = !credentialsSerializer.getDescriptor().isNullable() ? new NullableSerializer(credentialsSerializer) : credentialsSerializer;
        // Order: id, name, host (strings), port, load_percent (ints), is_free (boolean),
        // credentials.
        final KSerializer[] serializers = new KSerializer[7];
        final StringSerializer stringSerializer = StringSerializer.INSTANCE;
        serializers[0] = stringSerializer;
        serializers[1] = stringSerializer;
        serializers[2] = stringSerializer;
        final IntSerializer intSerializer = IntSerializer.INSTANCE;
        serializers[3] = intSerializer;
        serializers[4] = intSerializer;
        serializers[5] = BooleanSerializer.INSTANCE;
        serializers[6] = nullable;
        return serializers;
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return ServerDtoSerializer.descriptor;
    }

    @Override
    public KSerializer<?>[] typeParametersSerializers() {
        return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
    }

    @Override
    public final ServerDto deserialize(final Decoder decoder) {
        Intrinsics.checkNotNullParameter(decoder, "decoder");
        final SerialDescriptor descriptor = getDescriptor();
        final var beginStructure = decoder.beginStructure(descriptor);
        // The primitive locals start at 0 and false, but these starting values never stand in for
        // a missing element. A missing port fails the required check, and a missing is_free
        // becomes true in the constructor, not this false.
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
            // DECODE_DONE ends the loop, and any index outside 0 to 6 throws
            // UnknownFieldException. A repeated element overwrites the earlier value.
            final int index = beginStructure.decodeElementIndex(descriptor);
            switch (index) {
                case CompositeDecoder.DECODE_DONE -> {
                    reading = 0;
                }
                case 0 -> {
                    id = beginStructure.decodeStringElement(descriptor, 0);
                    seen |= 1;
                }
                case 1 -> {
                    name = beginStructure.decodeStringElement(descriptor, 1);
                    seen |= 2;
                }
                case 2 -> {
                    host = beginStructure.decodeStringElement(descriptor, 2);
                    seen |= 4;
                }
                case 3 -> {
                    port = beginStructure.decodeIntElement(descriptor, 3);
                    seen |= 8;
                }
                case 4 -> {
                    loadPercent = beginStructure.decodeIntElement(descriptor, 4);
                    seen |= 16;
                }
                case 5 -> {
                    isFree = beginStructure.decodeBooleanElement(descriptor, 5);
                    seen |= 32;
                }
                case 6 -> {
                    // The current credentialsDto is passed as the previousValue argument. An
                    // explicit null result is stored as is.
                    credentialsDto = (CredentialsDto) beginStructure.decodeNullableSerializableElement(descriptor, 6, CredentialsDtoSerializer.INSTANCE, credentialsDto);
                    // Bit 6 is set even when the decoded credentials are null, so an explicit null
                    // and an absent element both leave credentials null.
                    seen |= 64;
                }
                default -> {
                    throw new UnknownFieldException(index);
                }
            }
        }
        beginStructure.endStructure(descriptor);
        // The constructor, not this method, throws for missing required elements, using
        // ServerDtoSerializer.INSTANCE's descriptor in the error.
        return new ServerDto(seen, id, name, host, port, loadPercent, isFree, credentialsDto);
    }

    @Override
    public final void serialize(final Encoder encoder, final ServerDto serverDto) {
        Intrinsics.checkNotNullParameter(encoder, "encoder");
        Intrinsics.checkNotNullParameter(serverDto, "value");
        final SerialDescriptor descriptor = getDescriptor();
        final var beginStructure = encoder.beginStructure(descriptor);
        final var id = serverDto.id;
        final var credentials = serverDto.credentials;
        final boolean isFree = serverDto.isFree;
        final int load = serverDto.loadPercent;
        beginStructure.encodeStringElement(descriptor, 0, id);
        beginStructure.encodeStringElement(descriptor, 1, serverDto.name);
        beginStructure.encodeStringElement(descriptor, 2, serverDto.host);
        // id, name, host and port are written unconditionally because the constructor requires all
        // four on read.
        beginStructure.encodeIntElement(descriptor, 3, serverDto.port);
        // load_percent is skipped when it is 0, its default, unless the format encodes defaults.
        if (beginStructure.shouldEncodeElementDefault(descriptor, 4) || load != 0) {
            beginStructure.encodeIntElement(descriptor, 4, load);
        }
        // is_free is written only when it is false (default true) or when the format encodes defaults.
        if (beginStructure.shouldEncodeElementDefault(descriptor, 5) || !isFree) {
            beginStructure.encodeBooleanElement(descriptor, 5, isFree);
        }
        // Null credentials are skipped unless defaults are encoded. For example, a server without
        // credentials emits no credentials element, and with defaults encoded the null is written
        // explicitly.
        if (beginStructure.shouldEncodeElementDefault(descriptor, 6) || credentials != null) {
            beginStructure.encodeNullableSerializableElement(descriptor, 6, CredentialsDtoSerializer.INSTANCE, credentials);
        }
        beginStructure.endStructure(descriptor);
    }

    static {
        INSTANCE = new ServerDtoSerializer();
        $stable = 8;
        // The element count 7 must match the seven addElement calls and the length of
        // childSerializers.
        final PluginGeneratedSerialDescriptor plugin = new PluginGeneratedSerialDescriptor("com.garsazo.app.data.remote.dto.ServerDto", INSTANCE, 7);
        plugin.addElement("id", false);
        plugin.addElement("name", false);
        plugin.addElement("host", false);
        plugin.addElement("port", false);
        // The three true flags mark the elements the ServerDto constructor defaults. The names are
        // wire names, such as load_percent for loadPercent.
        plugin.addElement("load_percent", true);
        plugin.addElement("is_free", true);
        plugin.addElement("credentials", true);
        descriptor = plugin;
    }
}
