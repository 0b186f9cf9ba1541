package screens;

import androidx.compose.runtime.MutableState;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * The coupon field's text change: keeps the typed text and drops the result of the last apply
 * (invalid flag and discount), which belonged to the text before it.
 */
public final class CouponTextUpdate implements Function1 {
    public final MutableState couponText;
    public final MutableState couponInvalid;
    public final MutableState discount;

    public CouponTextUpdate(MutableState couponText, MutableState couponInvalid, MutableState discount) {
        this.couponText = couponText;
        this.couponInvalid = couponInvalid;
        this.discount = discount;
    }

    @Override
    public final Object invoke(Object text) {
        // Anything other than a String or null throws ClassCastException.
        this.couponText.setValue((String) text);
        // Clearing the mark as soon as the text changes stops the old result showing beside new
        // text.
        this.couponInvalid.setValue(Boolean.FALSE);
        this.discount.setValue(null);
        return Unit.INSTANCE;
    }
}
