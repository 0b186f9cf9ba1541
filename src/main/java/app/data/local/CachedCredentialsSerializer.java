/*
 * Converts CachedCredentials to and from any kotlinx.serialization format through one shared
 * instance and a static descriptor of six required string elements. serialize writes the elements
 * in index order. deserialize accepts them in whatever order the decoder reports and records each
 * one in a bitmask, which CachedCredentials' mask constructor then checks. childSerializers tells
 * the framework that every element is a plain string.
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



public final class CachedCredentialsSerializer implements GeneratedSerializer {
    public static final CachedCredentialsSerializer INSTANCE = new CachedCredentialsSerializer();
    public static final int $stable;
    private static final SerialDescriptor descriptor;

    static {
        $stable = 8;
        // The descriptor's element names and its count of six are what formats such as JSON see,
        // so renaming an element here changes the stored key and stops data saved under the old
        // key from loading.
        PluginGeneratedSerialDescriptor builder = new PluginGeneratedSerialDescriptor("com.garsazo.app.data.local.CachedCredentials", INSTANCE, 6);
        // Indices follow the addElement order, uuid 0 through fingerprint 5, and must match the
        // index arguments in serialize and deserialize and the bit positions in the mask.
        builder.addElement("uuid", false);
        builder.addElement("flow", false);
        builder.addElement("sni", false);
        builder.addElement("publicKey", false);
        builder.addElement("shortId", false);
        builder.addElement("fingerprint", false);
        descriptor = builder;
    }

    private CachedCredentialsSerializer() {
    }

    @Override
    public final KSerializer[] childSerializers() {
        // One serializer per element, listed in index order.
        return new KSerializer[]{StringSerializer.INSTANCE, StringSerializer.INSTANCE, StringSerializer.INSTANCE, StringSerializer.INSTANCE, StringSerializer.INSTANCE, StringSerializer.INSTANCE};
    }

    @Override
    public final CachedCredentials deserialize(Decoder decoder) {
        Intrinsics.checkNotNullParameter(decoder, "decoder");
        SerialDescriptor descriptor = CachedCredentialsSerializer.descriptor;
        CompositeDecoder input = decoder.beginStructure(descriptor);
        // The locals start as null, and any element the input omits stays null. Its bit in seen is
        // then missing too, so the constructor rejects the result instead of storing a null.
        boolean reading = true;
        String uuid = null;
        String flow = null;
        String sni = null;
        String publicKey = null;
        String shortId = null;
        String fingerprint = null;
        int seen = 0;
        while (reading) {
            // The decoder reports element indices rather than names, and formats may report them
            // in any order. If an element arrives twice, the later value overwrites the earlier
            // one and its bit is set again.
            int index = input.decodeElementIndex(descriptor);
            switch (index) {
                // DECODE_DONE means the decoder has no more fields.
                case CompositeDecoder.DECODE_DONE:
                    reading = false;
                    break;
                case 0:
                    uuid = input.decodeStringElement(descriptor, 0);
                    seen |= 1;
                    break;
                case 1:
                    flow = input.decodeStringElement(descriptor, 1);
                    seen |= 2;
                    break;
                case 2:
                    sni = input.decodeStringElement(descriptor, 2);
                    seen |= 4;
                    break;
                case 3:
                    publicKey = input.decodeStringElement(descriptor, 3);
                    seen |= 8;
                    break;
                case 4:
                    shortId = input.decodeStringElement(descriptor, 4);
                    seen |= 16;
                    break;
                case 5:
                    fingerprint = input.decodeStringElement(descriptor, 5);
                    seen |= 32;
                    break;
                default:
                    // An index outside 0 to 5 is rejected with an exception rather than skipped.
                    throw new UnknownFieldException(index);
            }
        }
        // Closes the structure opened by beginStructure; it runs only after DECODE_DONE, before
        // the object is built.
        input.endStructure(descriptor);
        return new CachedCredentials(seen, uuid, flow, sni, publicKey, shortId, fingerprint);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    /**
     * Since no element is optional, all six are always written, each under the same index that
     * deserialize expects.
     */
    public final void serialize(Encoder encoder, CachedCredentials value) {
        Intrinsics.checkNotNullParameter(encoder, "encoder");
        Intrinsics.checkNotNullParameter(value, "value");
        SerialDescriptor descriptor = CachedCredentialsSerializer.descriptor;
        CompositeEncoder output = encoder.beginStructure(descriptor);
        output.encodeStringElement(descriptor, 0, value.uuid);
        output.encodeStringElement(descriptor, 1, value.flow);
        output.encodeStringElement(descriptor, 2, value.sni);
        output.encodeStringElement(descriptor, 3, value.publicKey);
        output.encodeStringElement(descriptor, 4, value.shortId);
        output.encodeStringElement(descriptor, 5, value.fingerprint);
        output.endStructure(descriptor);
    }

    @Override
    public KSerializer[] typeParametersSerializers() {
        // CachedCredentials has no type parameters, so there are no serializers to report.
        return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
    }

    @Override
    public void serialize(Encoder encoder, Object value) {
        serialize(encoder, (CachedCredentials) value);
    }
}
