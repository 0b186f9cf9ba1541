/*
 * One Function3 class supplies four composable lambda bodies, and the kind passed to the
 * constructor picks which one runs. The four shared instances at the top are what
 * ComposableSingletons and LogComposableSingletons wrap as ComposableLambda objects. Kinds 0 to 2
 * draw a text label inside a TextButton row scope. Every other kind emits a spacer inside a lazy
 * list item. Each branch casts its three arguments to scope, composer and change flags, then
 * either emits its content or skips to the end of its group.
 */
package app.ui.settings;

import androidx.compose.foundation.layout.RowScope;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.res.StringResources_androidKt;

import app.paywall.ComposeBridge;

import com.garsazo.app.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

public final class ButtonLambdas implements Function3 {
    /**
     * Kind 0 draws the conn_test_close string.
     */
    public static final ButtonLambdas closeText = new ButtonLambdas(0);
    /**
     * Kind 1 draws the conn_test_retry string.
     */
    public static final ButtonLambdas retryText = new ButtonLambdas(1);
    /**
     * Kind 2 draws the same close string as kind 0. Because it is a separate instance,
     * ComposableSingletons can wrap it under a different key (898228716 rather than -1753203863).
     */
    public static final ButtonLambdas closeTextAlt = new ButtonLambdas(2);
    /**
     * Kind 3 goes to the default branch, so it must be called with a LazyItemScope.
     */
    public static final ButtonLambdas spacer = new ButtonLambdas(3);
    /**
     * Kind chooses the branch in invoke. Negative values and values of 3 or more all take the
     * default spacer branch.
     */
    public final int kind;

    public ButtonLambdas(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object scopeValue, Object composerValue, Object changedValue) {
        switch (this.kind) {
            case 0:
                RowScope closeScope = (RowScope) scopeValue;
                Composer closeComposer = (Composer) composerValue;
                int closeChanged = ((Number) changedValue).intValue();
                // A null receiver scope throws here, before anything is emitted. The string names
                // the receiver in the error.
                Intrinsics.checkNotNullParameter(closeScope, "$this$TextButton");
                // Mask 17 with the value 16 is the skip rule. In any other state, or when
                // composer.getSkipping() is false, the label is drawn.
                if ((closeChanged & 17) != 16 || !closeComposer.getSkipping()) {
                    ComposeBridge.Text(StringResources_androidKt.stringResource(R.string.conn_test_close, closeComposer, 0), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, closeComposer, 0, 0, 131070);
                } else {
                    // Skipping keeps the label emitted on the previous pass. For example, changed
                    // = 16 gives 16 & 17 = 16, which skips while the composer is skipping; changed
                    // = 17 gives 17, which draws.
                    closeComposer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 1:
                RowScope retryScope = (RowScope) scopeValue;
                Composer retryComposer = (Composer) composerValue;
                int retryChanged = ((Number) changedValue).intValue();
                Intrinsics.checkNotNullParameter(retryScope, "$this$TextButton");
                if ((retryChanged & 17) != 16 || !retryComposer.getSkipping()) {
                    ComposeBridge.Text(StringResources_androidKt.stringResource(R.string.conn_test_retry, retryComposer, 0), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, retryComposer, 0, 0, 131070);
                } else {
                    retryComposer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 2:
                RowScope closeAltScope = (RowScope) scopeValue;
                Composer closeAltComposer = (Composer) composerValue;
                int closeAltChanged = ((Number) changedValue).intValue();
                Intrinsics.checkNotNullParameter(closeAltScope, "$this$TextButton");
                if ((closeAltChanged & 17) != 16 || !closeAltComposer.getSkipping()) {
                    ComposeBridge.Text(StringResources_androidKt.stringResource(R.string.conn_test_close, closeAltComposer, 0), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, closeAltComposer, 0, 0, 131070);
                } else {
                    closeAltComposer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            // Every kind other than 0 to 2 lands here. It expects a LazyItemScope, not a row
            // scope, so it only suits list items.
            default:
                // A RowScope passed to this branch would fail the cast here, which is why only the
                // list spacer singleton uses it.
                LazyItemScope itemScope = (LazyItemScope) scopeValue;
                Composer spacerComposer = (Composer) composerValue;
                int spacerChanged = ((Number) changedValue).intValue();
                Intrinsics.checkNotNullParameter(itemScope, "$this$item");
                if ((spacerChanged & 17) != 16 || !spacerComposer.getSkipping()) {
                    // Sized with 16 on Modifier. This is the only spacer in these lambdas.
                    SpacerKt.Spacer(ComposeBridge.height(Modifier.Companion, 16), spacerComposer, 6);
                } else {
                    spacerComposer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
        }
    }
}
