package app.premium;

import e8.Unit;

import j0.p_2;

public final class CouponSectionLambda implements r8.e_2 {
    public final r8.a_2 $onCancel;
    public final boolean $isNullOrBlank;
    public final String $couponCode;
    public final r8.c_2 $onCodeChange;
    public final Float $discount;
    public final boolean $isFree;
    public final r8.a_2 $onClear;

    public CouponSectionLambda(r8.a_2 onCancel, boolean isNullOrBlank, String couponCode, r8.c_2 onCodeChange, Float discount, boolean isFree, r8.a_2 onClear, int flags) {
        this.$onCancel = onCancel;
        this.$isNullOrBlank = isNullOrBlank;
        this.$couponCode = couponCode;
        this.$onCodeChange = onCodeChange;
        this.$discount = discount;
        this.$isFree = isFree;
        this.$onClear = onClear;
    }

    /**
     * Calls CouponScreen again with the captured arguments; the changed value passed in is built
     * from 1, not from the incoming mask, which is only checked as an Integer.
     */
    @Override
    public final Object c(Object obj, Object obj2) {
        p_2 composer = (p_2) obj;
        ((Integer) obj2).getClass();
        int changed = j0.d_2.P(1);
        PremiumScreenKt.CouponScreen(this.$onCancel, this.$isNullOrBlank, this.$couponCode, this.$onCodeChange, this.$discount, this.$isFree, this.$onClear, composer, changed);
        return Unit.a;
    }
}
