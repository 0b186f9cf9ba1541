package app.paywall;

import c1.v0_2;

import f8.b0_2;

import g0.u0_2;

import i1.i0_2;

import j0.d1_2;
import j0.j1_2;

import s1.f0_2;

import r8.Function2;

import e8.Unit;

import s8.Intrinsics;

/**
 * Draws a 34 dp heart inside a top-left-aligned box in the given colour.
 */
public final class FavoriteIcon implements Function2 {
    public final long color;

    public FavoriteIcon(long color) {
        this.color = color;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        j0.p_2 composer = (j0.p_2) obj;
        // Skips only when the changed bits say nothing changed and skipping is allowed.
        if ((((Number) obj2).intValue() & 3) == 2 && composer.x()) {
            composer.L();
        } else {
            // Lays out a box node and places the heart icon inside it.
            f0_2 measurePolicy = s.n_2.e(v0.b_2.m, false);
            int compositeKey = composer.P;
            j1_2 localMap = composer.m();
            v0.l_2 modifier = v0.l_2.a;
            v0.o_2 materialized = v0.a_2.c(composer, modifier);
            u1.j_2.h.getClass();
            u1.n_2 factory = u1.i_2.b;
            // Starts a node group; when inserting, a new layout node is created, otherwise the
            // existing one is reused.
            composer.U();
            if (composer.O) {
                composer.l(factory);
            } else {
                composer.d0();
            }
            // Measure policy, locals and modifier are written into the node; the order follows
            // node creation and must come after it.
            j0.d_2.M(composer, measurePolicy, u1.i_2.e);
            j0.d_2.M(composer, localMap, u1.i_2.d);
            u1.h_2 setKey = u1.i_2.f;
            // The composite key is rewritten only on insert or when the stored key differs.
            if (composer.O || !Intrinsics.a(composer.G(), Integer.valueOf(compositeKey))) {
                d1_2.p(compositeKey, composer, compositeKey, setKey);
            }
            j0.d_2.M(composer, materialized, u1.i_2.c);
            // The cached vector lives in a shared static field, so it is built at most once once
            // set.
            i1.f_2 icon = b0_2.a;
            // Builds the favorite vector once and caches it.
            if (icon == null) {
                i1.e_2 builder = new i1.e_2("Filled.Favorite", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96);
                int fillType = i0_2.a;
                v0_2 brush = new v0_2(c1.w_2.b);
                i1.g_2 path = new i1.g_2(0);
                path.i(12.0f, 21.35f);
                path.h(-1.45f, -1.32f);
                path.c(5.4f, 15.36f, 2.0f, 12.28f, 2.0f, 8.5f);
                path.c(2.0f, 5.42f, 4.42f, 3.0f, 7.5f, 3.0f);
                path.d(1.74f, 0.0f, 3.41f, 0.81f, 4.5f, 2.09f);
                path.c(13.09f, 3.81f, 14.76f, 3.0f, 16.5f, 3.0f);
                path.c(19.58f, 3.0f, 22.0f, 5.42f, 22.0f, 8.5f);
                path.d(0.0f, 3.78f, -3.4f, 6.86f, -8.55f, 11.54f);
                path.g(12.0f, 21.35f);
                path.b();
                i1.e_2.a(builder, path.a, brush);
                icon = builder.b();
                b0_2.a = icon;
            }
            u0_2.b(icon, null, androidx.compose.foundation.layout.c_2.g(modifier, 34), this.color, composer, 432, 0);
            // Closes the node group opened above; removing it unbalances the composer.
            composer.p(true);
        }
        return Unit.a;
    }
}
