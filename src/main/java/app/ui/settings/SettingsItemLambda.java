/*
 * Recomposition callback that redraws one settings row by calling SettingsScreenKt.SettingsItem
 * with the captured resource id, label, click action and mask.
 */
package app.ui.settings;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;

public final class SettingsItemLambda implements Function2 {
    public final Function0 onClick;
    public final String label;
    public final int resId;
    public final int flags;
    public final int mask;

    public SettingsItemLambda(int resId, String label, Function0 onClick, int flags, int mask) {
        this.resId = resId;
        this.label = label;
        this.onClick = onClick;
        this.flags = flags;
        this.mask = mask;
    }

    @Override
    public final Object invoke(Object composerValue, Object changedValue) {
        Composer composer = (Composer) composerValue;
        ((Integer) changedValue).intValue();
        // The incoming changed value is unboxed and then dropped. Instead, the stored flags, with
        // bit 0 set, go through updateChangedFlags, so the row recomposes with the flags it was
        // first called with.
        int changed = RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
        SettingsScreenKt.SettingsItem(this.resId, this.label, this.onClick, composer, changed, this.mask);
        return Unit.INSTANCE;
    }
}
