package app.servers.ui;

import e8.Unit;

import j0.Composer;

import r8.Function0;
import r8.Reader;

import s.Spacer;

import v0.EmptyModifier;

/**
 * Top item of the list: the selection indicator between a 12 spacer above and a 16 spacer below.
 */
public final class FastestHeaderItem implements Reader {
    public final boolean $expanded;
    public final Function0 $onToggle;

    public FastestHeaderItem(Function0 $onToggle, boolean $expanded) {
        this.$expanded = $expanded;
        this.$onToggle = $onToggle;
    }

    @Override
    public final Object read(Object p0, Object p1, Object p2) {
        Composer $composer = (Composer) p1;
        int $changed = ((Number) p2).intValue();
        // Bit 16 of mask 17 means the scope is unchanged; only then with a skipping composer is
        // the item skipped.
        if (($changed & 17) != 16 || !$composer.getSkipping()) {
            float topSpace = 12;
            EmptyModifier baseModifier = EmptyModifier.INSTANCE;
            Spacer.place($composer, androidx.compose.foundation.layout.c_2.b(baseModifier, topSpace));
            // The constructor stores the favorite-mode flag from the list body as expanded, which
            // drives the indicator.
            ServerListUiKt.SelectionIndicator(this.$expanded, this.$onToggle, $composer, 0);
            Spacer.place($composer, androidx.compose.foundation.layout.c_2.b(baseModifier, 16));
        } else {
            $composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
