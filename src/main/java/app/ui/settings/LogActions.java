package app.ui.settings;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import app.ui.screens.VpnLogScreenKt;
import app.ui.theme.AppThemeKt;

import com.garsazo.app.ui.theme.ThemeMode;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * Composable content holder. The first int argument is ignored and kind picks the branch: 0 shows
 * VpnLogScreen, and any other value shows AppTheme.
 */
public final class LogActions implements Function2 {
    public final int kind;
    public final Object first;
    public final Object second;

    public LogActions(int i, int i2, Object obj, Object obj2) {
        this.kind = i2;
        this.first = obj;
        this.second = obj2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                ((Integer) obj2).getClass();
                VpnLogScreenKt.VpnLogScreen((Function0) this.first, (DiagnosticsViewModel) this.second, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            default:
                ((Integer) obj2).getClass();
                AppThemeKt.AppTheme((ThemeMode) this.first, (Function2) this.second, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(49));
                return Unit.INSTANCE;
        }
    }
}
