package app.premium;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class CouponSectionLambda implements Function2 {
    public final Function0 $onCancel;
    public final boolean $isNullOrBlank;
    public final String $couponCode;
    public final Function1 $onCodeChange;
    public final Float $discount;
    public final boolean $isFree;
    public final Function0 $onClear;

    public CouponSectionLambda(Function0 onCancel, boolean isNullOrBlank, String couponCode, Function1 onCodeChange, Float discount, boolean isFree, Function0 onClear, int flags) {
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
    public final Object invoke(Object composerValue, Object changedValue) {
        Composer composer = (Composer) composerValue;
        ((Integer) changedValue).getClass();
        int changed = RecomposeScopeImplKt.updateChangedFlags(1);
        PremiumScreenKt.CouponScreen(this.$onCancel, this.$isNullOrBlank, this.$couponCode, this.$onCodeChange, this.$discount, this.$isFree, this.$onClear, composer, changed);
        return Unit.INSTANCE;
    }
}
