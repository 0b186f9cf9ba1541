/*
 * Reads and writes CachedServer through kotlinx.serialization using a shared static descriptor of
 * seven elements, the last of which is optional. Strings, ints and the boolean use the primitive
 * encode and decode calls. Credentials are handed to CachedCredentialsSerializer wrapped to allow
 * null, so the server's credential object is nested inside it. A bitmask of the elements seen
 * links deserialize to CachedServer's mask constructor, which enforces the six required elements
 * and decides whether credentials were present.
 */
package app.data.local;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.*;



public final class CachedServerSerializer implements GeneratedSerializer {
    public static final CachedServerSerializer INSTANCE = new CachedServerSerializer();
    public static final int $stable;
    private static final SerialDescriptor descriptor;

    static {
        $stable = 8;
        // Seven elements; the order here fixes the index used in every encode and decode call
        // below.
        PluginGeneratedSerialDescriptor builder = new PluginGeneratedSerialDescriptor("com.garsazo.app.data.local.CachedServer", INSTANCE, 7);
        builder.addElement("id", false);
        builder.addElement("name", false);
        builder.addElement("host", false);
        builder.addElement("port", false);
        // Two serial names differ from the field names: loadPercent is stored as load_percent and
        // isFree as is_free, so input must use these snake-case keys.
        builder.addElement("load_percent", false);
        builder.addElement("is_free", false);
        // true marks credentials as optional: the element may be missing from the input and may be
        // left out of the output.
        builder.addElement("credentials", true);
        descriptor = builder;
    }

    private CachedServerSerializer() {
    }

    @Override
    public final KSerializer[] childSerializers() {
        // The credentials serializer is wrapped in NullableSerializer unless its descriptor is
        // already nullable, so this element can carry null.
        KSerializer credentialsSerializer = CachedCredentialsSerializer.INSTANCE;
        Intrinsics.checkNotNullParameter(credentialsSerializer, "<this>");
        if (!credentialsSerializer.getDescriptor().isNullable()) {
            credentialsSerializer = new NullableSerializer(credentialsSerializer);
        }
        return new KSerializer[]{StringSerializer.INSTANCE, StringSerializer.INSTANCE, StringSerializer.INSTANCE, IntSerializer.INSTANCE, IntSerializer.INSTANCE, BooleanSerializer.INSTANCE, credentialsSerializer};
    }

    @Override
    public final CachedServer deserialize(Decoder decoder) {
        Intrinsics.checkNotNullParameter(decoder, "decoder");
        SerialDescriptor descriptor = CachedServerSerializer.descriptor;
        CompositeDecoder input = decoder.beginStructure(descriptor);
        boolean reading = true;
        // Primitive locals start at 0 and false. Like the strings, they count only when their bit
        // is set, and the constructor checks those bits.
        String id = null;
        String name = null;
        String host = null;
        CachedCredentials cachedCredentials = null;
        int seen = 0;
        int port = 0;
        boolean isFree = false;
        int loadPercent = 0;
        while (reading) {
            int index = input.decodeElementIndex(descriptor);
            switch (index) {
                case CompositeDecoder.DECODE_DONE:
                    reading = false;
                    break;
                case 0:
                    id = input.decodeStringElement(descriptor, 0);
                    seen |= 1;
                    break;
                case 1:
                    name = input.decodeStringElement(descriptor, 1);
                    seen |= 2;
                    break;
                case 2:
                    host = input.decodeStringElement(descriptor, 2);
                    seen |= 4;
                    break;
                case 3:
                    port = input.decodeIntElement(descriptor, 3);
                    seen |= 8;
                    break;
                case 4:
                    loadPercent = input.decodeIntElement(descriptor, 4);
                    seen |= 16;
                    break;
                case 5:
                    isFree = input.decodeBooleanElement(descriptor, 5);
                    seen |= 32;
                    break;
                case 6:
                    // The current value is passed as the previous one, so a format can decode a
                    // repeated element on top of the earlier result. A null in the input yields
                    // null and still sets bit 64.
                    cachedCredentials = (CachedCredentials) input.decodeNullableSerializableElement(descriptor, 6, CachedCredentialsSerializer.INSTANCE, cachedCredentials);
                    seen |= 64;
                    break;
                default:
                    throw new UnknownFieldException(index);
            }
        }
        input.endStructure(descriptor);
        // The mask lets the constructor reject missing required elements and tell an absent
        // credentials element apart from a decoded one.
        return new CachedServer(seen, id, name, host, port, loadPercent, isFree, cachedCredentials);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    public final void serialize(Encoder encoder, CachedServer value) {
        Intrinsics.checkNotNullParameter(encoder, "encoder");
        Intrinsics.checkNotNullParameter(value, "value");
        SerialDescriptor descriptor = CachedServerSerializer.descriptor;
        CompositeEncoder output = encoder.beginStructure(descriptor);
        String id = value.id;
        // Credentials are read once so that the same reference is both tested and written.
        CachedCredentials credentials = value.credentials;
        output.encodeStringElement(descriptor, 0, id);
        output.encodeStringElement(descriptor, 1, value.name);
        output.encodeStringElement(descriptor, 2, value.host);
        output.encodeIntElement(descriptor, 3, value.port);
        output.encodeIntElement(descriptor, 4, value.loadPercent);
        boolean isFree = value.isFree;
        output.encodeBooleanElement(descriptor, 5, isFree);
        // Credentials are written when they are non-null or when the format asks for defaults to
        // be encoded. Otherwise a null value is left out entirely, and the mask constructor reads
        // it back as null; with Json's default settings, for example, a server without credentials
        // is written with six keys.
        if (output.shouldEncodeElementDefault(descriptor, 6) || credentials != null) {
            output.encodeNullableSerializableElement(descriptor, 6, CachedCredentialsSerializer.INSTANCE, credentials);
        }
        output.endStructure(descriptor);
    }

    @Override
    public KSerializer[] typeParametersSerializers() {
        return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
    }

    @Override
    public void serialize(Encoder encoder, Object value) {
        serialize(encoder, (CachedServer) value);
    }
}
