package app.premium;

import c1.p0_2;

import com.garsazo.app.R;

import e8.Unit;

import g0.s2_2;
import g0.u0_2;

import i2.k_2;

import j0.p_2;

import u8.a_2;

/**
 * One shared class backs four composable bodies; the constant field of each instance fixes which
 * branch of c runs, so kind values 0 to 3 must stay in step with the static block.
 */
public final class PremiumPromptLambda implements r8.e_2 {
    public static final PremiumPromptLambda backLambda;
    public static final PremiumPromptLambda couponHintLambda;
    public static final PremiumPromptLambda couponInvalidLambda;
    public static final PremiumPromptLambda titleLambda;
    public final int kind;

    static {
        PremiumPromptLambda premiumPromptLambda = new PremiumPromptLambda(0);
        titleLambda = premiumPromptLambda;
        PremiumPromptLambda premiumPromptLambda2 = new PremiumPromptLambda(1);
        backLambda = premiumPromptLambda2;
        PremiumPromptLambda premiumPromptLambda3 = new PremiumPromptLambda(2);
        couponInvalidLambda = premiumPromptLambda3;
        PremiumPromptLambda premiumPromptLambda4 = new PremiumPromptLambda(3);
        couponHintLambda = premiumPromptLambda4;
    }

    public PremiumPromptLambda(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object c(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                p_2 composer = (p_2) obj;
                // The low two bits of the changed mask equal 2 only when nothing changed, so a
                // composer that can skip reuses the earlier output instead of emitting again.
                if ((((Number) obj2).intValue() & 3) == 2 && composer.x()) {
                    composer.L();
                } else {
                    s2_2.b(a_2.R(R.string.premium_title, composer), null, PremiumScreenKt.DarkGreen, a_2.w(20), k_2.n, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 200064, 0, 131026);
                }
                return Unit.a;
            case 1:
                p_2 composer2 = (p_2) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer2.x()) {
                    composer2.L();
                } else {
                    u0_2.b(a_2.t(), a_2.R(R.string.action_back, composer2), null, PremiumScreenKt.DarkGreen, composer2, 3072, 4);
                }
                return Unit.a;
            case 2:
                p_2 composer3 = (p_2) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer3.x()) {
                    composer3.L();
                } else {
                    // The invalid-coupon message is drawn in a fixed ARGB color rather than a
                    // theme color.
                    s2_2.b(a_2.R(R.string.premium_coupon_invalid, composer3), null, p0_2.d(4293216333L), 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer3, 384, 0, 131066);
                }
                return Unit.a;
            // Every kind other than 0, 1 and 2 draws the coupon hint, so a new kind needs its own
            // case ahead of this one.
            default:
                p_2 composer4 = (p_2) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer4.x()) {
                    composer4.L();
                } else {
                    s2_2.b(a_2.R(R.string.premium_coupon_hint, composer4), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer4, 0, 0, 131070);
                }
                return Unit.a;
        }
    }
}
