/*
 * Returns the UpdateInfoSerializer singleton as the kotlinx.serialization serializer for this
 * companion.
 */
package com.garsazo.app.update;

import kotlinx.serialization.KSerializer;

import app.update.UpdateInfoSerializer;

public final class UpdateInfo$Companion {

    public final KSerializer serializer() {
        return UpdateInfoSerializer.INSTANCE;
    }
}
