/*
 * Recomposition callback that redraws one theme choice by calling SettingsScreenKt.CheckableRow
 * with its label resource, its selected state and its click action.
 */
package app.ui.settings;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;

public final class ThemeOptionLambda implements Function2 {
    public final int labelRes;
    public final Function0 onClick;
    public final boolean selected;

    public ThemeOptionLambda(int labelRes, boolean selected, Function0 onClick, int flags) {
        this.labelRes = labelRes;
        this.selected = selected;
        this.onClick = onClick;
    }

    @Override
    public final Object invoke(Object composerValue, Object changedValue) {
        Composer composer = (Composer) composerValue;
        ((Integer) changedValue).intValue();
        // Both the incoming changed value and the constructor's flags are ignored, and
        // updateChangedFlags(1) is always passed.
        int changed = RecomposeScopeImplKt.updateChangedFlags(1);
        SettingsScreenKt.CheckableRow(this.labelRes, this.selected, this.onClick, composer, changed);
        return Unit.INSTANCE;
    }
}
