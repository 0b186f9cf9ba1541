package app.premium;

import a9.j_2;

import app.ui.settings.ConnectionTestComposables;
import app.ui.settings.ConnectionTestError;
import app.ui.settings.ConnectionTestState;
import app.ui.settings.ConnectionTestSuccess;

import com.garsazo.app.R;

import e8.Unit;

import g0.s2_2;
import g0.y1_2;

import j0.p_2;

import java.util.Locale;

import u8.a_2;

/**
 * The field named discount actually selects the branch (0 applied message, 1 apply button, other
 * connection-test action); code and onConfirm hold different types depending on that value.
 */
public final class CouponLambda implements r8.e_2 {
    public final int discount;
    public final Object code;
    public final Object onConfirm;

    public CouponLambda(Object code, int discount, Object onConfirm) {
        this.discount = discount;
        this.code = code;
        this.onConfirm = onConfirm;
    }

    @Override
    public final Object c(Object obj, Object obj2) {
        switch (this.discount) {
            case 0:
                p_2 composer = (p_2) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer.x()) {
                    composer.L();
                } else {
                    String str = (String) this.code;
                    // The code is trimmed and uppercased with Locale.ROOT so its letters do not
                    // change by device language; a fraction such as 0.25 becomes the whole percent
                    // 25, because the cast to int drops the decimal part.
                    s2_2.b(a_2.S(R.string.premium_coupon_applied_code, new Object[]{j_2.C0(str).toString().toUpperCase(Locale.ROOT), Integer.valueOf((int) (((Float) this.onConfirm).floatValue() * ((float) 100)))}, composer), null, PremiumScreenKt.TealAccent, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 384, 0, 131066);
                }
                return Unit.a;
            case 1:
                p_2 composer2 = (p_2) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer2.x()) {
                    composer2.L();
                } else {
                    // The apply button is enabled only when the code is not blank.
                    y1_2.e((r8.a_2) this.onConfirm, null, !j_2.n0((String) this.code), null, null, null, PremiumComposables.couponApplyLambda, composer2, 805306368, 506);
                }
                return Unit.a;
            default:
                p_2 composer3 = (p_2) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer3.x()) {
                    composer3.L();
                } else {
                    ConnectionTestState state = (ConnectionTestState) this.code;
                    // The action button appears only after a test has ended in success or error;
                    // other states show nothing.
                    if (state instanceof ConnectionTestSuccess || state instanceof ConnectionTestError) {
                        y1_2.e((r8.a_2) this.onConfirm, null, false, null, null, null, ConnectionTestComposables.actionButtonContent, composer3, 805306368, 510);
                    }
                }
                return Unit.a;
        }
    }

    /**
     * This constructor always selects the apply-button branch.
     */
    public CouponLambda(String code, r8.a_2 onConfirm) {
        this.discount = 1;
        this.onConfirm = onConfirm;
        this.code = code;
    }
}
