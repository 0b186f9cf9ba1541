package app.paywall;

import com.garsazo.app.R;

import g0.s2_2;

import s.p0_2;

import r8.Function3;

import e8.Unit;

import s8.Intrinsics;

/**
 * Button label bodies for text buttons, chosen by slot.
 */
public final class TextButtonLambda implements Function3 {
    public static final TextButtonLambda upgradeButton = new TextButtonLambda(0);
    public static final TextButtonLambda dismissButton = new TextButtonLambda(1);
    public static final TextButtonLambda retryButton = new TextButtonLambda(2);
    // Selects which button label this instance renders.
    public final int slot;

    /**
     * Here the changed flags use mask 17: bit 0 plus the two-bit group for the scope argument; 16
     * means nothing changed.
     */
    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        long color;
        Unit unit = Unit.a;
        switch (slot) {
            case 0:
                p0_2 scope = (p0_2) obj;
                j0.p_2 composer = (j0.p_2) obj2;
                int changed = ((Number) obj3).intValue();
                // Throws if the row scope receiver is null.
                Intrinsics.e(scope, "$this$TextButton");
                if ((changed & 17) != 16 || !composer.x()) {
                    // Upgrade label uses mint green and a weight style.
                    s2_2.b(u8.a_2.R(R.string.traffic_limit_upgrade, composer), null, HomeScreenKt.colorMintGreen, u8.a_2.w(16), i2.k_2.n, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 200064, 0, 131026);
                } else {
                    composer.L();
                }
                return unit;
            case 1:
                p0_2 scope2 = (p0_2) obj;
                j0.p_2 composer2 = (j0.p_2) obj2;
                int changed2 = ((Number) obj3).intValue();
                Intrinsics.e(scope2, "$this$TextButton");
                if ((changed2 & 17) != 16 || !composer2.x()) {
                    s2_2.b(u8.a_2.R(R.string.traffic_limit_dismiss, composer2), null, 0L, u8.a_2.w(16), null, null, 0L, null, 0L, 0, false, 0, 0, null, composer2, 3072, 0, 131062);
                } else {
                    composer2.L();
                }
                return unit;
            // Any other slot renders the retry label in mint green at size 18.
            default:
                p0_2 scope3 = (p0_2) obj;
                j0.p_2 composer3 = (j0.p_2) obj2;
                int changed3 = ((Number) obj3).intValue();
                Intrinsics.e(scope3, "$this$TextButton");
                if ((changed3 & 17) != 16 || !composer3.x()) {
                    color = HomeScreenKt.colorMintGreen;
                    s2_2.b(u8.a_2.R(R.string.action_retry, composer3), null, color, u8.a_2.w(18), null, null, 0L, null, 0L, 0, false, 0, 0, null, composer3, 3456, 0, 131058);
                } else {
                    composer3.L();
                }
                return unit;
        }
    }

    public TextButtonLambda(int slot) {
        this.slot = slot;
    }
}
