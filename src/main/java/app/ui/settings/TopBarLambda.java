package app.ui.settings;

import android.content.Context;

import app.vpn.ContextLambdas;

import g0.y1_2;

import j0.x0_2;

import app.layout.measure.p0_2;

/**
 * Actions row of the log top bar. It holds a copy button that works on the logs state and the
 * context, and a clear button bound to the view model.
 */
public final class TopBarLambda implements r8.f_2 {
    public final Context context;
    public final DiagnosticsViewModel viewModel;
    public final x0_2 logs$delegate;

    public TopBarLambda(x0_2 logs, Context context, DiagnosticsViewModel diagnosticsViewModel) {
        this.logs$delegate = logs;
        this.context = context;
        this.viewModel = diagnosticsViewModel;
    }

    @Override
    public final Object b(Object obj, Object obj2, Object obj3) {
        p0_2 rowScope = (p0_2) obj;
        j0.p_2 composer = (j0.p_2) obj2;
        int changed = ((Number) obj3).intValue();
        s8.i_2.e(rowScope, "$this$TopAppBar");
        // This three-argument lambda uses mask 17. It skips only when the masked value is 16 and
        // composer.x() is true.
        if ((changed & 17) == 16 && composer.x()) {
            composer.L();
        } else {
            composer.Q(172675097);
            // The copy action is rebuilt only when logs or context changes, or when the slot holds
            // j0.l_2.a. Otherwise the stored action is reused.
            boolean copyChanged = composer.f(this.logs$delegate) | composer.h(this.context);
            x0_2 logs = this.logs$delegate;
            Context context = this.context;
            Object copyAction = composer.G();
            if (copyChanged || copyAction == j0.l_2.a) {
                copyAction = new ContextLambdas(context, 6, logs);
                composer.a0(copyAction);
            }
            r8.a_2 onCopy = (r8.a_2) copyAction;
            // Each Q(...) above is paired with this p(false). Keep the two together when moving
            // code.
            composer.p(false);
            y1_2.d(onCopy, null, false, null, LogComposableSingletons.copyIcon, composer, 196608, 30);
            composer.Q(172698993);
            boolean clearChanged = composer.h(this.viewModel);
            DiagnosticsViewModel diagnosticsViewModel = this.viewModel;
            Object clearAction = composer.G();
            // The clear action is rebuilt only when the view model instance changes. It calls
            // DiagnosticsViewModel.clear() by reference.
            if (clearChanged || clearAction == j0.l_2.a) {
                clearAction = new a1.e_2(0, diagnosticsViewModel, DiagnosticsViewModel.class, "clear", "clear()V", 0, 0, 10);
                composer.a0(clearAction);
            }
            s8.g_2 onClear = (s8.g_2) clearAction;
            composer.p(false);
            y1_2.d((r8.a_2) onClear, null, false, null, LogComposableSingletons.clearIcon, composer, 196608, 30);
        }
        return e8.y_2.a;
    }
}
