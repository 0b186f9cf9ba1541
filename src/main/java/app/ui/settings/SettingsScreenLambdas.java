package app.ui.settings;

import c1.v0_2;

import com.garsazo.app.R;

import g0.s2_2;
import g0.u0_2;

import i1.i0_2;

/**
 * One shared instance per kind. Kinds 0 to 7 each render one item, and any other kind falls
 * through to the clear icon.
 */
public final class SettingsScreenLambdas implements r8.e_2 {
    public static final SettingsScreenLambdas settingsTitle = new SettingsScreenLambdas(0);
    public static final SettingsScreenLambdas backButton = new SettingsScreenLambdas(1);
    public static final SettingsScreenLambdas empty = new SettingsScreenLambdas(2);
    public static final SettingsScreenLambdas languageItem = new SettingsScreenLambdas(3);
    public static final SettingsScreenLambdas connTestItem = new SettingsScreenLambdas(4);
    public static final SettingsScreenLambdas logTitle = new SettingsScreenLambdas(5);
    public static final SettingsScreenLambdas backIcon = new SettingsScreenLambdas(6);
    public static final SettingsScreenLambdas copyIcon = new SettingsScreenLambdas(7);
    public static final SettingsScreenLambdas clearIcon = new SettingsScreenLambdas(8);
    public final int kind;

    public SettingsScreenLambdas(int i) {
        this.kind = i;
    }

    @Override
    public final Object c(Object obj, Object obj2) {
        int changed;
        switch (this.kind) {
            case 0:
                j0.p_2 composer = (j0.p_2) obj;
                changed = ((Number) obj2).intValue();
                // This skips only when the low two bits of changed equal 2 and composer.x() is
                // true. Otherwise the title is emitted again.
                if ((changed & 3) != 2 || !composer.x()) {
                    s2_2.b(u8.a_2.R(R.string.settings_title, composer), null, 0L, u8.a_2.w(20), null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 3072, 0, 131062);
                } else {
                    composer.L();
                }
                return e8.y_2.a;
            case 1:
                j0.p_2 composer2 = (j0.p_2) obj;
                changed = ((Number) obj2).intValue();
                // Kinds 1 and 6 render the same back icon and label. Change them together unless
                // they are meant to differ.
                if ((changed & 3) != 2 || !composer2.x()) {
                    u0_2.b(u8.a_2.t(), u8.a_2.R(R.string.action_back, composer2), null, 0L, composer2, 0, 12);
                } else {
                    composer2.L();
                }
                return e8.y_2.a;
            case 2:
                j0.p_2 composer3 = (j0.p_2) obj;
                changed = ((Number) obj2).intValue();
                // This kind emits nothing. It only takes the skip path when the same condition
                // holds as in the other kinds.
                if ((changed & 3) == 2 && composer3.x()) {
                    composer3.L();
                }
                return e8.y_2.a;
            case 3:
                j0.p_2 composer4 = (j0.p_2) obj;
                changed = ((Number) obj2).intValue();
                // Kinds 3 and 4 differ only in the string resource they show.
                if ((changed & 3) != 2 || !composer4.x()) {
                    s2_2.b(u8.a_2.R(R.string.settings_language, composer4), null, 0L, 0L, i2.k_2.n, null, 0L, null, 0L, 0, false, 0, 0, null, composer4, 196608, 0, 131038);
                } else {
                    composer4.L();
                }
                return e8.y_2.a;
            case 4:
                j0.p_2 composer5 = (j0.p_2) obj;
                changed = ((Number) obj2).intValue();
                if ((changed & 3) != 2 || !composer5.x()) {
                    s2_2.b(u8.a_2.R(R.string.settings_conn_test, composer5), null, 0L, 0L, i2.k_2.n, null, 0L, null, 0L, 0, false, 0, 0, null, composer5, 196608, 0, 131038);
                } else {
                    composer5.L();
                }
                return e8.y_2.a;
            case 5:
                j0.p_2 composer6 = (j0.p_2) obj;
                changed = ((Number) obj2).intValue();
                if ((changed & 3) != 2 || !composer6.x()) {
                    s2_2.b(u8.a_2.R(R.string.vpn_log_title, composer6), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer6, 0, 0, 131070);
                } else {
                    composer6.L();
                }
                return e8.y_2.a;
            case 6:
                j0.p_2 composer7 = (j0.p_2) obj;
                changed = ((Number) obj2).intValue();
                if ((changed & 3) != 2 || !composer7.x()) {
                    u0_2.b(u8.a_2.t(), u8.a_2.R(R.string.action_back, composer7), null, 0L, composer7, 0, 12);
                } else {
                    composer7.L();
                }
                return e8.y_2.a;
            case 7:
                j0.p_2 composer8 = (j0.p_2) obj;
                changed = ((Number) obj2).intValue();
                if ((changed & 3) != 2 || !composer8.x()) {
                    // Builds the icon once and caches it in its holder.
                    i1.f_2 icon = ia.b_2.a_3;
                    if (icon == null) {
                        // The path coordinates below are in this 24 by 24 viewport. Moving them
                        // outside it would clip the icon.
                        i1.e_2 builder = new i1.e_2("Filled.ContentCopy", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96);
                        int fillType = i0_2.a;
                        v0_2 fill = new v0_2(c1.w_2.b);
                        i1.g_2 path = new i1.g_2(0);
                        path.i(16.0f, 1.0f);
                        path.g(4.0f, 1.0f);
                        path.d(-1.1f, 0.0f, -2.0f, 0.9f, -2.0f, 2.0f);
                        path.l(14.0f);
                        path.f(2.0f);
                        path.g(4.0f, 3.0f);
                        path.f(12.0f);
                        path.g(16.0f, 1.0f);
                        path.b();
                        path.i(19.0f, 5.0f);
                        path.g(8.0f, 5.0f);
                        path.d(-1.1f, 0.0f, -2.0f, 0.9f, -2.0f, 2.0f);
                        path.l(14.0f);
                        path.d(0.0f, 1.1f, 0.9f, 2.0f, 2.0f, 2.0f);
                        path.f(11.0f);
                        path.d(1.1f, 0.0f, 2.0f, -0.9f, 2.0f, -2.0f);
                        path.g(21.0f, 7.0f);
                        path.d(0.0f, -1.1f, -0.9f, -2.0f, -2.0f, -2.0f);
                        path.b();
                        path.i(19.0f, 21.0f);
                        path.g(8.0f, 21.0f);
                        path.g(8.0f, 7.0f);
                        path.f(11.0f);
                        path.l(14.0f);
                        path.b();
                        // The path is added to the builder before b() is called. After b() the
                        // builder is not reused.
                        i1.e_2.a(builder, path.a, fill);
                        icon = builder.b();
                        ia.b_2.a_3 = icon;
                    }
                    // The label comes from a string resource, so it follows the current locale.
                    u0_2.b(icon, u8.a_2.R(R.string.vpn_log_copy, composer8), null, 0L, composer8, 0, 12);
                } else {
                    composer8.L();
                }
                return e8.y_2.a;
            // Any kind of 8 or above lands here, so a new kind needs its own case before this one.
            default:
                j0.p_2 composer9 = (j0.p_2) obj;
                changed = ((Number) obj2).intValue();
                if ((changed & 3) != 2 || !composer9.x()) {
                    // Builds the icon once and caches it in its holder.
                    i1.f_2 icon2 = m1.c_2.a;
                    // This is cached in m1.c_2.a, apart from the copy icon's holder, so each icon
                    // is built once.
                    if (icon2 == null) {
                        i1.e_2 builder2 = new i1.e_2("Filled.DeleteSweep", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96);
                        int fillType2 = i0_2.a;
                        v0_2 fill2 = new v0_2(c1.w_2.b);
                        i1.g_2 path2 = new i1.g_2(0);
                        path2.i(15.0f, 16.0f);
                        path2.f(4.0f);
                        path2.l(2.0f);
                        path2.f(-4.0f);
                        path2.b();
                        path2.i(15.0f, 8.0f);
                        path2.f(7.0f);
                        path2.l(2.0f);
                        path2.f(-7.0f);
                        path2.b();
                        path2.i(15.0f, 12.0f);
                        path2.f(6.0f);
                        path2.l(2.0f);
                        path2.f(-6.0f);
                        path2.b();
                        path2.i(3.0f, 18.0f);
                        path2.d(0.0f, 1.1f, 0.9f, 2.0f, 2.0f, 2.0f);
                        path2.f(6.0f);
                        path2.d(1.1f, 0.0f, 2.0f, -0.9f, 2.0f, -2.0f);
                        path2.g(13.0f, 8.0f);
                        path2.g(3.0f, 8.0f);
                        path2.l(10.0f);
                        path2.b();
                        path2.i(14.0f, 5.0f);
                        path2.f(-3.0f);
                        path2.h(-1.0f, -1.0f);
                        path2.g(6.0f, 4.0f);
                        path2.g(5.0f, 5.0f);
                        path2.g(2.0f, 5.0f);
                        path2.l(2.0f);
                        path2.f(12.0f);
                        path2.b();
                        i1.e_2.a(builder2, path2.a, fill2);
                        icon2 = builder2.b();
                        m1.c_2.a = icon2;
                    }
                    // The clear icon is drawn with the vpn_log_clear label as its description.
                    u0_2.b(icon2, u8.a_2.R(R.string.vpn_log_clear, composer9), null, 0L, composer9, 0, 12);
                } else {
                    composer9.L();
                }
                return e8.y_2.a;
        }
    }
}
