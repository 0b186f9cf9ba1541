/*
 * kotlinx.serialization serializer for IpResponse, an object with one optional string element
 * named "ip". A static descriptor declares that element. deserialize reads elements in a loop
 * until DECODE_DONE, then passes a seen mask and the value to the IpResponse constructor.
 * serialize writes ip unless it equals the empty default and the format leaves defaults out.
 */
package app.ui.settings;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.*;


public final class IpResponseSerializer implements GeneratedSerializer {
    /**
     * INSTANCE is declared above the static block, so it is already set when it is handed to the
     * descriptor constructor. Moving it below would pass null.
     */
    public static final IpResponseSerializer INSTANCE = new IpResponseSerializer();
    private static final SerialDescriptor descriptor;
    public static final int $stable = 8;

    static {
        // The descriptor has exactly one element, and the final 1 is that count.
        PluginGeneratedSerialDescriptor pluginDescriptor = new PluginGeneratedSerialDescriptor("com.garsazo.app.ui.settings.DiagnosticsViewModel.IpResponse", INSTANCE, 1);
        // true marks "ip" as optional, so input without that key still decodes.
        pluginDescriptor.addElement("ip", true);
        descriptor = pluginDescriptor;
    }

    private IpResponseSerializer() {
    }

    @Override
    public final KSerializer[] childSerializers() {
        // One child serializer, matching element 0.
        return new KSerializer[]{StringSerializer.INSTANCE};
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public void serialize(Encoder encoder, Object value) {
        // Object bridge for the generic interface. Any value that is not an IpResponse throws
        // ClassCastException here.
        serialize(encoder, (IpResponse) value);
    }

    @Override
    public KSerializer[] typeParametersSerializers() {
        return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
    }

    @Override
    public final IpResponse deserialize(Decoder decoder) {
        Intrinsics.checkNotNullParameter(decoder, "decoder");
        SerialDescriptor descriptor2 = getDescriptor();
        CompositeDecoder compositeDecoder = decoder.beginStructure(descriptor2);
        // If the input has no "ip" key, ip stays null and seen stays 0. For input {} both are
        // passed on, so IpResponse can tell the value was missing.
        String ip = null;
        boolean reading = true;
        int seen = 0;
        while (reading) {
            int index = compositeDecoder.decodeElementIndex(descriptor2);
            // DECODE_DONE ends the loop. Only index 0 is accepted, and any other index throws UnknownFieldException.
            if (index == CompositeDecoder.DECODE_DONE) {
                reading = false;
            } else {
                if (index != 0) {
                    throw new UnknownFieldException(index);
                }
                ip = compositeDecoder.decodeStringElement(descriptor2, 0);
                seen = 1;
            }
        }
        // endStructure must run after the loop finishes, pairing with beginStructure.
        compositeDecoder.endStructure(descriptor2);
        return new IpResponse(seen, ip);
    }

    public final void serialize(Encoder encoder, IpResponse value) {
        Intrinsics.checkNotNullParameter(encoder, "encoder");
        Intrinsics.checkNotNullParameter(value, "value");
        String ip = value.ip;
        SerialDescriptor descriptor2 = getDescriptor();
        CompositeEncoder compositeEncoder = encoder.beginStructure(descriptor2);
        // The default empty ip is only written when the format asks for defaults.
        if (compositeEncoder.shouldEncodeElementDefault(descriptor2, 0) || !Intrinsics.areEqual(ip, "")) {
            compositeEncoder.encodeStringElement(descriptor2, 0, ip);
        }
        compositeEncoder.endStructure(descriptor2);
    }
}
