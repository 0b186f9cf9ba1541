/*
 * Composes one country header row of the server list and, on a tap, toggles that country in the
 * expandedCountries set that the state holds. expanded is only the value captured when this item
 * was built; the live set is read again from the state on each tap.
 */
package app.servers.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;

import java.util.List;
import java.util.Set;

import kotlin.Unit;
import kotlin.collections.SetsKt;
import kotlin.jvm.functions.Function3;

/** Lazy-list item of a country group's header; a tap opens or closes the group. */
public final class CountryHeaderItem implements Function3 {
    public final String country;
    public final List servers;
    public final boolean expanded;
    public final MutableState expandedCountries;

    public CountryHeaderItem(String country, List servers, boolean expanded, MutableState expandedCountries) {
        this.country = country;
        this.servers = servers;
        this.expanded = expanded;
        this.expandedCountries = expandedCountries;
    }

    @Override
    public final Object invoke(Object itemScope, Object composerValue, Object changedValue) {
        Composer composer = (Composer) composerValue;
        int changed = ((Number) changedValue).intValue();
        // Skips only when (changed & 17) is exactly 16 and the composer allows skipping. Changed
        // 16 gives 16 and may skip; changed 17 or 0 always composes the header.
        if ((changed & 17) != 16 || !composer.getSkipping()) {
            ServerListUiKt.CountryGroupHeader(this.country, this.servers, this.expanded, () -> {
                Set open = (Set) this.expandedCountries.getValue();
                // Kotlin's set minus and plus return new sets, so the state gets a different
                // object rather than a mutated one. Tapping twice restores the original
                // membership.
                this.expandedCountries.setValue(open.contains(this.country) ? SetsKt.minus(open, this.country)
                        : SetsKt.plus(open, this.country));
                return Unit.INSTANCE;
            }, composer, 0);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
