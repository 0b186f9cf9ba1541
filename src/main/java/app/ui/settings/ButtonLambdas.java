package app.ui.settings;

import com.garsazo.app.R;

import g0.s2_2;

import app.layout.measure.p0_2;

/**
 * Text-button labels plus one list spacer. Kinds 0 and 2 both show conn_test_close. Kind 1 shows
 * conn_test_retry.
 */
public final class ButtonLambdas implements r8.f_2 {
    public static final ButtonLambdas closeText = new ButtonLambdas(0);
    public static final ButtonLambdas retryText = new ButtonLambdas(1);
    public static final ButtonLambdas closeTextAlt = new ButtonLambdas(2);
    public static final ButtonLambdas spacer = new ButtonLambdas(3);
    public final int kind;

    public ButtonLambdas(int i) {
        this.kind = i;
    }

    @Override
    public final Object b(Object obj, Object obj2, Object obj3) {
        switch (this.kind) {
            case 0:
                p0_2 rowScope = (p0_2) obj;
                j0.p_2 composer = (j0.p_2) obj2;
                int changed = ((Number) obj3).intValue();
                // The row scope must not be null, or the call throws before anything renders.
                s8.i_2.e(rowScope, "$this$TextButton");
                // Mask 17 with the value 16 is the skip rule. In any other state, or when
                // composer.x() is false, the label is drawn.
                if ((changed & 17) != 16 || !composer.x()) {
                    s2_2.b(u8.a_2.R(R.string.conn_test_close, composer), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131070);
                } else {
                    composer.L();
                }
                return e8.y_2.a;
            case 1:
                p0_2 rowScope2 = (p0_2) obj;
                j0.p_2 composer2 = (j0.p_2) obj2;
                int changed2 = ((Number) obj3).intValue();
                s8.i_2.e(rowScope2, "$this$TextButton");
                if ((changed2 & 17) != 16 || !composer2.x()) {
                    s2_2.b(u8.a_2.R(R.string.conn_test_retry, composer2), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer2, 0, 0, 131070);
                } else {
                    composer2.L();
                }
                return e8.y_2.a;
            case 2:
                p0_2 rowScope3 = (p0_2) obj;
                j0.p_2 composer3 = (j0.p_2) obj2;
                int changed3 = ((Number) obj3).intValue();
                s8.i_2.e(rowScope3, "$this$TextButton");
                if ((changed3 & 17) != 16 || !composer3.x()) {
                    s2_2.b(u8.a_2.R(R.string.conn_test_close, composer3), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer3, 0, 0, 131070);
                } else {
                    composer3.L();
                }
                return e8.y_2.a;
            // Every kind other than 0 to 2 lands here. It expects a t.b_2 item scope, not a row
            // scope, so it only suits list items.
            default:
                t.b_2 itemScope = (t.b_2) obj;
                j0.p_2 composer4 = (j0.p_2) obj2;
                int changed4 = ((Number) obj3).intValue();
                s8.i_2.e(itemScope, "$this$item");
                if ((changed4 & 17) != 16 || !composer4.x()) {
                    // Sized with 16 on v0.l_2.a. This is the only spacer in these lambdas.
                    s.c_2.a(composer4, androidx.compose.foundation.layout.c_2.b(v0.l_2.a, 16));
                } else {
                    composer4.L();
                }
                return e8.y_2.a;
        }
    }
}
