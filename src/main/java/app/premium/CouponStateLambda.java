package app.premium;

import j0.r0_2;

/**
 * Supplies the starting expanded state of the coupon section: it is open at first when the coupon
 * is free or a discount is already known.
 */
public final class CouponStateLambda implements r8.a_2 {
    public final boolean $isFree;
    public final Float $discount;

    public CouponStateLambda(boolean isFree, Float discount) {
        this.$isFree = isFree;
        this.$discount = discount;
    }

    @Override
    public final Object invoke() {
        return j0.d_2.F(this.$isFree || this.$discount != null, r0_2.n);
    }
}
