/*
 * Recomposition callback that reruns SettingsScreenKt.SettingsScreen with the captured theme,
 * theme-selection callback, three click actions and view model. It always passes
 * updateChangedFlags(1) and ignores the changed value it receives.
 */
package app.ui.settings;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;
import com.garsazo.app.ui.theme.ThemeMode;

public final class SettingsScaffoldLambda implements Function2 {
    public final DiagnosticsViewModel viewModel;
    public final Function0 onPrimary;
    public final Function0 onSecondary;
    public final Function0 onTertiary;
    public final Function1 onThemeSelect;
    public final ThemeMode theme;

    /**
     * The flags argument is accepted but not stored, so it has no effect on invoke.
     */
    public SettingsScaffoldLambda(ThemeMode themeState, Function1 onThemeSelect, Function0 onPrimary, Function0 onSecondary, Function0 onTertiary, DiagnosticsViewModel diagnosticsViewModel, int flags) {
        this.theme = themeState;
        this.onThemeSelect = onThemeSelect;
        this.onPrimary = onPrimary;
        this.onSecondary = onSecondary;
        this.onTertiary = onTertiary;
        this.viewModel = diagnosticsViewModel;
    }

    @Override
    public final Object invoke(Object composerValue, Object changedValue) {
        Composer composer = (Composer) composerValue;
        ((Integer) changedValue).intValue();
        int changed = RecomposeScopeImplKt.updateChangedFlags(1);
        SettingsScreenKt.SettingsScreen(this.theme, this.onThemeSelect, this.onPrimary, this.onSecondary, this.onTertiary, this.viewModel, composer, changed);
        return Unit.INSTANCE;
    }
}
