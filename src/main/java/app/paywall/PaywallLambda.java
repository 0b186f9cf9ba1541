package app.paywall;

import c1.v0_2;

import com.garsazo.app.R;

import g0.s2_2;
import g0.u0_2;

import i1.i0_2;

import java.util.ArrayList;

import r8.Function2;

import e8.Unit;

/**
 * Shared composable bodies, chosen by slot; each instance is stateless, so the five constants can
 * be reused across compositions.
 */
public final class PaywallLambda implements Function2 {
    public static final PaywallLambda premiumNudge = new PaywallLambda(0);
    public static final PaywallLambda trafficTitle = new PaywallLambda(1);
    public static final PaywallLambda trafficBody = new PaywallLambda(2);
    public static final PaywallLambda settingsIcon = new PaywallLambda(3);
    public static final PaywallLambda premiumTitle = new PaywallLambda(4);
    // Selects which composable body this instance renders.
    public final int slot;

    /**
     * Invoked by the composer with the composer and a changed-flags int; the low two bits equal to
     * 2 mean "no inputs changed".
     */
    @Override
    public final Object invoke(Object obj, Object obj2) {
        v0.l_2 modifier;
        Unit unit = Unit.a;
        switch (slot) {
            // Renders the premium nudge text with fixed padding, size and line height; max lines
            // is 3.
            case 0:
                j0.p_2 composer = (j0.p_2) obj;
                // Skips only when no inputs changed and the composer allows skipping; otherwise it
                // must emit, or the group stays empty.
                if ((((Number) obj2).intValue() & 3) != 2 || !composer.x()) {
                    s2_2.b(u8.a_2.R(R.string.premium_nudge, composer), androidx.compose.foundation.layout.b_2.g(v0.l_2.a, 12, 8), c1.w_2.c, u8.a_2.w(13), i2.k_2.m, null, 0L, null, u8.a_2.w(17), 0, false, 3, 0, null, composer, 200112, 3078, 121808);
                } else {
                    // Tells the composer the group was skipped so it keeps the previous output.
                    composer.L();
                }
                return unit;
            // Title text at size 18 with a weight style.
            case 1:
                j0.p_2 composer2 = (j0.p_2) obj;
                if ((((Number) obj2).intValue() & 3) != 2 || !composer2.x()) {
                    s2_2.b(u8.a_2.R(R.string.traffic_limit_title, composer2), null, 0L, u8.a_2.w(18), i2.k_2.n, null, 0L, null, 0L, 0, false, 0, 0, null, composer2, 199680, 0, 131030);
                } else {
                    composer2.L();
                }
                return unit;
            // Body text at size 16, default weight and colour.
            case 2:
                j0.p_2 composer3 = (j0.p_2) obj;
                if ((((Number) obj2).intValue() & 3) != 2 || !composer3.x()) {
                    s2_2.b(u8.a_2.R(R.string.traffic_limit_body, composer3), null, 0L, u8.a_2.w(16), null, null, 0L, null, 0L, 0, false, 0, 0, null, composer3, 3072, 0, 131062);
                } else {
                    composer3.L();
                }
                return unit;
            // Settings gear icon, 24 dp, tinted sky blue, labelled with the settings content
            // description.
            case 3:
                j0.p_2 composer4 = (j0.p_2) obj;
                if ((((Number) obj2).intValue() & 3) != 2 || !composer4.x()) {
                    // The cached vector lives in a shared static field, so every instance builds
                    // it at most once per process once it is set.
                    i1.f_2 icon = ba.k_2.b;
                    // Builds the settings vector once and caches it.
                    if (icon == null) {
                        // Viewport and default size are both 24 by 24, so path coordinates are in
                        // that 24-unit box.
                        i1.e_2 builder = new i1.e_2("Filled.Settings", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96);
                        int fillType = i0_2.a;
                        v0_2 brush = new v0_2(c1.w_2.b);
                        i1.g_2 path = new i1.g_2(0);
                        path.i(19.14f, 12.94f);
                        path.d(0.04f, -0.3f, 0.06f, -0.61f, 0.06f, -0.94f);
                        path.d(0.0f, -0.32f, -0.02f, -0.64f, -0.07f, -0.94f);
                        path.h(2.03f, -1.58f);
                        path.d(0.18f, -0.14f, 0.23f, -0.41f, 0.12f, -0.61f);
                        path.h(-1.92f, -3.32f);
                        path.d(-0.12f, -0.22f, -0.37f, -0.29f, -0.59f, -0.22f);
                        path.h(-2.39f, 0.96f);
                        path.d(-0.5f, -0.38f, -1.03f, -0.7f, -1.62f, -0.94f);
                        path.g(14.4f, 2.81f);
                        path.d(-0.04f, -0.24f, -0.24f, -0.41f, -0.48f, -0.41f);
                        path.f(-3.84f);
                        path.d(-0.24f, 0.0f, -0.43f, 0.17f, -0.47f, 0.41f);
                        path.g(9.25f, 5.35f);
                        path.c(8.66f, 5.59f, 8.12f, 5.92f, 7.63f, 6.29f);
                        path.g(5.24f, 5.33f);
                        path.d(-0.22f, -0.08f, -0.47f, 0.0f, -0.59f, 0.22f);
                        path.g(2.74f, 8.87f);
                        path.c(2.62f, 9.08f, 2.66f, 9.34f, 2.86f, 9.48f);
                        path.h(2.03f, 1.58f);
                        path.c(4.84f, 11.36f, 4.8f, 11.69f, 4.8f, 12.0f);
                        path.j(0.02f, 0.64f, 0.07f, 0.94f);
                        path.h(-2.03f, 1.58f);
                        path.d(-0.18f, 0.14f, -0.23f, 0.41f, -0.12f, 0.61f);
                        path.h(1.92f, 3.32f);
                        path.d(0.12f, 0.22f, 0.37f, 0.29f, 0.59f, 0.22f);
                        path.h(2.39f, -0.96f);
                        path.d(0.5f, 0.38f, 1.03f, 0.7f, 1.62f, 0.94f);
                        path.h(0.36f, 2.54f);
                        path.d(0.05f, 0.24f, 0.24f, 0.41f, 0.48f, 0.41f);
                        path.f(3.84f);
                        path.d(0.24f, 0.0f, 0.44f, -0.17f, 0.47f, -0.41f);
                        path.h(0.36f, -2.54f);
                        path.d(0.59f, -0.24f, 1.13f, -0.56f, 1.62f, -0.94f);
                        path.h(2.39f, 0.96f);
                        path.d(0.22f, 0.08f, 0.47f, 0.0f, 0.59f, -0.22f);
                        path.h(1.92f, -3.32f);
                        path.d(0.12f, -0.22f, 0.07f, -0.47f, -0.12f, -0.61f);
                        path.g(19.14f, 12.94f);
                        path.b();
                        // The second subpath draws the inner circle centred at 12,12 with radius
                        // 3.6, e.g. 15.6 minus 12.
                        path.i(12.0f, 15.6f);
                        path.d(-1.98f, 0.0f, -3.6f, -1.62f, -3.6f, -3.6f);
                        path.j(1.62f, -3.6f, 3.6f, -3.6f);
                        path.j(3.6f, 1.62f, 3.6f, 3.6f);
                        // The closing curve is appended straight to the node list rather than
                        // through a path call.
                        i1.q_2 quad = new i1.q_2(13.98f, 15.6f, 12.0f, 15.6f);
                        ArrayList nodes = path.a;
                        nodes.add(quad);
                        path.b();
                        i1.e_2.a(builder, nodes, brush);
                        icon = builder.b();
                        ba.k_2.b = icon;
                    }
                    u0_2.b(icon, u8.a_2.R(R.string.cd_settings, composer4), androidx.compose.foundation.layout.c_2.g(v0.l_2.a, 24), HomeScreenKt.colorSkyBlue, composer4, 3456, 0);
                } else {
                    composer4.L();
                }
                return unit;
            // Any slot other than 0 to 3 renders the premium title icon, tinted gold.
            default:
                j0.p_2 composer5 = (j0.p_2) obj;
                if ((((Number) obj2).intValue() & 3) != 2 || !composer5.x()) {
                    i1.f_2 icon = i7.d_2.z();
                    String title = u8.a_2.R(R.string.premium_title, composer5);
                    modifier = v0.l_2.a;
                    u0_2.b(icon, title, androidx.compose.foundation.layout.c_2.g(modifier, 24), HomeScreenKt.colorGold, composer5, 3456, 0);
                } else {
                    composer5.L();
                }
                return unit;
        }
    }

    public PaywallLambda(int slot) {
        this.slot = slot;
    }
}
