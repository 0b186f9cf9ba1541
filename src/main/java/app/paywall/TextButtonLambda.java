/*
 * Renders the label inside a TextButton row for one of three buttons, picked by the slot fixed at
 * construction. The shared singletons give slot 0 the upgrade label, slot 1 the dismiss label and
 * slot 2 the retry label; any slot other than 0 and 1 takes the retry branch. Each branch rejects
 * a null row scope, then either skips the group or reads a string resource and emits text through
 * ComposeBridge.
 */
package app.paywall;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.res.StringResources_androidKt;
import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.ui.unit.TextUnitKt;

import com.garsazo.app.R;

import androidx.compose.foundation.layout.RowScope;

import kotlin.jvm.functions.Function3;

import kotlin.Unit;

import kotlin.jvm.internal.Intrinsics;

public final class TextButtonLambda implements Function3 {
    public static final TextButtonLambda upgradeButton = new TextButtonLambda(0);
    public static final TextButtonLambda dismissButton = new TextButtonLambda(1);
    public static final TextButtonLambda retryButton = new TextButtonLambda(2);
    // Selects which button label this instance renders.
    public final int slot;

    @Override
    public final Object invoke(Object scopeValue, Object composerValue, Object changedValue) {
        long color;
        Unit unit = Unit.INSTANCE;
        switch (slot) {
            case 0:
                RowScope scope = (RowScope) scopeValue;
                Composer composer = (Composer) composerValue;
                int changed = ((Number) changedValue).intValue();
                Intrinsics.checkNotNullParameter(scope, "$this$TextButton");
                // The mask 17 keeps bits 0 and 4; the group is skipped only when exactly bit 4 is
                // set and the composer is skipping, so a mask of 16 may skip while 17 or 0 always
                // renders.
                if ((changed & 17) != 16 || !composer.getSkipping()) {
                    // The upgrade label passes PaletteKt.colorMintGreen, medium weight and 16 sp;
                    // the dismiss label below passes 0L for the color and no weight.
                    ComposeBridge.Text(StringResources_androidKt.stringResource(R.string.traffic_limit_upgrade, composer, 0), null, PaletteKt.colorMintGreen, TextUnitKt.getSp(16), null, FontWeight.Companion.getMedium(), null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 200064, 0, 131026);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            case 1:
                RowScope scope2 = (RowScope) scopeValue;
                Composer composer2 = (Composer) composerValue;
                int changed2 = ((Number) changedValue).intValue();
                Intrinsics.checkNotNullParameter(scope2, "$this$TextButton");
                if ((changed2 & 17) != 16 || !composer2.getSkipping()) {
                    ComposeBridge.Text(StringResources_androidKt.stringResource(R.string.traffic_limit_dismiss, composer2, 0), null, 0L, TextUnitKt.getSp(16), null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer2, 3072, 0, 131062);
                } else {
                    composer2.skipToGroupEnd();
                }
                return unit;
            default:
                RowScope scope3 = (RowScope) scopeValue;
                Composer composer3 = (Composer) composerValue;
                int changed3 = ((Number) changedValue).intValue();
                Intrinsics.checkNotNullParameter(scope3, "$this$TextButton");
                if ((changed3 & 17) != 16 || !composer3.getSkipping()) {
                    color = PaletteKt.colorMintGreen;
                    // Retry passes the same mint green with 18 sp, larger than the other two
                    // labels.
                    ComposeBridge.Text(StringResources_androidKt.stringResource(R.string.action_retry, composer3, 0), null, color, TextUnitKt.getSp(18), null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer3, 3456, 0, 131058);
                } else {
                    composer3.skipToGroupEnd();
                }
                return unit;
        }
    }

    public TextButtonLambda(int slot) {
        this.slot = slot;
    }
}
