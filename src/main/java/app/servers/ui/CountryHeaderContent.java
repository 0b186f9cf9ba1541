/*
 * Restart lambda for the country group header. Compose keeps it and calls it with a composer, and
 * it redraws CountryGroupHeader from the captured name, server list, expanded flag and toggle
 * callback. It passes flag 1 so the header is recomposed rather than skipped, and the
 * constructor's trailing int is not stored.
 */
package app.servers.ui;

import kotlin.Unit;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import java.util.List;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class CountryHeaderContent implements Function2 {
    public final boolean expanded;
    public final String name;
    public final Function0 onToggle;
    public final List servers;

    public CountryHeaderContent(String name, List servers, boolean expanded, Function0 onToggle, int $$default) {
        this.name = name;
        this.servers = servers;
        this.expanded = expanded;
        this.onToggle = onToggle;
    }

    @Override
    public final Object invoke(Object composerValue, Object changedValue) {
        Composer composer = (Composer) composerValue;
        int changed = RecomposeScopeImplKt.updateChangedFlags(1);
        ServerListUiKt.CountryGroupHeader(this.name, this.servers, this.expanded, this.onToggle, composer, changed);
        return Unit.INSTANCE;
    }
}
