package com.garsazo.app.data.local;

import app.data.local.CachedCredentialsSerializer;

import m9.a_2;

public final class CachedCredentials$Companion {

    /**
     * Returns the shared serializer for this type.
     */
    public final a_2 serializer() {
        return CachedCredentialsSerializer.INSTANCE;
    }
}
