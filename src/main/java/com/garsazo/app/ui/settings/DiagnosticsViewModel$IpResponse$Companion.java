package com.garsazo.app.ui.settings;

import m9.a_2;

import settingsdata.IpResponseSerializer;

public final class DiagnosticsViewModel$IpResponse$Companion {

    /**
     * Returns the shared serializer for this type.
     */
    public final a_2 serializer() {
        return IpResponseSerializer.INSTANCE;
    }
}
