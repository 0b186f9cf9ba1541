/*
 * Returns IpResponseSerializer.INSTANCE, the shared kotlinx.serialization serializer, from the
 * companion's serializer().
 */
package com.garsazo.app.ui.settings;

import kotlinx.serialization.KSerializer;

import app.ui.settings.IpResponseSerializer;

public final class DiagnosticsViewModel$IpResponse$Companion {

    public final KSerializer serializer() {
        return IpResponseSerializer.INSTANCE;
    }
}
