/*
 * Returns CachedCredentialsSerializer.INSTANCE, the shared kotlinx.serialization serializer, from
 * the companion's serializer().
 */
package com.garsazo.app.data.local;

import app.data.local.CachedCredentialsSerializer;

import kotlinx.serialization.KSerializer;

public final class CachedCredentials$Companion {

    public final KSerializer serializer() {
        return CachedCredentialsSerializer.INSTANCE;
    }
}
