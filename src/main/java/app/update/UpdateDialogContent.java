package app.update;

import com.garsazo.app.R;

import stdlib.y_2;

import g0.s2_2;
import g0.u1_2;

import j0.d1_2;
import j0.j1_2;

import app.layout.measure.r_2;
import app.layout.measure.t_2;

public final class UpdateDialogContent implements r8.e_2 {
    public final int index;
    public final UpdateState state;

    public UpdateDialogContent(UpdateState state, int index) {
        this.index = index;
        this.state = state;
    }

    @Override
    public final Object c(Object obj, Object obj2) {
        int index = this.index;
        y_2 unit = y_2.a;
        v0.l_2 modifier = v0.l_2.a;
        UpdateState state = this.state;
        switch (index) {
            // Body text of the "update available" dialog
            case 0: {
                j0.p_2 composer = (j0.p_2) obj;
                if ((((Number) obj2).intValue() & 3) != 2 || !composer.x()) {
                    s.b_2 arrangement = s.j_2.a;
                    t_2 measurePolicy = r_2.a(v0.b_2.u, composer, 0);
                    int keyHash = composer.P;
                    j1_2 locals = composer.m();
                    v0.o_2 materialized = v0.a_2.c(composer, modifier);
                    u1.j_2.h.getClass();
                    u1.n_2 factory = u1.i_2.b;
                    composer.U();
                    if (composer.O) {
                        composer.l(factory);
                    } else {
                        composer.d0();
                    }
                    j0.d_2.M(composer, measurePolicy, u1.i_2.e);
                    j0.d_2.M(composer, locals, u1.i_2.d);
                    u1.h_2 setKeyHash = u1.i_2.f;
                    if (composer.O || !s8.i_2.a(composer.G(), Integer.valueOf(keyHash))) {
                        d1_2.p(keyHash, composer, keyHash, setKeyHash);
                    }
                    j0.d_2.M(composer, materialized, u1.i_2.c);
                    UpdateInfo info = ((UpdateAvailable) state).info;
                    s2_2.b(u8.a_2.S(R.string.update_available_body, new Object[]{info.versionName}, composer), null, 0L, 0L, null, null, 0L, null, 0L,
                            0, false, 0, 0, null, composer, 0, 0, 131070);
                    composer.Q(1425103446);
                    if (!a9.j_2.n0(info.releaseNotes)) {
                        s.c_2.a(composer, androidx.compose.foundation.layout.c_2.b(modifier, 8));
                        s2_2.b(info.releaseNotes, null, 0L, u8.a_2.w(14), null, null, 0L, null, 0L, 0, false, 0, 0, null, composer,
                                3072, 0, 131062);
                    }
                    composer.p(false);
                    composer.p(true);
                } else {
                    composer.L();
                }
                return unit;
            }
            // Download progress text and progress bar
            default: {
                j0.p_2 composer2 = (j0.p_2) obj;
                if ((((Number) obj2).intValue() & 3) != 2 || !composer2.x()) {
                    s.b_2 arrangement2 = s.j_2.a;
                    t_2 measurePolicy2 = r_2.a(v0.b_2.u, composer2, 0);
                    int keyHash2 = composer2.P;
                    j1_2 locals2 = composer2.m();
                    v0.o_2 materialized2 = v0.a_2.c(composer2, modifier);
                    u1.j_2.h.getClass();
                    u1.n_2 factory2 = u1.i_2.b;
                    composer2.U();
                    if (composer2.O) {
                        composer2.l(factory2);
                    } else {
                        composer2.d0();
                    }
                    j0.d_2.M(composer2, measurePolicy2, u1.i_2.e);
                    j0.d_2.M(composer2, locals2, u1.i_2.d);
                    u1.h_2 setKeyHash2 = u1.i_2.f;
                    if (composer2.O || !s8.i_2.a(composer2.G(), Integer.valueOf(keyHash2))) {
                        d1_2.p(keyHash2, composer2, keyHash2, setKeyHash2);
                    }
                    j0.d_2.M(composer2, materialized2, u1.i_2.c);
                    UpdateDownloading updateDownloading = (UpdateDownloading) state;
                    s2_2.b(u8.a_2.S(R.string.update_downloading_body, new Object[]{updateDownloading.progress}, composer2), null, 0L, 0L, null, null, 0L, null,
                            0L, 0, false, 0, 0, null, composer2, 0, 0, 131070);
                    s.c_2.a(composer2, androidx.compose.foundation.layout.c_2.b(modifier, 12));
                    if (updateDownloading.progress > 0) {
                        composer2.Q(1229571655);
                        composer2.Q(1425139600);
                        boolean changed = composer2.f(state);
                        Object remembered = composer2.G();
                        if (changed || remembered == j0.l_2.a) {
                            remembered = new n9.f_2(1, state);
                            composer2.a0(remembered);
                        }
                        r8.a_2 progressProvider = (r8.a_2) remembered;
                        composer2.p(false);
                        u1_2.b(progressProvider, androidx.compose.foundation.layout.c_2.a, 0L, 0L, 0, 0.0F, null, composer2, 48);
                        composer2.p(false);
                    } else {
                        composer2.Q(1229800032);
                        u1_2.c(androidx.compose.foundation.layout.c_2.a, 0L, 0L, 0, 0.0F, composer2, 6, 30);
                        composer2.p(false);
                    }
                    composer2.p(true);
                } else {
                    composer2.L();
                }
                return unit;
            }
        }
    }
}
