/*
 * Converts ServerListResponse to and from any kotlinx.serialization format as a structure with one
 * element, index 0, holding a list of ServerDto. deserialize reads element indices until
 * DECODE_DONE, records the decoded element as bit 0 of seen, and hands both to the
 * ServerListResponse constructor, which throws a missing-field exception when bit 0 is absent.
 * serialize writes the list under index 0 with no checks.
 */
package app.data.dto;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.*;

/**
 * Serializer for ServerListResponse: one element, "servers", a list of ServerDto.
 */
public final class ServerListResponseSerializer implements GeneratedSerializer<ServerListResponse> {

    public static final ServerListResponseSerializer INSTANCE = new ServerListResponseSerializer();

    private static final SerialDescriptor descriptor;

    /**
     * Built once and shared by childSerializers, deserialize and serialize, so all three use the
     * same list element serializer.
     */
    private static final KSerializer serversSerializer = new ArrayListSerializer<>(ServerDtoSerializer.INSTANCE);

    static {
        final PluginGeneratedSerialDescriptor plugin = new PluginGeneratedSerialDescriptor("com.garsazo.app.data.remote.dto.ServerListResponse", INSTANCE, 1);
        // false marks the element as not optional, which matches the constructor's required bit.
        plugin.addElement("servers", false);
        descriptor = plugin;
    }

    private ServerListResponseSerializer() {
    }

    @Override
    public final KSerializer<?>[] childSerializers() {
        return new KSerializer[]{serversSerializer};
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public KSerializer<?>[] typeParametersSerializers() {
        return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
    }

    @Override
    public final ServerListResponse deserialize(final Decoder decoder) {
        Intrinsics.checkNotNullParameter(decoder, "decoder");
        final CompositeDecoder input = decoder.beginStructure(descriptor);
        List<ServerDto> servers = null;
        int seen = 0;
        for (int index = input.decodeElementIndex(descriptor); index != CompositeDecoder.DECODE_DONE; index = input.decodeElementIndex(descriptor)) {
            // An index other than 0 cannot map to a field here, so it is rejected rather than
            // skipped.
            if (index != 0) {
                throw new UnknownFieldException(index);
            }
            servers = (List<ServerDto>) input.decodeSerializableElement(descriptor, 0, serversSerializer, servers);
            // Example: input {} leaves seen at 0, and the constructor throws; {"servers": []} sets
            // seen to 1 and yields an empty list.
            seen |= 1;
        }
        input.endStructure(descriptor);
        return new ServerListResponse(seen, servers);
    }

    @Override
    public final void serialize(final Encoder encoder, final ServerListResponse value) {
        Intrinsics.checkNotNullParameter(encoder, "encoder");
        Intrinsics.checkNotNullParameter(value, "value");
        final CompositeEncoder output = encoder.beginStructure(descriptor);
        output.encodeSerializableElement(descriptor, 0, serversSerializer, value.servers);
        output.endStructure(descriptor);
    }
}
