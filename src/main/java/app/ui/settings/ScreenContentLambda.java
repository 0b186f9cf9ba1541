package app.ui.settings;

import android.content.Context;

import j0.x0_2;

/**
 * Scaffold top bar content for the log screen. It combines the shared title, a back navigation
 * icon around onBack, and the copy and clear actions.
 */
public final class ScreenContentLambda implements r8.e_2 {
    public final r8.a_2 onBack;
    public final Context context;
    public final x0_2 logs$delegate;
    public final DiagnosticsViewModel viewModel;

    public ScreenContentLambda(r8.a_2 onBack, x0_2 logs, Context context, DiagnosticsViewModel diagnosticsViewModel) {
        this.onBack = onBack;
        this.logs$delegate = logs;
        this.context = context;
        this.viewModel = diagnosticsViewModel;
    }

    @Override
    public final Object c(Object obj, Object obj2) {
        j0.p_2 composer = (j0.p_2) obj;
        if ((((Number) obj2).intValue() & 3) != 2 || !composer.x()) {
            r0.a_2 title = LogComposableSingletons.logTitle;
            r8.a_2 onBack = this.onBack;
            // The navigation icon captures onBack, so pressing it runs whatever the caller
            // supplied.
            r0.a_2 navigationIcon = r0.f_2.b(-1981429504, new app.paywall.ActionButtons(onBack, 10), composer);
            Context context = this.context;
            DiagnosticsViewModel diagnosticsViewModel = this.viewModel;
            x0_2 logs = this.logs$delegate;
            // The actions get logs, context and the view model, so copy and clear work on the
            // current screen state.
            g0.s_2.b(title, null, navigationIcon, r0.f_2.b(986801897, new TopBarLambda(logs, context, diagnosticsViewModel), composer), 0.0f, null, null, composer, 3462, 242);
        } else {
            composer.L();
        }
        return e8.y_2.a;
    }
}
