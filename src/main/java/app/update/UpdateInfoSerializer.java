package app.update;

import p9.b0_2;
import p9.m0_2;
import p9.o0_2;
import p9.w_2;
import p9.y0_2;

public final class UpdateInfoSerializer implements w_2 {
    public static final UpdateInfoSerializer INSTANCE = new UpdateInfoSerializer();
    public static final int $stable;
    private static final n9.e_2 descriptor;

    static {
        $stable = 8;
        o0_2 classDescriptor = new o0_2("com.garsazo.app.update.UpdateInfo", INSTANCE, 4);
        classDescriptor.l("version_code", false);
        classDescriptor.l("version_name", false);
        classDescriptor.l("download_url", false);
        classDescriptor.l("release_notes", true);
        descriptor = classDescriptor;
    }

    private UpdateInfoSerializer() {
    }

    @Override
    public final m9.a_2[] childSerializers() {
        b0_2 intSerializer = b0_2.a;
        y0_2 stringSerializer = y0_2.a;
        return new m9.a_2[]{intSerializer, stringSerializer, stringSerializer, stringSerializer};
    }

    @Override
    public final n9.e_2 getDescriptor() {
        return descriptor;
    }

    @Override
    public void serialize(o9.c_2 encoder, Object value) {
        serialize(encoder, (UpdateInfo) value);
    }

    @Override
    public m9.a_2[] typeParametersSerializers() {
        return m0_2.b;
    }

    @Override
    public final UpdateInfo deserialize(o9.b_2 decoder) {
        s8.i_2.e(decoder, "decoder");
        n9.e_2 descriptor = UpdateInfoSerializer.descriptor;
        o9.a_2 input = decoder.a(descriptor);
        int seen = 0;
        boolean reading = true;
        int versionCode = 0;
        String versionName = null;
        String downloadUrl = null;
        String releaseNotes = null;
        while (reading) {
            int index = input.q(descriptor);
            if (index == -1) {
                reading = false;
            } else if (index == 0) {
                versionCode = input.t(descriptor, 0);
                seen |= 1;
            } else if (index == 1) {
                versionName = input.h(descriptor, 1);
                seen |= 2;
            } else if (index == 2) {
                downloadUrl = input.h(descriptor, 2);
                seen |= 4;
            } else if (index == 3) {
                releaseNotes = input.h(descriptor, 3);
                seen |= 8;
            } else {
                throw new m9.d_2(index);
            }
        }
        input.x(descriptor);
        return new UpdateInfo(seen, versionCode, versionName, downloadUrl, releaseNotes);
    }

    public final void serialize(o9.c_2 encoder, UpdateInfo value) {
        s8.i_2.e(encoder, "encoder");
        s8.i_2.e(value, "value");
        n9.e_2 descriptor = UpdateInfoSerializer.descriptor;
        r9.o_2 output = encoder.a(descriptor);
        int versionCode = value.versionCode;
        String releaseNotes = value.releaseNotes;
        output.p(0, versionCode, descriptor);
        output.s(descriptor, 1, value.versionName);
        output.s(descriptor, 2, value.downloadUrl);
        // Release notes are only written when not at their default value
        if (output.u(descriptor) || !s8.i_2.a(releaseNotes, "")) {
            output.s(descriptor, 3, releaseNotes);
        }
        output.t(descriptor);
    }
}
