/*
 * Composes the VPN log screen inside a restart group. It resolves the diagnostics view model,
 * collects its logs flow as state, remembers a lazy list state and reads the current Context. It
 * then hands these to two remembered composable lambdas that Scaffold uses for the top bar and the
 * body. Closing the group registers a restart lambda that carries the view model resolved here.
 */
package app.ui.screens;

import android.content.Context;

import androidx.compose.foundation.lazy.LazyListState;
import androidx.compose.foundation.lazy.LazyListStateKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.viewmodel.CreationExtras;
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner;
import androidx.lifecycle.viewmodel.compose.ViewModelKt;

import app.paywall.ComposeBridge;
import app.ui.settings.DiagnosticsViewModel;
import app.ui.settings.LogActions;
import app.ui.settings.LogListContent;
import app.ui.settings.ScreenContentLambda;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

/**
 * The VPN log screen the root screen opens from settings: a top
 * bar with back, copy and clear (ScreenContentLambda) over the logger's lines (LogListContent).
 * Like SettingsScreen, the view model is the owner's DiagnosticsViewModel on a first composition
 * and the one passed back by its restart lambda (LogActions kind 0) afterwards.
 */
public final class VpnLogScreenKt {
    public static final void VpnLogScreen(final Function0 onBack, final DiagnosticsViewModel diagnosticsViewModel, Composer composer, final int changed) {
        final DiagnosticsViewModel viewModel;
        composer = composer.startRestartGroup(-1151353118);
        // onBack adds 4 when it is a different instance and 2 when it is the same, and 16 is
        // always added. With changed 0 and the same onBack, 18 & 19 equals 18, so a skipping
        // composer skips. A new onBack gives 20, which masks to 16, so the body runs.
        if (((changed | (composer.changedInstance(onBack) ? 4 : 2) | 16) & 19) != 18 || !composer.getSkipping()) {
            composer.startDefaults();
            // When bit 0 of changed is clear, or the defaults are invalid, the view model is
            // looked up. Otherwise the defaults group is skipped and the passed view model is
            // kept.
            if ((changed & 1) == 0 || composer.getDefaultsInvalid()) {
                ViewModelStoreOwner owner = LocalViewModelStoreOwner.INSTANCE.getCurrent(composer, 0);
                // The lookup needs an owner; without one the screen fails at once.
                if (owner == null) {
                    throw new IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
                }
                // An owner without a default factory gets a null factory and empty creation
                // extras, which leaves creation to the viewModel call.
                ViewModelProvider.Factory factory = owner instanceof HasDefaultViewModelProviderFactory ? ((HasDefaultViewModelProviderFactory) owner).getDefaultViewModelProviderFactory() : null;
                CreationExtras extras = owner instanceof HasDefaultViewModelProviderFactory ? ((HasDefaultViewModelProviderFactory) owner).getDefaultViewModelCreationExtras() : CreationExtras.Empty.INSTANCE;
                viewModel = (DiagnosticsViewModel) ViewModelKt.viewModel(DiagnosticsViewModel.class, owner, null, factory, extras, composer, 0, 0);
            } else {
                composer.skipToGroupEnd();
                viewModel = diagnosticsViewModel;
            }
            composer.endDefaults();
            // Both lambdas receive this same state object, so the top bar and the list read the
            // same lines.
            MutableState logs = (MutableState) SnapshotStateKt.collectAsState(viewModel.logs, null, composer, 0, 1);
            LazyListState listState = LazyListStateKt.rememberLazyListState(0, 0, composer, 0, 3);
            Context context = (Context) composer.consume(AndroidCompositionLocals_androidKt.getLocalContext());
            ComposeBridge.Scaffold(null, (Function2) ComposableLambdaKt.rememberComposableLambda(-1300521340, true, new ScreenContentLambda(onBack, logs, context, viewModel), composer, 54),
                    null, null, null, 0, 0L, 0L, null, (Function3) ComposableLambdaKt.rememberComposableLambda(1920286393, true, new LogListContent(listState, logs), composer, 54),
                    composer, 805306416, 509);
        } else {
            composer.skipToGroupEnd();
            viewModel = diagnosticsViewModel;
        }
        // endRestartGroup gives null when the group needs no restart. Otherwise the restart lambda
        // gets the original changed flags, onBack and the view model resolved above.
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new LogActions(changed, 0, onBack, viewModel));
        }
    }
}
