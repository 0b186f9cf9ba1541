package com.garsazo.app.data.local;

import app.data.local.CachedServerSerializer;

import m9.a_2;

public final class CachedServer$Companion {

    /**
     * Returns the shared serializer for this type.
     */
    public final a_2 serializer() {
        return CachedServerSerializer.INSTANCE;
    }
}
