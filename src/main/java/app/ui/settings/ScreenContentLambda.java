/*
 * Top bar content for the VPN log screen. When not skipped, it builds a TopAppBar from the shared
 * log title, a remembered navigation-icon lambda wrapping the back callback, and a remembered
 * actions lambda. That actions lambda is a TopBarLambda given the logs state, context and view
 * model, and it draws the copy and clear buttons.
 */
package app.ui.settings;

import android.content.Context;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import app.paywall.ComposeBridge;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class ScreenContentLambda implements Function2 {
    public final Function0 onBack;
    public final Context context;
    public final MutableState logs$delegate;
    public final DiagnosticsViewModel viewModel;

    public ScreenContentLambda(Function0 onBack, MutableState logs, Context context, DiagnosticsViewModel diagnosticsViewModel) {
        this.onBack = onBack;
        this.logs$delegate = logs;
        this.context = context;
        this.viewModel = diagnosticsViewModel;
    }

    @Override
    public final Object invoke(Object composerValue, Object changedValue) {
        Composer composer = (Composer) composerValue;
        // Two-argument lambdas use mask 3. For example, changed = 2 gives 2 & 3 = 2, which skips
        // while the composer is skipping; changed = 0 draws the bar.
        if ((((Number) changedValue).intValue() & 3) != 2 || !composer.getSkipping()) {
            ComposableLambda title = LogComposableSingletons.logTitle;
            Function0 onBack = this.onBack;
            // rememberComposableLambda keeps one lambda object under this key across passes. The
            // true argument turns on tracking so that updates to the captured block take effect.
            ComposableLambda navigationIcon = ComposableLambdaKt.rememberComposableLambda(-1981429504, true, new app.paywall.ActionButtons(onBack, 10), composer, 54);
            Context context = this.context;
            DiagnosticsViewModel diagnosticsViewModel = this.viewModel;
            MutableState logs = this.logs$delegate;
            // The actions lambda is remembered under its own key (986801897). It receives the logs
            // state, context and view model that the copy and clear buttons need.
            ComposeBridge.TopAppBar((Function2) title, null, (Function2) navigationIcon, (Function3) ComposableLambdaKt.rememberComposableLambda(986801897, true, new TopBarLambda(logs, context, diagnosticsViewModel), composer, 54), 0.0f, null, null, null, composer, 3462, 242);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
