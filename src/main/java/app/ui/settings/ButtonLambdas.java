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

/**
 * Text-button labels plus one list spacer. Kinds 0 and 2 both show conn_test_close. Kind 1 shows
 * conn_test_retry.
 */
public final class ButtonLambdas implements Function3 {
    public static final ButtonLambdas closeText = new ButtonLambdas(0);
    public static final ButtonLambdas retryText = new ButtonLambdas(1);
    public static final ButtonLambdas closeTextAlt = new ButtonLambdas(2);
    public static final ButtonLambdas spacer = new ButtonLambdas(3);
    public final int kind;

    public ButtonLambdas(int i) {
        this.kind = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        switch (this.kind) {
            case 0:
                RowScope rowScope = (RowScope) obj;
                Composer composer = (Composer) obj2;
                int changed = ((Number) obj3).intValue();
                // The row scope must not be null, or the call throws before anything renders.
                Intrinsics.checkNotNullParameter(rowScope, "$this$TextButton");
                // Mask 17 with the value 16 is the skip rule. In any other state, or when
                // composer.getSkipping() is false, the label is drawn.
                if ((changed & 17) != 16 || !composer.getSkipping()) {
                    ComposeBridge.Text(StringResources_androidKt.stringResource(R.string.conn_test_close, composer, 0), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 1:
                RowScope rowScope2 = (RowScope) obj;
                Composer composer2 = (Composer) obj2;
                int changed2 = ((Number) obj3).intValue();
                Intrinsics.checkNotNullParameter(rowScope2, "$this$TextButton");
                if ((changed2 & 17) != 16 || !composer2.getSkipping()) {
                    ComposeBridge.Text(StringResources_androidKt.stringResource(R.string.conn_test_retry, composer2, 0), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer2, 0, 0, 131070);
                } else {
                    composer2.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 2:
                RowScope rowScope3 = (RowScope) obj;
                Composer composer3 = (Composer) obj2;
                int changed3 = ((Number) obj3).intValue();
                Intrinsics.checkNotNullParameter(rowScope3, "$this$TextButton");
                if ((changed3 & 17) != 16 || !composer3.getSkipping()) {
                    ComposeBridge.Text(StringResources_androidKt.stringResource(R.string.conn_test_close, composer3, 0), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer3, 0, 0, 131070);
                } else {
                    composer3.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            // Every kind other than 0 to 2 lands here. It expects a LazyItemScope, not a row
            // scope, so it only suits list items.
            default:
                LazyItemScope itemScope = (LazyItemScope) obj;
                Composer composer4 = (Composer) obj2;
                int changed4 = ((Number) obj3).intValue();
                Intrinsics.checkNotNullParameter(itemScope, "$this$item");
                if ((changed4 & 17) != 16 || !composer4.getSkipping()) {
                    // Sized with 16 on Modifier. This is the only spacer in these lambdas.
                    SpacerKt.Spacer(ComposeBridge.height(Modifier.Companion, 16), composer4, 6);
                } else {
                    composer4.skipToGroupEnd();
                }
                return Unit.INSTANCE;
        }
    }
}
