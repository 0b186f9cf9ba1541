/*
 * Returns the CachedServerSerializer singleton as the kotlinx.serialization serializer for this
 * companion.
 */
package com.garsazo.app.data.local;

import app.data.local.CachedServerSerializer;

import kotlinx.serialization.KSerializer;

public final class CachedServer$Companion {

    public final KSerializer serializer() {
        return CachedServerSerializer.INSTANCE;
    }
}
