/*
 * Two-argument composable callback that calls one of two composables with the captured arguments.
 * Kind 0 calls VpnLogScreen with a back callback and the view model. Every other kind calls
 * AppTheme with a theme mode and content. The change flags passed on come from updateChangedFlags
 * with a fixed value, not from the incoming argument.
 */
package app.ui.settings;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import app.ui.screens.VpnLogScreenKt;
import app.ui.theme.AppThemeKt;

import com.garsazo.app.ui.theme.ThemeMode;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class LogActions implements Function2 {
    public final int kind;
    /**
     * The types of first and second depend on kind. Kind 0 needs a Function0 and a
     * DiagnosticsViewModel; otherwise they must be a ThemeMode and a Function2, or invoke throws
     * ClassCastException.
     */
    public final Object first;
    public final Object second;

    /**
     * The first int is not stored.
     */
    public LogActions(int ignored, int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public final Object invoke(Object composerValue, Object changedValue) {
        switch (this.kind) {
            case 0:
                ((Integer) changedValue).getClass();
                // The incoming changed value is only type-checked on the line above. The flags
                // sent on are always updateChangedFlags(1).
                VpnLogScreenKt.VpnLogScreen((Function0) this.first, (DiagnosticsViewModel) this.second, (Composer) composerValue, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            default:
                ((Integer) changedValue).getClass();
                // The AppTheme branch sends updateChangedFlags(49) instead.
                AppThemeKt.AppTheme((ThemeMode) this.first, (Function2) this.second, (Composer) composerValue, RecomposeScopeImplKt.updateChangedFlags(49));
                return Unit.INSTANCE;
        }
    }
}
