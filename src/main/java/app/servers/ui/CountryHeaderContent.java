package app.servers.ui;

import e8.Unit;

import j0.Composer;
import j0.ComposerHelpers;

import java.util.List;

import r8.Function0;
import r8.Function2;

/**
 * Restart lambda for a country group header, capturing name, servers, expansion state and toggle.
 */
public final class CountryHeaderContent implements Function2 {
    public final boolean $expanded;
    public final String $name;
    public final Function0 $onToggle;
    public final List $servers;

    public CountryHeaderContent(String $name, List $servers, boolean $expanded, Function0 $onToggle, int $$default) {
        this.$name = $name;
        this.$servers = $servers;
        this.$expanded = $expanded;
        this.$onToggle = $onToggle;
    }

    @Override
    public final Object invoke(Object p0, Object p1) {
        Composer $composer = (Composer) p0;
        // Changed flags start from 1, forcing the header to recompose.
        int $changed = ComposerHelpers.updateChangedFlags(1);
        ServerListUiKt.CountryGroupHeader(this.$name, this.$servers, this.$expanded, this.$onToggle, $composer, $changed);
        return Unit.INSTANCE;
    }
}
