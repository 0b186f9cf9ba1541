/*
 * Calls CouponScreen again with the seven values captured at construction, so the same coupon
 * screen can be composed from a stored closure. The caller's flag argument is only type-checked,
 * never used.
 */
package app.premium;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class CouponSectionLambda implements Function2 {
    public final Function0 onBack;
    public final boolean enabled;
    public final String couponText;
    public final Function1 onCouponTextChange;
    public final Float discount;
    public final boolean loading;
    public final Function0 onApplyCoupon;

    public CouponSectionLambda(Function0 onBack, boolean enabled, String couponText, Function1 onCouponTextChange, Float discount, boolean loading, Function0 onApplyCoupon, int flags) {
        this.onBack = onBack;
        this.enabled = enabled;
        this.couponText = couponText;
        this.onCouponTextChange = onCouponTextChange;
        this.discount = discount;
        this.loading = loading;
        this.onApplyCoupon = onApplyCoupon;
    }

    @Override
    public final Object invoke(Object composerValue, Object changedValue) {
        Composer composer = (Composer) composerValue;
        ((Integer) changedValue).getClass();
        // The flags given to CouponScreen come from updateChangedFlags(1) rather than from the
        // caller, so every call passes the same flag value however it was invoked.
        int changed = RecomposeScopeImplKt.updateChangedFlags(1);
        PremiumScreenKt.CouponScreen(this.onBack, this.enabled, this.couponText, this.onCouponTextChange, this.discount, this.loading, this.onApplyCoupon, composer, changed);
        return Unit.INSTANCE;
    }
}
