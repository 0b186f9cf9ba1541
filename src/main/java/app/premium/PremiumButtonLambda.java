/*
 * Supplies the row content for three buttons on the premium screen, chosen by kind: 0 draws the
 * subscribe label with the premium icon, 1 the muted coupon link text, 2 the coupon apply label.
 * The three static instances are built once at class load. PremiumComposables wraps each one in a
 * ComposableLambdaImpl before the screen passes it to Button or TextButton.
 */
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

public final class PremiumButtonLambda implements Function3 {
    public static final PremiumButtonLambda couponApplyLambda;
    public static final PremiumButtonLambda couponLinkLambda;
    public static final PremiumButtonLambda subscribeLambda;
    public final int kind;

    static {
        // The instances hold no per-call state, so one shared object per kind serves every
        // composition.
        PremiumButtonLambda subscribe = new PremiumButtonLambda(0);
        subscribeLambda = subscribe;
        PremiumButtonLambda couponLink = new PremiumButtonLambda(1);
        couponLinkLambda = couponLink;
        PremiumButtonLambda couponApply = new PremiumButtonLambda(2);
        couponApplyLambda = couponApply;
    }

    public PremiumButtonLambda(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object scopeValue, Object composerValue, Object changedValue) {
        switch (this.kind) {
            case 0:
                RowScope subscribeScope = (RowScope) scopeValue;
                Composer subscribeComposer = (Composer) composerValue;
                int subscribeChanged = ((Number) changedValue).intValue();
                // The row scope is the receiver of the Button or TextButton content lambda; the
                // string is the Kotlin receiver name reported if it is null.
                Intrinsics.checkNotNullParameter(subscribeScope, "$this$Button");
                // Skips when the masked flags say the inputs are unchanged and the composer allows
                // skipping; otherwise the content is emitted again.
                if ((subscribeChanged & 17) == 16 && subscribeComposer.getSkipping()) {
                    subscribeComposer.skipToGroupEnd();
                } else {
                    // The icon is 18 in size, followed by an 8-wide gap before the 16 sp medium
                    // label, all placed in row order inside the button.
                    ComposeBridge.Icon(AppUtils.getPremiumIcon(), null, ComposeBridge.size(Modifier.Companion, 18), 0L, subscribeComposer, 432, 8);
                    SpacerKt.Spacer(ComposeBridge.width(Modifier.Companion, 8), subscribeComposer, 0);
                    ComposeBridge.Text(StringResources_androidKt.stringResource(R.string.premium_subscribe, subscribeComposer, 0), null, 0L, TextUnitKt.getSp(16), null, FontWeight.Companion.getMedium(), null, 0L, null, 0, 0L, 0, false, 0, 0, null, null, subscribeComposer, 199680, 0, 131030);
                }
                return Unit.INSTANCE;
            case 1:
                RowScope linkScope = (RowScope) scopeValue;
                Composer linkComposer = (Composer) composerValue;
                int linkChanged = ((Number) changedValue).intValue();
                Intrinsics.checkNotNullParameter(linkScope, "$this$TextButton");
                if ((linkChanged & 17) == 16 && linkComposer.getSkipping()) {
                    linkComposer.skipToGroupEnd();
                } else {
                    // Muted gray at 13 sp; this text is the whole content of the collapsed coupon
                    // area's link button.
                    ComposeBridge.Text(StringResources_androidKt.stringResource(R.string.premium_coupon_link, linkComposer, 0), null, PremiumScreenKt.MutedGray, TextUnitKt.getSp(13), null, null, null, 0L, null, 0, 0L, 0, false, 0, 0, null, null, linkComposer, 3456, 0, 131058);
                }
                return Unit.INSTANCE;
            default:
                RowScope applyScope = (RowScope) scopeValue;
                Composer applyComposer = (Composer) composerValue;
                int applyChanged = ((Number) changedValue).intValue();
                Intrinsics.checkNotNullParameter(applyScope, "$this$TextButton");
                if ((applyChanged & 17) == 16 && applyComposer.getSkipping()) {
                    applyComposer.skipToGroupEnd();
                } else {
                    // Only the weight is set, so colour and size come from the enclosing
                    // TextButton, whose enabled state depends on whether the code is blank.
                    ComposeBridge.Text(StringResources_androidKt.stringResource(R.string.premium_coupon_apply, applyComposer, 0), null, 0L, 0L, null, FontWeight.Companion.getMedium(), null, 0L, null, 0, 0L, 0, false, 0, 0, null, null, applyComposer, 196608, 0, 131038);
                }
                return Unit.INSTANCE;
        }
    }
}
