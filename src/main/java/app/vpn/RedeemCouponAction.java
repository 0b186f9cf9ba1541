package app.vpn;

import androidx.compose.runtime.MutableState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Settings' "redeem coupon" row: leaves settings and opens the premium screen with the coupon field
 * expanded (kind as the caller passes it).
 */
public final class RedeemCouponAction implements Function0<Object> {
    public final MutableState couponExpanded;
    public final MutableState settingsShown;
    public final MutableState premiumShown;
    public final int kind;

    public RedeemCouponAction(MutableState couponExpanded, MutableState settingsShown, MutableState premiumShown, int kind) {
        this.couponExpanded = couponExpanded;
        this.settingsShown = settingsShown;
        this.premiumShown = premiumShown;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        // All three writes happen in one call. The next recomposition sees settings closed and
        // premium open with the coupon field already expanded.
        couponExpanded.setValue(Boolean.TRUE);
        settingsShown.setValue(Boolean.FALSE);
        premiumShown.setValue(Boolean.TRUE);
        return Unit.INSTANCE;
    }
}
