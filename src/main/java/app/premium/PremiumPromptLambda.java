/*
 * Supplies four parameterless composable bodies selected by kind: 0 the premium title, 1 the back
 * arrow icon, 2 the invalid-coupon message, 3 the coupon field's hint. The four static instances
 * are created at class load and wrapped by PremiumComposables. Each branch first checks whether
 * the composer can skip, then emits a single Text or Icon.
 */
package app.premium;

import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.automirrored.filled.ArrowBackKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.graphics.ColorKt;
import androidx.compose.ui.res.StringResources_androidKt;
import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.ui.unit.TextUnitKt;

import app.paywall.ComposeBridge;
import com.garsazo.app.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;


public final class PremiumPromptLambda implements Function2 {
    public static final PremiumPromptLambda backLambda;
    public static final PremiumPromptLambda couponHintLambda;
    public static final PremiumPromptLambda couponInvalidLambda;
    public static final PremiumPromptLambda titleLambda;
    public final int kind;

    static {
        // Kinds are assigned in this order and must match the switch in invoke. Because default
        // catches the last kind, adding a kind needs both a new instance and a new numbered case.
        PremiumPromptLambda title = new PremiumPromptLambda(0);
        titleLambda = title;
        PremiumPromptLambda back = new PremiumPromptLambda(1);
        backLambda = back;
        PremiumPromptLambda couponInvalid = new PremiumPromptLambda(2);
        couponInvalidLambda = couponInvalid;
        PremiumPromptLambda couponHint = new PremiumPromptLambda(3);
        couponHintLambda = couponHint;
    }

    public PremiumPromptLambda(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object composerValue, Object changedValue) {
        switch (this.kind) {
            case 0:
                Composer titleComposer = (Composer) composerValue;
                // Every branch uses the same skip check: with unchanged flags and skipping
                // allowed, the earlier text or icon stays as is.
                if ((((Number) changedValue).intValue() & 3) == 2 && titleComposer.getSkipping()) {
                    titleComposer.skipToGroupEnd();
                } else {
                    // 20 sp medium in dark green, smaller than the 24 sp semibold title that the
                    // screen body draws itself.
                    ComposeBridge.Text(StringResources_androidKt.stringResource(R.string.premium_title, titleComposer, 0), null, PremiumScreenKt.DarkGreen, TextUnitKt.getSp(20), null, FontWeight.Companion.getMedium(), null, 0L, null, 0, 0L, 0, false, 0, 0, null, null, titleComposer, 200064, 0, 131026);
                }
                return Unit.INSTANCE;
            case 1:
                Composer backComposer = (Composer) composerValue;
                if ((((Number) changedValue).intValue() & 3) == 2 && backComposer.getSkipping()) {
                    backComposer.skipToGroupEnd();
                } else {
                    // The auto-mirrored arrow flips under right-to-left layouts; the back string
                    // becomes its content description.
                    ComposeBridge.Icon(ArrowBackKt.getArrowBack(Icons.AutoMirrored.Filled.INSTANCE), StringResources_androidKt.stringResource(R.string.action_back, backComposer, 0), null, PremiumScreenKt.DarkGreen, backComposer, 3072, 4);
                }
                return Unit.INSTANCE;
            case 2:
                Composer invalidComposer = (Composer) composerValue;
                if ((((Number) changedValue).intValue() & 3) == 2 && invalidComposer.getSkipping()) {
                    invalidComposer.skipToGroupEnd();
                } else {
                    // A fixed ARGB colour literal rather than a named colour; the screen shows
                    // this as supporting text while the invalid flag is on, together with the
                    // field's error state.
                    ComposeBridge.Text(StringResources_androidKt.stringResource(R.string.premium_coupon_invalid, invalidComposer, 0), null, ColorKt.Color(4293216333L), 0L, null, null, null, 0L, null, 0, 0L, 0, false, 0, 0, null, null, invalidComposer, 384, 0, 131066);
                }
                return Unit.INSTANCE;
            default:
                Composer hintComposer = (Composer) composerValue;
                if ((((Number) changedValue).intValue() & 3) == 2 && hintComposer.getSkipping()) {
                    hintComposer.skipToGroupEnd();
                } else {
                    // No styling arguments, so font and colour come from wherever the lambda is
                    // placed; the premium screen uses it as the text field's label.
                    ComposeBridge.Text(StringResources_androidKt.stringResource(R.string.premium_coupon_hint, hintComposer, 0), null, 0L, 0L, null, null, null, 0L, null, 0, 0L, 0, false, 0, 0, null, null, hintComposer, 0, 0, 131070);
                }
                return Unit.INSTANCE;
        }
    }
}
