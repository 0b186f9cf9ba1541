package com.garsazo.app.data.remote.dto;

import m9.a_2;

import remotedto.CredentialsDtoSerializer;

public final class CredentialsDto$Companion {

    /**
     * Returns the shared serializer for this type.
     */
    public final a_2 serializer() {
        return CredentialsDtoSerializer.INSTANCE;
    }
}
