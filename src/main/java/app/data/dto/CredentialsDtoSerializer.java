/*
 * Reads and writes CredentialsDto through kotlinx.serialization using a fixed six-element
 * descriptor. deserialize loops over decoded element indices, stores each string and sets one bit
 * per element in seen. It then hands the locals and the mask to the CredentialsDto constructor,
 * which enforces the required elements and fills defaults. serialize always writes the three
 * required elements, and writes each optional one only when it differs from that default or the
 * format encodes defaults. Descriptor indices, bit numbers and constructor argument order must
 * stay in step.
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



/**
 * Serializer for the credentials object nested inside each ServerDto.
 * All of its elements are non-nullable strings.
 */
public final class CredentialsDtoSerializer implements GeneratedSerializer<CredentialsDto> {

    public static final CredentialsDtoSerializer INSTANCE;

    public static final int $stable;

    /**
     * The descriptor is built once in the static block. Its element indices 0 to 5 are the ones
     * used by deserialize, serialize and childSerializers.
     */
    private static final SerialDescriptor descriptor;

    private CredentialsDtoSerializer() {
        super();
    }

    @Override
    public final KSerializer<?>[] childSerializers() {
        // The array index must equal the descriptor element index, because formats pair each
        // element with the serializer in the same slot.
        final KSerializer<?>[] serializers = new KSerializer[6];
        final StringSerializer stringSerializer = StringSerializer.INSTANCE;
        serializers[0] = stringSerializer;
        serializers[1] = stringSerializer;
        serializers[2] = stringSerializer;
        serializers[3] = stringSerializer;
        serializers[4] = stringSerializer;
        serializers[5] = stringSerializer;
        return serializers;
    }

    @Override
    public final CredentialsDto deserialize(final Decoder decoder) {
        Intrinsics.checkNotNullParameter(decoder, "decoder");
        final SerialDescriptor descriptor = getDescriptor();
        final var beginStructure = decoder.beginStructure(descriptor);
        String uuid = null;
        // seen gets one bit per element read, bit i for element i. For example, reading uuid, sni
        // and public_key gives 1 | 4 | 8 = 13, which passes the constructor's required check.
        int seen = 0;
        String flow = null;
        String sni = null;
        String publicKey = null;
        String shortId = null;
        String fingerprint = null;
        var reading = 1;
        while (reading != 0) {
            // DECODE_DONE ends the loop. Any index outside 0 to 5 throws UnknownFieldException. A repeated
            // element overwrites the earlier value.
            final int index = beginStructure.decodeElementIndex(descriptor);
            switch (index) {
                case CompositeDecoder.DECODE_DONE -> {
                    reading = 0;
                }
                case 0 -> {
                    uuid = beginStructure.decodeStringElement(descriptor, 0);
                    seen |= 1;
                }
                case 1 -> {
                    flow = beginStructure.decodeStringElement(descriptor, 1);
                    seen |= 2;
                }
                case 2 -> {
                    sni = beginStructure.decodeStringElement(descriptor, 2);
                    seen |= 4;
                }
                case 3 -> {
                    publicKey = beginStructure.decodeStringElement(descriptor, 3);
                    seen |= 8;
                }
                case 4 -> {
                    shortId = beginStructure.decodeStringElement(descriptor, 4);
                    seen |= 16;
                }
                case 5 -> {
                    fingerprint = beginStructure.decodeStringElement(descriptor, 5);
                    seen |= 32;
                }
                default -> {
                    throw new UnknownFieldException(index);
                }
            }
        }
        beginStructure.endStructure(descriptor);
        // Locals for absent elements are still null here. The constructor decides from seen
        // whether to throw or to substitute a default, so no null check is needed before this
        // call.
        return new CredentialsDto(seen, uuid, flow, sni, publicKey, shortId, fingerprint);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return CredentialsDtoSerializer.descriptor;
    }

    @Override
    public KSerializer<?>[] typeParametersSerializers() {
        return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
    }

    @Override
    public final void serialize(final Encoder encoder, final CredentialsDto credentialsDto) {
        Intrinsics.checkNotNullParameter(encoder, "encoder");
        Intrinsics.checkNotNullParameter(credentialsDto, "value");
        final SerialDescriptor descriptor = getDescriptor();
        final var beginStructure = encoder.beginStructure(descriptor);
        final var self = credentialsDto;
        // uuid, sni and public_key are written unconditionally, matching the elements the
        // constructor requires on read.
        beginStructure.encodeStringElement(descriptor, 0, self.uuid);
        // Optional elements equal to the default that CredentialsDto fills in are left out, unless
        // the format encodes defaults. For example, flow "xtls-rprx-vision" is omitted and restored on
        // read.
        if (beginStructure.shouldEncodeElementDefault(descriptor, 1) || (!Intrinsics.areEqual(self.flow, "xtls-rprx-vision"))) {
            beginStructure.encodeStringElement(descriptor, 1, self.flow);
        }
        beginStructure.encodeStringElement(descriptor, 2, self.sni);
        beginStructure.encodeStringElement(descriptor, 3, self.publicKey);
        // An empty shortId is omitted unless defaults are encoded. For example, shortId "" writes
        // nothing, and the constructor restores "" when decoding.
        if (beginStructure.shouldEncodeElementDefault(descriptor, 4) || (!Intrinsics.areEqual(self.shortId, ""))) {
            beginStructure.encodeStringElement(descriptor, 4, self.shortId);
        }
        // This is the inverted form of the same default test. When fingerprint is "chrome" and
        // defaults are not encoded, the structure is closed early without element 5.
        if ((!beginStructure.shouldEncodeElementDefault(descriptor, 5)) && Intrinsics.areEqual(self.fingerprint, "chrome")) {
            beginStructure.endStructure(descriptor);
            return;
        }
        beginStructure.encodeStringElement(descriptor, 5, self.fingerprint);
        beginStructure.endStructure(descriptor);
    }

    static {
        INSTANCE = new CredentialsDtoSerializer();
        $stable = 8;
        // The second argument links the descriptor to this serializer, and 6 is the element count.
        // Both must agree with the six addElement calls below.
        final PluginGeneratedSerialDescriptor plugin = new PluginGeneratedSerialDescriptor("com.garsazo.app.data.remote.dto.CredentialsDto", INSTANCE, 6);
        // The boolean marks an element as optional, and the three true entries are exactly the
        // ones CredentialsDto defaults. The strings are wire names, so public_key and short_id
        // differ from the Java field names.
        plugin.addElement("uuid", false);
        plugin.addElement("flow", true);
        plugin.addElement("sni", false);
        plugin.addElement("public_key", false);
        plugin.addElement("short_id", true);
        plugin.addElement("fingerprint", true);
        descriptor = plugin;
    }
}
