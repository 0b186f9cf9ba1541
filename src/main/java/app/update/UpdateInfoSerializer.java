/*
 * kotlinx.serialization serializer that maps the snake_case wire names onto UpdateInfo. Its
 * descriptor is built once in the static block with four indexed elements. deserialize collects
 * the elements in any order and records which ones appeared in a bitmask, then passes that mask to
 * the UpdateInfo constructor, which enforces the required fields. serialize writes the elements
 * back in index order and can omit the notes.
 */
package app.update;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.*;


public final class UpdateInfoSerializer implements GeneratedSerializer {
    public static final UpdateInfoSerializer INSTANCE = new UpdateInfoSerializer();
    public static final int $stable;
    private static final SerialDescriptor descriptor;

    static {
        $stable = 8;
        // The serial name identifies the class to formats that record type names. The final
        // argument declares four elements, and the addElement calls below must total the same.
        PluginGeneratedSerialDescriptor classDescriptor = new PluginGeneratedSerialDescriptor("com.garsazo.app.update.UpdateInfo", INSTANCE, 4);
        classDescriptor.addElement("version_code", false);
        classDescriptor.addElement("version_name", false);
        classDescriptor.addElement("download_url", false);
        // Only release_notes is flagged optional, so input without it still decodes.
        classDescriptor.addElement("release_notes", true);
        descriptor = classDescriptor;
    }

    private UpdateInfoSerializer() {
    }

    @Override
    public final KSerializer[] childSerializers() {
        IntSerializer intSerializer = IntSerializer.INSTANCE;
        StringSerializer stringSerializer = StringSerializer.INSTANCE;
        return new KSerializer[]{intSerializer, stringSerializer, stringSerializer, stringSerializer};
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public void serialize(Encoder encoder, Object value) {
        serialize(encoder, (UpdateInfo) value);
    }

    @Override
    public KSerializer[] typeParametersSerializers() {
        return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
    }

    /**
     * Decoding stops when decodeElementIndex returns DECODE_DONE. An index outside 0 to 3 throws
     * UnknownFieldException. Whether unrecognized names in the input reach that branch or are
     * skipped depends on the format's configuration.
     */
    @Override
    public final UpdateInfo deserialize(Decoder decoder) {
        Intrinsics.checkNotNullParameter(decoder, "decoder");
        SerialDescriptor descriptor = UpdateInfoSerializer.descriptor;
        CompositeDecoder input = decoder.beginStructure(descriptor);
        int seen = 0;
        boolean reading = true;
        int versionCode = 0;
        String versionName = null;
        String downloadUrl = null;
        String releaseNotes = null;
        while (reading) {
            // Formats may deliver elements in any order. If an element appears twice, the later
            // value wins and its bit is simply set again.
            int index = input.decodeElementIndex(descriptor);
            if (index == CompositeDecoder.DECODE_DONE) {
                reading = false;
            } else if (index == 0) {
                versionCode = input.decodeIntElement(descriptor, 0);
                seen |= 1;
            } else if (index == 1) {
                versionName = input.decodeStringElement(descriptor, 1);
                seen |= 2;
            } else if (index == 2) {
                downloadUrl = input.decodeStringElement(descriptor, 2);
                seen |= 4;
            } else if (index == 3) {
                releaseNotes = input.decodeStringElement(descriptor, 3);
                seen |= 8;
            } else {
                throw new UnknownFieldException(index);
            }
        }
        // endStructure comes before the constructor, so a missing required field is reported only
        // after the whole structure has been read.
        input.endStructure(descriptor);
        return new UpdateInfo(seen, versionCode, versionName, downloadUrl, releaseNotes);
    }

    /**
     * Fields are written in index order. The empty-string check mirrors the default the
     * constructor supplies, so a round trip restores an identical object.
     */
    public final void serialize(Encoder encoder, UpdateInfo value) {
        Intrinsics.checkNotNullParameter(encoder, "encoder");
        Intrinsics.checkNotNullParameter(value, "value");
        SerialDescriptor descriptor = UpdateInfoSerializer.descriptor;
        CompositeEncoder output = encoder.beginStructure(descriptor);
        int versionCode = value.versionCode;
        String releaseNotes = value.releaseNotes;
        output.encodeIntElement(descriptor, 0, versionCode);
        output.encodeStringElement(descriptor, 1, value.versionName);
        output.encodeStringElement(descriptor, 2, value.downloadUrl);
        // Release notes are only written when not at their default value
        if (output.shouldEncodeElementDefault(descriptor, 3) || !Intrinsics.areEqual(releaseNotes, "")) {
            output.encodeStringElement(descriptor, 3, releaseNotes);
        }
        output.endStructure(descriptor);
    }
}
