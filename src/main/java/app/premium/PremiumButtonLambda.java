package app.premium;

import app.paywall.ComposeBridge;
import com.garsazo.app.R;

import androidx.compose.foundation.layout.RowScope;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.res.StringResources_androidKt;
import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.ui.unit.TextUnitKt;

import app.util.AppUtils;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

/**
 * Button bodies take three arguments (row scope, composer, changed mask), so they use a separate
 * class from the two-argument prompt bodies.
 */
public final class PremiumButtonLambda implements Function3 {
    public static final PremiumButtonLambda couponApplyLambda;
    public static final PremiumButtonLambda couponLinkLambda;
    public static final PremiumButtonLambda subscribeLambda;
    public final int kind;

    static {
        PremiumButtonLambda premiumButtonLambda = new PremiumButtonLambda(0);
        subscribeLambda = premiumButtonLambda;
        PremiumButtonLambda premiumButtonLambda2 = new PremiumButtonLambda(1);
        couponLinkLambda = premiumButtonLambda2;
        PremiumButtonLambda premiumButtonLambda3 = new PremiumButtonLambda(2);
        couponApplyLambda = premiumButtonLambda3;
    }

    public PremiumButtonLambda(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        switch (this.kind) {
            case 0:
                RowScope buttonScope = (RowScope) obj;
                Composer composer = (Composer) obj2;
                int intValue = ((Number) obj3).intValue();
                // The scope receiver must be non-null; the label only names the receiver in the
                // exception message.
                Intrinsics.checkNotNullParameter(buttonScope, "$this$Button");
                // The mask has 17 rather than 3 because the scope parameter holds its own bits; 16
                // means the scope and the composer slot are both unchanged, so skipping is
                // allowed.
                if ((intValue & 17) == 16 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    // An 18 dp icon comes first, then an 8 dp spacer, then the label; changing
                    // this order changes the layout inside the button.
                    ComposeBridge.Icon(AppUtils.getPremiumIcon(), null, ComposeBridge.size(Modifier.Companion, 18), 0L, composer, 432, 8);
                    SpacerKt.Spacer(ComposeBridge.width(Modifier.Companion, 8), composer, 0);
                    ComposeBridge.Text(StringResources_androidKt.stringResource(R.string.premium_subscribe, composer, 0), null, 0L, TextUnitKt.getSp(16), null, FontWeight.Companion.getMedium(), null, 0L, null, 0, 0L, 0, false, 0, 0, null, null, composer, 199680, 0, 131030);
                }
                return Unit.INSTANCE;
            case 1:
                RowScope buttonScope2 = (RowScope) obj;
                Composer composer2 = (Composer) obj2;
                int intValue2 = ((Number) obj3).intValue();
                Intrinsics.checkNotNullParameter(buttonScope2, "$this$TextButton");
                if ((intValue2 & 17) == 16 && composer2.getSkipping()) {
                    composer2.skipToGroupEnd();
                } else {
                    ComposeBridge.Text(StringResources_androidKt.stringResource(R.string.premium_coupon_link, composer2, 0), null, PremiumScreenKt.MutedGray, TextUnitKt.getSp(13), null, null, null, 0L, null, 0, 0L, 0, false, 0, 0, null, null, composer2, 3456, 0, 131058);
                }
                return Unit.INSTANCE;
            default:
                RowScope buttonScope3 = (RowScope) obj;
                Composer composer3 = (Composer) obj2;
                int intValue3 = ((Number) obj3).intValue();
                Intrinsics.checkNotNullParameter(buttonScope3, "$this$TextButton");
                if ((intValue3 & 17) == 16 && composer3.getSkipping()) {
                    composer3.skipToGroupEnd();
                } else {
                    ComposeBridge.Text(StringResources_androidKt.stringResource(R.string.premium_coupon_apply, composer3, 0), null, 0L, 0L, null, FontWeight.Companion.getMedium(), null, 0L, null, 0, 0L, 0, false, 0, 0, null, null, composer3, 196608, 0, 131038);
                }
                return Unit.INSTANCE;
        }
    }
}
