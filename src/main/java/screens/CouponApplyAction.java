package screens;

import androidx.compose.runtime.MutableState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * The coupon Apply action (kind 0). The app has no coupon source (no endpoint, no stored key), so
 * no code yields a discount: applying marks the code invalid and leaves the discount unset.
 */
public final class CouponApplyAction implements Function0 {
    public final MutableState couponText;
    public final MutableState discount;
    public final MutableState couponInvalid;
    /**
     * Not read by invoke.
     */
    public final int kind;

    public CouponApplyAction(MutableState couponText, MutableState discount, MutableState couponInvalid, int kind) {
        this.couponText = couponText;
        this.discount = discount;
        this.couponInvalid = couponInvalid;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        // couponText is never read, so any text, even empty, ends with no discount and the invalid
        // mark.
        this.discount.setValue(null);
        this.couponInvalid.setValue(Boolean.TRUE);
        return Unit.INSTANCE;
    }
}
