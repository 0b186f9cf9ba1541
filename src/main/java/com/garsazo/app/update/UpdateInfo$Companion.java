package com.garsazo.app.update;

import m9.a_2;

import updatedata.UpdateInfoSerializer;

public final class UpdateInfo$Companion {

    /**
     * Returns the shared serializer for this type.
     */
    public final a_2 serializer() {
        return UpdateInfoSerializer.INSTANCE;
    }
}
