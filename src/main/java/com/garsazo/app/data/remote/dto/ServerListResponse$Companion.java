/*
 * Returns ServerListResponseSerializer.INSTANCE, the shared kotlinx.serialization serializer, from
 * the companion's serializer().
 */
package com.garsazo.app.data.remote.dto;

import kotlinx.serialization.KSerializer;

import app.data.dto.ServerListResponseSerializer;

public final class ServerListResponse$Companion {

    public final KSerializer serializer() {
        return ServerListResponseSerializer.INSTANCE;
    }
}
