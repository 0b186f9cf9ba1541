package app.ui.settings;

import app.ui.list.ListContentLambdas;

import com.garsazo.app.R;

import g0.s2_2;

import j0.d1_2;
import j0.j1_2;
import j0.x0_2;

import java.util.List;

import app.layout.measure.j0_2;

import s1.f0_2;

/**
 * Scaffold body of the log screen. It shows a message when there are no logs, and otherwise a lazy
 * list driven by listState.
 */
public final class LogListContent implements r8.f_2 {
    public final t.s_2 listState;
    public final x0_2 logs$delegate;

    public LogListContent(t.s_2 listState, x0_2 logs) {
        this.listState = listState;
        this.logs$delegate = logs;
    }

    @Override
    public final Object b(Object obj, Object obj2, Object obj3) {
        j0_2 padding = (j0_2) obj;
        j0.p_2 composer = (j0.p_2) obj2;
        int changed = ((Number) obj3).intValue();
        s8.i_2.e(padding, "padding");
        // If bits 6 of changed are clear, the padding is checked: 4 if it changed, 2 if not. For
        // example, changed 16 with the same padding gives 18, which can skip. Changed 0 gives 2,
        // which never skips.
        if ((((changed & 6) == 0 ? changed | (composer.f(padding) ? 4 : 2) : changed) & 19) != 18 || !composer.x()) {
            x0_2 logs = this.logs$delegate;
            // An empty list shows the vpn_log_empty text instead of an empty list.
            if (((List) logs.getValue()).isEmpty()) {
                composer.Q(1132484493);
                v0.o_2 boxModifier = androidx.compose.foundation.layout.b_2.e(androidx.compose.foundation.layout.c_2.b, padding);
                // The box uses v0.b_2.m alignment for its single text child.
                f0_2 measurePolicy = s.n_2.e(v0.b_2.m, false);
                int compositeKeyHash = composer.P;
                j1_2 localMap = composer.m();
                v0.o_2 materialized = v0.a_2.c(composer, boxModifier);
                u1.j_2.h.getClass();
                u1.n_2 nodeFactory = u1.i_2.b;
                composer.U();
                // On insert a new node is created from nodeFactory. Otherwise the existing node is
                // reused.
                if (composer.O) {
                    composer.l(nodeFactory);
                } else {
                    composer.d0();
                }
                j0.d_2.M(composer, measurePolicy, u1.i_2.e);
                j0.d_2.M(composer, localMap, u1.i_2.d);
                u1.h_2 setKeyHash = u1.i_2.f;
                // The key hash is written on insert, or when the stored value differs from
                // compositeKeyHash.
                if (composer.O || !s8.i_2.a(composer.G(), compositeKeyHash)) {
                    d1_2.p(compositeKeyHash, composer, compositeKeyHash, setKeyHash);
                }
                j0.d_2.M(composer, materialized, u1.i_2.c);
                long color = ((g0.b0_2) composer.k(g0.d0.a)).s;
                s2_2.b(u8.a_2.R(R.string.vpn_log_empty, composer), null, color, u8.a_2.w(15), null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 3072, 0, 131058);
                // p(true) pairs with U() above and p(false) pairs with Q(1132484493). Both must
                // stay.
                composer.p(true);
                composer.p(false);
            } else {
                composer.Q(1132894189);
                v0.o_2 listModifier = androidx.compose.foundation.layout.b_2.h(androidx.compose.foundation.layout.b_2.e(androidx.compose.foundation.layout.c_2.b, padding), 10, 0.0F, 2);
                s.b_2 arrangement = s.j_2.a;
                s.g_2 verticalArrangement = new s.g_2(1);
                composer.Q(-794729729);
                boolean logsChanged = composer.f(logs);
                Object content = composer.G();
                // The list content is rebuilt only when logs changes or the slot holds j0.l_2.a.
                if (logsChanged || content == j0.l_2.a) {
                    content = new ListContentLambdas(logs, 1);
                    composer.a0(content);
                }
                r8.c_2 listContent = (r8.c_2) content;
                composer.p(false);
                ba.k_2.c(24576, 236, composer, null, listContent, verticalArrangement, null, this.listState, null, listModifier, false);
                composer.p(false);
            }
        } else {
            composer.L();
        }
        return e8.y_2.a;
    }
}
