package app.premium;

import androidx.compose.foundation.BorderModifierNodeElement;
import androidx.compose.foundation.layout.FillElement;

import app.vpn.ActionLambda;
import app.vpn.CallbackLambda;
import app.vpn.FlagSetterAction;

import c1.v0_2;
import c1.w_2;

import com.garsazo.app.R;

import e8.Unit;

import g0.b0_2;
import g0.d0;
import g0.s2_2;
import g0.u0_2;
import g0.u_2;
import g0.y1_2;

import i2.k_2;

import j0.d1_2;
import j0.j1_2;
import j0.p_2;
import j0.r0_2;
import j0.x0_2;

import s.j0_2;
import s.j_2;
import s.r_2;
import s.t_2;

import s1.f0_2;

import s8.Intrinsics;

import u1.n_2;

import v0.Modifier;
import v0.l_2;

import y.l0_2;
import y.m0_2;

/**
 * Scaffold content for the premium page: a column with icon, title, comparison, a price box, a
 * subscribe button and a coupon area that can expand.
 */
public final class PremiumScreen implements r8.f_2 {
    public final x0_2 couponExpanded;
    public final boolean couponInvalid;
    public final Float discount;
    public final r8.a_2 onApply;
    public final String couponCode;
    public final r8.c_2 onCodeChange;

    public PremiumScreen(x0_2 couponExpanded, boolean couponInvalid, Float discount, r8.a_2 onApply, String couponCode, r8.c_2 onCodeChange) {
        this.couponExpanded = couponExpanded;
        this.couponInvalid = couponInvalid;
        this.discount = discount;
        this.onApply = onApply;
        this.couponCode = couponCode;
        this.onCodeChange = onCodeChange;
    }

    @Override
    public final Object b(Object obj, Object obj2, Object obj3) {
        float f;
        j0_2 padding = (j0_2) obj;
        p_2 composer = (p_2) obj2;
        int intValue = ((Number) obj3).intValue();
        Intrinsics.e(padding, "padding");
        // When the caller has not given the padding's changed bits, they are worked out here: 4 if
        // padding differs from the stored value, otherwise 2.
        if ((intValue & 6) == 0) {
            if (composer.f(padding)) {
                f = 4.0f;
            } else {
                f = 2.0f;
            }
            intValue |= (int) f;
        }
        // Mask 19 covers the padding bits and the composer bit; 18 means both are unchanged, so
        // the whole body can be skipped.
        if ((intValue & 19) == 18 && composer.x()) {
            composer.L();
        } else {
            // The column is laid out inside the scaffold padding and scrolls vertically, with 20
            // dp of horizontal padding applied afterwards.
            Modifier scrollModifier = u8.a_2.U(androidx.compose.foundation.layout.b_2.e(androidx.compose.foundation.layout.c_2.b, padding), u8.a_2.L(composer));
            float f3 = 20;
            Modifier columnModifier = androidx.compose.foundation.layout.b_2.h(scrollModifier, f3, 0.0F, 2);
            v0.e_2 centerHorizontally = v0.b_2.v;
            s.b_2 verticalArrangement = j_2.a;
            t_2 columnPolicy = r_2.a(centerHorizontally, composer, 48);
            int compositeKey = composer.P;
            j1_2 localMap = composer.m();
            Modifier columnMaterialized = v0.a_2.c(composer, columnModifier);
            u1.j_2.h.getClass();
            n_2 nodeFactory = u1.i_2.b;
            // Each layout node is either created when inserting or reused, and then its measure
            // policy, locals, composite key and modifier are set in this order; the box and the
            // coupon column repeat the same sequence.
            composer.U();
            if (composer.O) {
                composer.l(nodeFactory);
            } else {
                composer.d0();
            }
            u1.h_2 setMeasurePolicy = u1.i_2.e;
            j0.d_2.M(composer, columnPolicy, setMeasurePolicy);
            u1.h_2 setLocalMap = u1.i_2.d;
            j0.d_2.M(composer, localMap, setLocalMap);
            u1.h_2 setCompositeKey = u1.i_2.f;
            // The composite key is only written when inserting or when the stored value differs,
            // so unchanged recompositions do not write it again.
            if (composer.O || !Intrinsics.a(composer.G(), Integer.valueOf(compositeKey))) {
                d1_2.p(compositeKey, composer, compositeKey, setCompositeKey);
            }
            u1.h_2 setModifier = u1.i_2.c;
            j0.d_2.M(composer, columnMaterialized, setModifier);
            float f2 = 24;
            l_2 companion = l_2.a;
            s.c_2.a(composer, androidx.compose.foundation.layout.c_2.b(companion, f2));
            i1.f_2 premiumIcon = i7.d_2.z();
            long gold = PremiumScreenKt.PremiumGold;
            u0_2.b(premiumIcon, null, androidx.compose.foundation.layout.c_2.g(companion, 56), gold, composer, 3504, 0);
            s.c_2.a(composer, androidx.compose.foundation.layout.c_2.b(companion, 8));
            String title = u8.a_2.R(R.string.premium_title, composer);
            long titleSize = u8.a_2.w(24);
            k_2 titleWeight = k_2.o;
            s2_2.b(title, null, PremiumScreenKt.DarkGreen, titleSize, titleWeight, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 200064, 0, 131026);
            s.c_2.a(composer, androidx.compose.foundation.layout.c_2.b(companion, f2));
            PremiumScreenKt.PremiumComparison(0, composer);
            s.c_2.a(composer, androidx.compose.foundation.layout.c_2.b(companion, f3));
            FillElement fillMaxWidth = androidx.compose.foundation.layout.c_2.a;
            long boxColor = w_2.c;
            float cornerRadius = 12;
            Modifier boxBackground = androidx.compose.foundation.a_2.a(fillMaxWidth, boxColor, x.e_2.a(cornerRadius));
            long borderColor = PremiumScreenKt.CardBorder;
            x.d_2 borderShape = x.e_2.a(cornerRadius);
            v0_2 borderBrush = new v0_2(borderColor);
            Modifier boxModifier = androidx.compose.foundation.layout.b_2.f(boxBackground.c(new BorderModifierNodeElement(1, borderBrush, borderShape)), 16);
            f0_2 boxPolicy = s.n_2.e(v0.b_2.m, false);
            int boxKey = composer.P;
            j1_2 boxLocalMap = composer.m();
            Modifier boxMaterialized = v0.a_2.c(composer, boxModifier);
            composer.U();
            if (composer.O) {
                composer.l(nodeFactory);
            } else {
                composer.d0();
            }
            j0.d_2.M(composer, boxPolicy, setMeasurePolicy);
            j0.d_2.M(composer, boxLocalMap, setLocalMap);
            if (composer.O || !Intrinsics.a(composer.G(), Integer.valueOf(boxKey))) {
                d1_2.p(boxKey, composer, boxKey, setCompositeKey);
            }
            j0.d_2.M(composer, boxMaterialized, setModifier);
            String priceText = u8.a_2.R(R.string.premium_price_tbd, composer);
            long priceSize = u8.a_2.w(16);
            s2_2.b(priceText, null, PremiumScreenKt.MutedGray, priceSize, null, null, 0L, new o2.i_2(3), 0L, 0, false, 0, 0, null, composer, 3456, 0, 130546);
            // Closes the box node; every open node needs a matching p(true) or the groups lose
            // their nesting.
            composer.p(true);
            s.c_2.a(composer, androidx.compose.foundation.layout.c_2.b(companion, f3));
            Modifier buttonModifier = androidx.compose.foundation.layout.c_2.b(fillMaxWidth, 52);
            x.d_2 buttonShape = x.e_2.a(cornerRadius);
            j0_2 buttonPadding = u_2.a;
            long disabledTint = w_2.b(0.4F, gold);
            long buttonColor = w_2.g;
            b0_2 colorScheme = (b0_2) composer.k(d0.a);
            g0.t_2 defaultColors = colorScheme.K;
            // The default button colors are built once and cached on the color scheme, so later
            // buttons reuse the same object.
            if (defaultColors == null) {
                float containerToken = i0.f_2.a;
                long defaultContainer = d0.b(colorScheme, 26);
                long defaultContent = d0.b(colorScheme, i0.f_2.g);
                long defaultDisabledContainer = w_2.b(0.12F, d0.b(colorScheme, i0.f_2.b));
                long defaultDisabledContent = w_2.b(0.38F, d0.b(colorScheme, i0.f_2.d));
                defaultColors = colorScheme.K = new g0.t_2(defaultContainer, defaultContent, defaultDisabledContainer, defaultDisabledContent);
            }
            // 16L marks an unspecified color, which falls back to the scheme default
            long containerColor = buttonColor != 16L ? buttonColor : defaultColors.a;
            long contentColor = buttonColor == 16L ? defaultColors.b : buttonColor;
            long disabledContainerColor = disabledTint == 16L ? defaultColors.c : disabledTint;
            long disabledContentColor = boxColor != 16L ? boxColor : defaultColors.d;
            g0.t_2 buttonColors = new g0.t_2(containerColor, contentColor, disabledContainerColor, disabledContentColor);
            // A replaceable group holds the remembered subscribe action, so one action instance is
            // created and then reused across recompositions.
            composer.Q(-930029233);
            Object subscribeAction = composer.G();
            r0_2 empty = j0.l_2.a;
            if (subscribeAction == empty) {
                subscribeAction = new ActionLambda(15);
                composer.a0(subscribeAction);
            }
            r8.a_2 onSubscribe = (r8.a_2) subscribeAction;
            composer.p(false);
            y1_2.b(onSubscribe, buttonModifier, false, buttonShape, buttonColors, null, null, PremiumComposables.subscribeButtonLambda, composer, 805306806, 480);
            s.c_2.a(composer, androidx.compose.foundation.layout.c_2.b(companion, cornerRadius));
            // The animation modifier lets the coupon column animate its size when it expands.
            Modifier couponModifier = androidx.compose.animation.a_2.a(fillMaxWidth);
            t_2 couponPolicy = r_2.a(centerHorizontally, composer, 48);
            int couponKey = composer.P;
            j1_2 couponLocalMap = composer.m();
            Modifier couponMaterialized = v0.a_2.c(composer, couponModifier);
            composer.U();
            if (composer.O) {
                composer.l(nodeFactory);
            } else {
                composer.d0();
            }
            j0.d_2.M(composer, couponPolicy, setMeasurePolicy);
            j0.d_2.M(composer, couponLocalMap, setLocalMap);
            if (composer.O || !Intrinsics.a(composer.G(), Integer.valueOf(couponKey))) {
                d1_2.p(couponKey, composer, couponKey, setCompositeKey);
            }
            j0.d_2.M(composer, couponMaterialized, setModifier);
            x0_2 expanded = this.couponExpanded;
            // The two branches use different group keys so that switching between collapsed and
            // expanded swaps their slots cleanly.
            if (!(Boolean) expanded.getValue()) {
                composer.Q(1475799746);
                composer.Q(740344165);
                boolean changed = composer.f(expanded);
                Object expandAction = composer.G();
                // The expand action is built again when the state object changes, so it always
                // writes to the state that is currently in use.
                if (changed || expandAction == empty) {
                    expandAction = new FlagSetterAction(expanded, 6);
                    composer.a0(expandAction);
                }
                r8.a_2 onExpand = (r8.a_2) expandAction;
                composer.p(false);
                y1_2.e(onExpand, null, false, null, null, null, PremiumComposables.couponLinkLambda, composer, 805306368, 510);
                composer.p(false);
            } else {
                composer.Q(1476193725);
                composer.Q(740368292);
                boolean invalid = this.couponInvalid;
                String code = this.couponCode;
                r0.a_2 couponMessage;
                // An invalid code shows the invalid message even when a discount is present;
                // otherwise the message exists only when a discount is known.
                if (invalid) {
                    couponMessage = PremiumComposables.couponInvalidLambda;
                } else {
                    Float discount = this.discount;
                    couponMessage = discount != null ? r0.f_2.b(-678460157, new CouponLambda(code, 0, discount), composer) : null;
                }
                composer.p(false);
                m0_2 keyboardOptions = new m0_2(118);
                composer.Q(740415167);
                r8.a_2 apply = this.onApply;
                boolean changed = composer.f(apply);
                Object doneAction = composer.G();
                // The keyboard Done action is rebuilt whenever onApply changes, so pressing Done
                // calls the newest apply callback.
                if (changed || doneAction == empty) {
                    doneAction = new CallbackLambda(7, apply);
                    composer.a0(doneAction);
                }
                r8.c_2 onDone = (r8.c_2) doneAction;
                composer.p(false);
                l0_2 keyboardActions = new l0_2(onDone, 62);
                r0.a_2 hintContent = PremiumComposables.couponHintLambda;
                r0.a_2 applyButton = r0.f_2.b(1871373676, new CouponLambda(code, apply), composer);
                g0.j1_2.a(code, this.onCodeChange, fillMaxWidth, false, null, hintContent, applyButton, couponMessage, invalid, null, keyboardOptions, keyboardActions, true, 0, 0, null, null, composer, 806879616);
                composer.p(false);
            }
            // The first p(true) closes the coupon column and the second closes the outer column,
            // in the reverse of the order they were opened.
            composer.p(true);
            s.c_2.a(composer, androidx.compose.foundation.layout.c_2.b(companion, 32));
            composer.p(true);
        }
        return Unit.a;
    }
}
