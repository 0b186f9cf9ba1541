/*
 * Re-runs one server list section title when Compose restarts its scope: invoke casts the
 * composer, turns the stored change flags into restart flags and calls SectionTitle again with the
 * title captured at construction.
 */
package sections;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import app.servers.ui.ServerListUiKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** Restart lambda of a server list section title. */
public final class SectionTitleUpdate implements Function2 {
    public final int $$changed;
    public final String title;

    public SectionTitleUpdate(int changed, String title) {
        this.$$changed = changed;
        this.title = title;
    }

    @Override
    public final Object invoke(Object composerValue, Object changedValue) {
        Composer composer = (Composer) composerValue;
        // Or-ing in 1 sets the force bit, so the restarted call runs its body even if the title
        // compares equal.
        int changed = RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1);
        ServerListUiKt.SectionTitle(this.title, composer, changed);
        return Unit.INSTANCE;
    }
}
