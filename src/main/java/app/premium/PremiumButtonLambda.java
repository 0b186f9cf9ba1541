package app.premium;

import com.garsazo.app.R;

import e8.Unit;

import g0.s2_2;
import g0.u0_2;

import i2.k_2;

import j0.p_2;

import s.p0_2;

import s8.Intrinsics;

import u8.a_2;

import v0.l_2;

/**
 * Button bodies take three arguments (row scope, composer, changed mask), so they use a separate
 * class from the two-argument prompt bodies.
 */
public final class PremiumButtonLambda implements r8.f_2 {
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
    public final Object b(Object obj, Object obj2, Object obj3) {
        switch (this.kind) {
            case 0:
                p0_2 buttonScope = (p0_2) obj;
                p_2 composer = (p_2) obj2;
                int intValue = ((Number) obj3).intValue();
                // The scope receiver must be non-null; the label only names the receiver in the
                // exception message.
                Intrinsics.e(buttonScope, "$this$Button");
                // The mask has 17 rather than 3 because the scope parameter holds its own bits; 16
                // means the scope and the composer slot are both unchanged, so skipping is
                // allowed.
                if ((intValue & 17) == 16 && composer.x()) {
                    composer.L();
                } else {
                    // An 18 dp icon comes first, then an 8 dp spacer, then the label; changing
                    // this order changes the layout inside the button.
                    u0_2.b(i7.d_2.z(), null, androidx.compose.foundation.layout.c_2.g(l_2.a, 18), 0L, composer, 432, 8);
                    s.c_2.a(composer, androidx.compose.foundation.layout.c_2.j(8));
                    s2_2.b(a_2.R(R.string.premium_subscribe, composer), null, 0L, a_2.w(16), k_2.n, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 199680, 0, 131030);
                }
                return Unit.a;
            case 1:
                p0_2 buttonScope2 = (p0_2) obj;
                p_2 composer2 = (p_2) obj2;
                int intValue2 = ((Number) obj3).intValue();
                Intrinsics.e(buttonScope2, "$this$TextButton");
                if ((intValue2 & 17) == 16 && composer2.x()) {
                    composer2.L();
                } else {
                    s2_2.b(a_2.R(R.string.premium_coupon_link, composer2), null, PremiumScreenKt.MutedGray, a_2.w(13), null, null, 0L, null, 0L, 0, false, 0, 0, null, composer2, 3456, 0, 131058);
                }
                return Unit.a;
            default:
                p0_2 buttonScope3 = (p0_2) obj;
                p_2 composer3 = (p_2) obj2;
                int intValue3 = ((Number) obj3).intValue();
                Intrinsics.e(buttonScope3, "$this$TextButton");
                if ((intValue3 & 17) == 16 && composer3.x()) {
                    composer3.L();
                } else {
                    s2_2.b(a_2.R(R.string.premium_coupon_apply, composer3), null, 0L, 0L, k_2.n, null, 0L, null, 0L, 0, false, 0, 0, null, composer3, 196608, 0, 131038);
                }
                return Unit.a;
        }
    }
}
