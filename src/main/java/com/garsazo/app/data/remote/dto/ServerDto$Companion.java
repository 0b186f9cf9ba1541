package com.garsazo.app.data.remote.dto;

import m9.a_2;

import remotedto.ServerDtoSerializer;

public final class ServerDto$Companion {

    /**
     * Returns the shared serializer for this type.
     */
    public final a_2 serializer() {
        return ServerDtoSerializer.INSTANCE;
    }
}
