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


/**
 * One shared class backs four composable bodies; the constant field of each instance fixes which
 * branch of c runs, so kind values 0 to 3 must stay in step with the static block.
 */
public final class PremiumPromptLambda implements Function2 {
    public static final PremiumPromptLambda backLambda;
    public static final PremiumPromptLambda couponHintLambda;
    public static final PremiumPromptLambda couponInvalidLambda;
    public static final PremiumPromptLambda titleLambda;
    public final int kind;

    static {
        PremiumPromptLambda premiumPromptLambda = new PremiumPromptLambda(0);
        titleLambda = premiumPromptLambda;
        PremiumPromptLambda premiumPromptLambda2 = new PremiumPromptLambda(1);
        backLambda = premiumPromptLambda2;
        PremiumPromptLambda premiumPromptLambda3 = new PremiumPromptLambda(2);
        couponInvalidLambda = premiumPromptLambda3;
        PremiumPromptLambda premiumPromptLambda4 = new PremiumPromptLambda(3);
        couponHintLambda = premiumPromptLambda4;
    }

    public PremiumPromptLambda(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                Composer composer = (Composer) obj;
                // The low two bits of the changed mask equal 2 only when nothing changed, so a
                // composer that can skip reuses the earlier output instead of emitting again.
                if ((((Number) obj2).intValue() & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    ComposeBridge.Text(StringResources_androidKt.stringResource(R.string.premium_title, composer, 0), null, PremiumScreenKt.DarkGreen, TextUnitKt.getSp(20), null, FontWeight.Companion.getMedium(), null, 0L, null, 0, 0L, 0, false, 0, 0, null, null, composer, 200064, 0, 131026);
                }
                return Unit.INSTANCE;
            case 1:
                Composer composer2 = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer2.getSkipping()) {
                    composer2.skipToGroupEnd();
                } else {
                    ComposeBridge.Icon(ArrowBackKt.getArrowBack(Icons.AutoMirrored.Filled.INSTANCE), StringResources_androidKt.stringResource(R.string.action_back, composer2, 0), null, PremiumScreenKt.DarkGreen, composer2, 3072, 4);
                }
                return Unit.INSTANCE;
            case 2:
                Composer composer3 = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer3.getSkipping()) {
                    composer3.skipToGroupEnd();
                } else {
                    // The invalid-coupon message is drawn in a fixed ARGB color rather than a
                    // theme color.
                    ComposeBridge.Text(StringResources_androidKt.stringResource(R.string.premium_coupon_invalid, composer3, 0), null, ColorKt.Color(4293216333L), 0L, null, null, null, 0L, null, 0, 0L, 0, false, 0, 0, null, null, composer3, 384, 0, 131066);
                }
                return Unit.INSTANCE;
            // Every kind other than 0, 1 and 2 draws the coupon hint, so a new kind needs its own
            // case ahead of this one.
            default:
                Composer composer4 = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer4.getSkipping()) {
                    composer4.skipToGroupEnd();
                } else {
                    ComposeBridge.Text(StringResources_androidKt.stringResource(R.string.premium_coupon_hint, composer4, 0), null, 0L, 0L, null, null, null, 0L, null, 0, 0L, 0, false, 0, 0, null, null, composer4, 0, 0, 131070);
                }
                return Unit.INSTANCE;
        }
    }
}
