/*
 * Returns CredentialsDtoSerializer.INSTANCE, the shared kotlinx.serialization serializer, from the
 * companion's serializer().
 */
package com.garsazo.app.data.remote.dto;

import kotlinx.serialization.KSerializer;

import app.data.dto.CredentialsDtoSerializer;

public final class CredentialsDto$Companion {

    public final KSerializer serializer() {
        return CredentialsDtoSerializer.INSTANCE;
    }
}
