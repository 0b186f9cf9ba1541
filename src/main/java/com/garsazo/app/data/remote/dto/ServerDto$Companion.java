/*
 * Returns the ServerDtoSerializer singleton as the kotlinx.serialization serializer for this
 * companion.
 */
package com.garsazo.app.data.remote.dto;

import kotlinx.serialization.KSerializer;

import app.data.dto.ServerDtoSerializer;

public final class ServerDto$Companion {

    public final KSerializer serializer() {
        return ServerDtoSerializer.INSTANCE;
    }
}
