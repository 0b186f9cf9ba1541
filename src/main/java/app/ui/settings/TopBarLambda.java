/*
 * Actions slot of the VPN log screen's TopAppBar: a copy button and a clear button. Each button's
 * click handler is remembered inside its own replace group and rebuilt only when the values it
 * captures change, so later passes reuse the same handler objects. The copy handler is an
 * ActionRunner built from the context and the logs state. The clear handler is a bound reference
 * to DiagnosticsViewModel.clear, which empties the VPN log.
 */
package app.ui.settings;

import android.content.Context;

import androidx.compose.foundation.layout.RowScope;
import androidx.compose.material3.IconButtonKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;

import app.vpn.ActionRunner;

import callbacks.BoundMethodReference;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.FunctionReference;
import kotlin.jvm.internal.Intrinsics;

public final class TopBarLambda implements Function3 {
    public final Context context;
    /**
     * Target of the clear handler.
     */
    public final DiagnosticsViewModel viewModel;
    /**
     * Logs state given to the copy handler.
     */
    public final MutableState logs$delegate;

    public TopBarLambda(MutableState logs, Context context, DiagnosticsViewModel diagnosticsViewModel) {
        this.logs$delegate = logs;
        this.context = context;
        this.viewModel = diagnosticsViewModel;
    }

    @Override
    public final Object invoke(Object scopeValue, Object composerValue, Object changedValue) {
        RowScope rowScope = (RowScope) scopeValue;
        Composer composer = (Composer) composerValue;
        int changed = ((Number) changedValue).intValue();
        // A null row scope throws here, before any group is started.
        Intrinsics.checkNotNullParameter(rowScope, "$this$TopAppBar");
        // This three-argument lambda uses mask 17. It skips only when the masked value is 16 and
        // composer.getSkipping() is true.
        if ((changed & 17) == 16 && composer.getSkipping()) {
            // Example: changed = 16 gives 16 & 17 = 16, which skips while the composer is
            // skipping; changed = 0 draws both buttons.
            composer.skipToGroupEnd();
        } else {
            composer.startReplaceGroup(172675097);
            // The copy action is rebuilt only when logs or context changes, or when the slot holds
            // Composer.Companion.getEmpty(). Otherwise the stored action is reused.
            boolean copyChanged = composer.changed(this.logs$delegate) | composer.changedInstance(this.context);
            // The single | above, rather than ||, makes both changed() calls run on every pass.
            // Each call uses a slot, so short-circuiting would shift the slots on the next pass.
            MutableState logs = this.logs$delegate;
            Context context = this.context;
            Object copyAction = composer.rememberedValue();
            if (copyChanged || copyAction == Composer.Companion.getEmpty()) {
                // The new handler captures the current context and logs state.
                copyAction = new ActionRunner(context, 6, logs);
                composer.updateRememberedValue(copyAction);
            }
            Function0 onCopy = (Function0) copyAction;
            // Each startReplaceGroup(...) above is paired with this endReplaceGroup(). Keep the two
            // together when moving code.
            composer.endReplaceGroup();
            // The copy button uses the shared copyIcon lambda as its content.
            IconButtonKt.IconButton(onCopy, null, false, null, null, (kotlin.jvm.functions.Function2) LogComposableSingletons.copyIcon, composer, 196608, 30);
            composer.startReplaceGroup(172698993);
            // The clear handler captures only the view model, so a different view model instance
            // is the only thing that rebuilds it.
            boolean clearChanged = composer.changedInstance(this.viewModel);
            DiagnosticsViewModel diagnosticsViewModel = this.viewModel;
            Object clearAction = composer.rememberedValue();
            if (clearChanged || clearAction == Composer.Companion.getEmpty()) {
                // Builds a reference bound to this view model's clear method.
                clearAction = new BoundMethodReference(0, diagnosticsViewModel, DiagnosticsViewModel.class, "clear", "clear()V", 0, 0, 10);
                composer.updateRememberedValue(clearAction);
            }
            // The stored value is read back as a FunctionReference and passed to IconButton as a
            // Function0.
            FunctionReference onClear = (FunctionReference) clearAction;
            composer.endReplaceGroup();
            // The clear button uses the shared clearIcon lambda as its content.
            IconButtonKt.IconButton((Function0) onClear, null, false, null, null, (kotlin.jvm.functions.Function2) LogComposableSingletons.clearIcon, composer, 196608, 30);
        }
        return Unit.INSTANCE;
    }
}
