package com.garsazo.app.data.remote.dto;

import m9.a_2;

import remotedto.ServerListResponseSerializer;

public final class ServerListResponse$Companion {

    /**
     * Returns the shared serializer for this type.
     */
    public final a_2 serializer() {
        return ServerListResponseSerializer.INSTANCE;
    }
}
