package app.ui.settings;

import app.ui.screens.VpnLogScreenKt;
import app.ui.theme.AppThemeKt;
import app.ui.theme.ThemeState;

/**
 * Composable content holder. The first int argument is ignored and kind picks the branch: 0 shows
 * VpnLogScreen, and any other value shows AppTheme.
 */
public final class LogActions implements r8.e_2 {
    public final int kind;
    public final Object first;
    public final Object second;

    public LogActions(int i, int i2, Object obj, Object obj2) {
        this.kind = i2;
        this.first = obj;
        this.second = obj2;
    }

    @Override
    public final Object c(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                ((Integer) obj2).getClass();
                VpnLogScreenKt.VpnLogScreen((r8.a_2) this.first, (DiagnosticsViewModel) this.second, (j0.p_2) obj, j0.d_2.P(1));
                return e8.y_2.a;
            default:
                ((Integer) obj2).getClass();
                AppThemeKt.AppTheme((ThemeState) this.first, (r0.a_2) this.second, (j0.p_2) obj, j0.d_2.P(49));
                return e8.y_2.a;
        }
    }
}
