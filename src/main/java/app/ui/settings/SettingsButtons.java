package app.ui.settings;

import androidx.compose.material3.ButtonKt;
import androidx.compose.material3.IconButtonKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import app.servers.ui.ComposeBridge;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

/**
 * Stands in for the settings kinds of two merged lambdas the settings screens name and which are
 * not in the build yet: app.paywall.ActionButtons kinds 6 to 10 (the dialogs' Close buttons, the
 * settings top bar and its back button, the log's back button) and app.premium.CouponLambda kind 2
 * (the connection test's Retry). Their bodies are those classes' own branches, with the settings
 * content lambdas (ActionButtons' SettingsLambdas/ConnectionTestLambdas are ComposableSingletons
 * and LogComposableSingletons here). Once those classes are in the build the callers take
 * `new ActionButtons(fn, kind)` and `new CouponLambda(state, 2, retry)` again and this file goes.
 */
public final class SettingsButtons implements Function2 {
    public final int kind;
    public final Object first;
    public final Object second;

    public SettingsButtons(Function0 onClick, int kind) {
        this.kind = kind;
        this.first = onClick;
        this.second = null;
    }

    public SettingsButtons(Object state, int kind, Object onRetry) {
        this.kind = kind;
        this.first = state;
        this.second = onRetry;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        if ((((Number) obj2).intValue() & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return Unit.INSTANCE;
        }
        switch (this.kind) {
            case 2:
                ConnectionTestState state = (ConnectionTestState) this.first;
                // The action button appears only after a test has ended in success or error.
                if (state instanceof ConnectionTestSuccess || state instanceof ConnectionTestError) {
                    ButtonKt.TextButton((Function0) this.second, null, false, null, null, null, null, null, null, (Function3) ComposableSingletons.retryButton, composer, 805306368, 510);
                }
                break;
            case 6:
                ButtonKt.TextButton((Function0) this.first, null, false, null, null, null, null, null, null, (Function3) ComposableSingletons.closeButton, composer, 805306368, 510);
                break;
            case 7:
                ButtonKt.TextButton((Function0) this.first, null, false, null, null, null, null, null, null, (Function3) ComposableSingletons.closeButtonTwo, composer, 805306368, 510);
                break;
            case 8:
                IconButtonKt.IconButton((Function0) this.first, null, false, null, null, (Function2) ComposableSingletons.backButton, composer, 196608, 30);
                break;
            case 9:
                // The top bar keeps its default colors.
                ComposeBridge.TopAppBar((Function2) ComposableSingletons.settingsTitle, null, (Function2) ComposableLambdaKt.rememberComposableLambda(1613129529, true, new SettingsButtons((Function0) this.first, 8), composer, 54), null, 0.0f, null, null, null, composer, 390, 250);
                break;
            default:
                IconButtonKt.IconButton((Function0) this.first, null, false, null, null, (Function2) LogComposableSingletons.backIcon, composer, 196608, 30);
                break;
        }
        return Unit.INSTANCE;
    }
}
