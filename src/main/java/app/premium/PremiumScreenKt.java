package app.premium;

import androidx.compose.foundation.layout.FillElement;

import c1.p0_2;
import c1.w_2;

import com.garsazo.app.R;

import d9.q_2;

import f8.b0_2;
import f8.m_2;

import g0.f2_2;
import g0.s2_2;
import g0.u0_2;
import g0.y1_2;

import i2.k_2;

import j0.d1_2;
import j0.j1_2;
import j0.o1_2;
import j0.p_2;
import j0.x0_2;

import app.paywall.ActionButtons;

import s.j_2;
import s.n0_2;
import s.o0_2;
import s.r_2;
import s.t_2;

import s1.f0_2;

import u1.n_2;

import v0.l_2;
import v0.o_2;

/** Premium comparison table (free vs premium) and coupon screen. */
public abstract class PremiumScreenKt {

    public static final int $stable = 0;
    public static final long DarkGreen = p0_2.d(4281019179L);
    public static final long HighlightGold = p0_2.d(4294956800L);
    public static final long MutedGray = p0_2.d(4288323750L);
    public static final long PremiumGold = p0_2.d(4294956800L);
    public static final long TealAccent = p0_2.d(4281316439L);

    static {
        p0_2.d(4294309365L);
        p0_2.d(4294966759L);
    }

    public static final void PremiumComparison(int changed, p_2 composer) {
        v0.f_2 rowVert = v0.b_2.s;
        composer.S(341315755);
        // With no changed bits and a composer that allows skipping, the table is static content
        // built from resources, so the previous output can be reused as it is.
        if (changed == 0 && composer.x()) {
            composer.L();
        } else {
            // Every row has a feature label, a free value and a premium value, all resource ids.
            // The loop below renders rows in this order, so reordering the array reorders the
            // table.
            Iterable<Feature> features = m_2.a0(new Feature[]{
                    new Feature(R.string.premium_feature_servers, R.string.premium_val_servers_free, R.string.premium_val_servers_pro),
                    new Feature(R.string.premium_feature_traffic, R.string.premium_val_traffic_free, R.string.premium_val_traffic_pro),
                    new Feature(R.string.premium_feature_ads, R.string.premium_val_ads_free, R.string.premium_val_ads_pro),
                    new Feature(R.string.premium_feature_speed, R.string.premium_val_speed_free, R.string.premium_val_speed_pro),
                    new Feature(R.string.premium_feature_devices, R.string.premium_val_devices_free, R.string.premium_val_devices_pro)
            });

            {
                FillElement background = androidx.compose.foundation.layout.c_2.a;
                long backgroundColor = w_2.c;
                float cornerPadding = 12;
                o_2 modifierDB = androidx.compose.foundation.a_2.a(background, backgroundColor, x.e_2.a(cornerPadding));
                s.b_2 arrangement = j_2.a;
                t_2 emptyTToColumn = r_2.a(v0.b_2.u, composer, 0);
                int compositionAnonymousClass = composer.P;
                j1_2 compositionTProvider = composer.m();
                o_2 modifierMaterializeV = v0.a_2.c(composer, modifierDB);
                u1.j_2.h.getClass();
                n_2 constructor = u1.i_2.b;
                // Each layout node follows the same order: start the node, create it on first
                // composition or reuse it otherwise, then set the measure policy, locals,
                // composite key and modifier. Changing this order breaks how nodes line up between
                // compositions.
                composer.U();
                if (composer.O) {
                    composer.l(constructor);
                } else {
                    composer.d0();
                }
                u1.h_2 titleSupporting = u1.i_2.e;
                j0.d_2.M(composer, emptyTToColumn, titleSupporting);
                u1.h_2 settingMoreSettings = u1.i_2.d;
                j0.d_2.M(composer, compositionTProvider, settingMoreSettings);
                u1.h_2 functionN = u1.i_2.f;
                boolean compositionPendingL = composer.O;
                // The composite key is written again only on insertion or when the stored key
                // differs, so a node that is simply reused avoids the update.
                if (compositionPendingL || !s8.i_2.a(composer.G(), compositionAnonymousClass)) {
                    d1_2.p(compositionAnonymousClass, composer, compositionAnonymousClass, functionN);
                }
                u1.h_2 settingPremiumScreenTitleN = u1.i_2.c;
                j0.d_2.M(composer, modifierMaterializeV, settingPremiumScreenTitleN);

                {
                    FillElement background2 = androidx.compose.foundation.layout.c_2.a;
                    o_2 modifierG = androidx.compose.foundation.layout.b_2.g(background2, cornerPadding, 10);
                    o0_2 emptyTToRow = n0_2.a(j_2.a, v0.b_2.r, composer, 0);
                    int compositionAnonymousClass2 = composer.P;
                    j1_2 compositionTProvider2 = composer.m();
                    o_2 modifierMaterializeV2 = v0.a_2.c(composer, modifierG);
                    composer.U();
                    if (composer.O) {
                        composer.l(constructor);
                    } else {
                        composer.d0();
                    }
                    j0.d_2.M(composer, emptyTToRow, titleSupporting);
                    j0.d_2.M(composer, compositionTProvider2, settingMoreSettings);
                    if (composer.O || !s8.i_2.a(composer.G(), compositionAnonymousClass2)) {
                        d1_2.p(compositionAnonymousClass2, composer, compositionAnonymousClass2, functionN);
                    }
                    j0.d_2.M(composer, modifierMaterializeV2, settingPremiumScreenTitleN);
                    // This weighted spacer takes the place of the feature-name column (weight
                    // 1.5), so the Free and Premium headers line up above the value columns, each
                    // weighted 1.0.
                    s.c_2.a(composer, s.p0_2.a(1.5f));
                    o_2 source = s.p0_2.a(1.0f);

                    s2_2.b(u8.a_2.R(R.string.premium_plan_free, composer), source, MutedGray, u8.a_2.w(14), k_2.n, null, 0L, new o2.i_2(3), 0L, 0, false, 0, 0, null, composer, 200064, 0, 130512);
                    o_2 source2 = s.p0_2.a(1.0f);
                    // The Premium header cell gets a gold tint at 15% alpha so the premium column
                    // stands out from the free one.
                    o_2 modifierD = androidx.compose.foundation.a_2.a(source2, w_2.b(0.15f, PremiumGold), x.e_2.a(6));
                    f0_2 emptyTToBox = s.n_2.e(v0.b_2.m, false);
                    int compositionAnonymousClass3 = composer.P;
                    j1_2 compositionTProvider3 = composer.m();
                    o_2 modifierMaterializeV3 = v0.a_2.c(composer, modifierD);
                    composer.U();
                    if (composer.O) {
                        composer.l(constructor);
                    } else {
                        composer.d0();
                    }
                    j0.d_2.M(composer, emptyTToBox, titleSupporting);
                    j0.d_2.M(composer, compositionTProvider3, settingMoreSettings);
                    if (composer.O || !s8.i_2.a(composer.G(), compositionAnonymousClass3)) {
                        d1_2.p(compositionAnonymousClass3, composer, compositionAnonymousClass3, functionN);
                    }
                    j0.d_2.M(composer, modifierMaterializeV3, settingPremiumScreenTitleN);

                    {
                        o_2 source3 = androidx.compose.foundation.layout.b_2.h(l_2.a, 0, 4, 1);
                        o0_2 outGenericL = n0_2.a(j_2.e, rowVert, composer, 54);
                        int compositionAnonymousClass4 = composer.P;
                        j1_2 compositionTProvider4 = composer.m();
                        o_2 modifierMaterializeV4 = v0.a_2.c(composer, source3);
                        composer.U();
                        if (composer.O) {
                            composer.l(constructor);
                        } else {
                            composer.d0();
                        }
                        j0.d_2.M(composer, outGenericL, titleSupporting);
                        j0.d_2.M(composer, compositionTProvider4, settingMoreSettings);
                        if (composer.O || !s8.i_2.a(composer.G(), compositionAnonymousClass4)) {
                            d1_2.p(compositionAnonymousClass4, composer, compositionAnonymousClass4, functionN);
                        }
                        j0.d_2.M(composer, modifierMaterializeV4, settingPremiumScreenTitleN);
                        i1.f_2 illustrateChecklist = i7.d_2.z();
                        long illustrationColor = PremiumGold;
                        u0_2.b(illustrateChecklist, null, androidx.compose.foundation.layout.c_2.g(l_2.a, 14), illustrationColor, composer, 3504, 0);
                        s.c_2.a(composer, androidx.compose.foundation.layout.c_2.j(3));

                        s2_2.b(u8.a_2.R(R.string.premium_plan_premium, composer), null, illustrationColor, u8.a_2.w(14), k_2.n, null, 0L, new o2.i_2(3), 0L, 0, false, 0, 0, null, composer, 200064, 0, 130514);
                        // These three closes end the inner header row, the gold box and the header
                        // row, which leaves the outer column open for the divider and the feature
                        // rows.
                        composer.p(true);
                        composer.p(true);
                        composer.p(true);
                        // Both value columns use weight 1.0 against 1.5 for the feature name. For
                        // example, out of 3.5 total weight the name gets about 43% of the row
                        // width and each value about 29%.
                        float scale = 1.0f;
                        y1_2.c(null, 0.0f, p0_2.d(4293848814L), composer, 384, 3);

                        // The loop sits inside its own group so that a change in the number of
                        // rows does not shift the positions of later slots in the composition.
                        composer.Q(-1964534021);
                        for (Feature feature : features) {
                            FillElement source4 = androidx.compose.foundation.layout.c_2.a;
                            o_2 modifierG2 = androidx.compose.foundation.layout.b_2.g(source4, cornerPadding, 10);
                            o0_2 rowVert2 = n0_2.a(j_2.a, rowVert, composer, 48);
                            int compositionAnonymousClass5 = composer.P;
                            j1_2 compositionTProvider5 = composer.m();
                            o_2 modifierMaterializeV5 = v0.a_2.c(composer, modifierG2);
                            composer.U();
                            if (composer.O) {
                                composer.l(constructor);
                            } else {
                                composer.d0();
                            }
                            j0.d_2.M(composer, rowVert2, titleSupporting);
                            j0.d_2.M(composer, compositionTProvider5, settingMoreSettings);
                            if (composer.O || !s8.i_2.a(composer.G(), compositionAnonymousClass5)) {
                                d1_2.p(compositionAnonymousClass5, composer, compositionAnonymousClass5, functionN);
                            }
                            j0.d_2.M(composer, modifierMaterializeV5, settingPremiumScreenTitleN);
                            o_2 source5 = s.p0_2.a(1.5f);
                            long featureColor = DarkGreen;
                            s2_2.b(u8.a_2.R(feature.titleRes, composer), source5, featureColor, u8.a_2.w(14), null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 3456, 0, 131056);
                            // The free value is drawn muted at a smaller size (13) than the
                            // feature label (14), which keeps the premium value visually dominant.
                            o_2 source6 = s.p0_2.a(scale);

                            s2_2.b(u8.a_2.R(feature.freeValueRes, composer), source6, MutedGray, u8.a_2.w(13), null, null, 0L, new o2.i_2(3), 0L, 0, false, 0, 0, null, composer, 3456, 0, 130544);
                            o_2 source7 = s.p0_2.a(scale);
                            o0_2 rowVert3 = n0_2.a(j_2.e, rowVert, composer, 54);
                            int compositionAnonymousClass6 = composer.P;
                            j1_2 compositionTProvider6 = composer.m();
                            o_2 modifierMaterializeV6 = v0.a_2.c(composer, source7);
                            composer.U();
                            if (composer.O) {
                                composer.l(constructor);
                            } else {
                                composer.d0();
                            }
                            j0.d_2.M(composer, rowVert3, titleSupporting);
                            j0.d_2.M(composer, compositionTProvider6, settingMoreSettings);
                            if (composer.O || !s8.i_2.a(composer.G(), compositionAnonymousClass6)) {
                                d1_2.p(compositionAnonymousClass6, composer, compositionAnonymousClass6, functionN);
                            }
                            j0.d_2.M(composer, modifierMaterializeV6, settingPremiumScreenTitleN);
                            u0_2.b(i7.d_2.v(), null, androidx.compose.foundation.layout.c_2.g(l_2.a, 14), TealAccent, composer, 3504, 0);
                            s.c_2.a(composer, androidx.compose.foundation.layout.c_2.j(3));
                            s2_2.b(u8.a_2.R(feature.premiumValueRes, composer), null, featureColor, u8.a_2.w(13), k_2.l, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 200064, 0, 131026);
                            // These two closes end the premium-value row and the feature row,
                            // matching the two nodes started in this iteration.
                            composer.p(true);
                            composer.p(true);
                            // Every row ends with a divider, including the last, so the table
                            // always finishes on a divider line.
                            y1_2.c(null, 0.5f, p0_2.d(4293848814L), composer, 432, 1);
                        }
                        // The first close ends the loop group (false, since it is not a node); the
                        // second ends the outer column.
                        composer.p(false);
                        composer.p(true);
                    }
                }
            }
        }
        // The restart scope re-invokes this composable with the same changed flags. A null scope
        // means nothing here can trigger a recomposition, so no block is attached.
        o1_2 blockScopeUpdateScope = composer.r();
        if (blockScopeUpdateScope != null) {
            q_2 scopeUpdate = new q_2(changed, 8);
            blockScopeUpdateScope.d = scopeUpdate;
        }
    }

    public static final void CouponScreen(r8.a_2 onBack, boolean enabled, String couponText, r8.c_2 onCouponTextChange, Float discount, boolean loading, r8.a_2 onApplyCoupon, p_2 composer, int changed) {
        // These null checks run before any composer work, so a null callback or null couponText
        // fails at once and never leaves a group half open.
        s8.i_2.e(onBack, "onBack");
        s8.i_2.e(couponText, "couponText");
        s8.i_2.e(onCouponTextChange, "onCouponTextChange");
        s8.i_2.e(onApplyCoupon, "onApplyCoupon");

        p_2 $composer;
        composer.S(414589460);

        // Bit flags recording which parameters changed since the last composition
        int $dirty = changed
                | (composer.h(onBack) ? 4 : 2)
                | (composer.g(enabled) ? 32 : 16)
                | (composer.f(couponText) ? 256 : 128)
                | (composer.h(onCouponTextChange) ? 2048 : 1024)
                | (composer.f(discount) ? 16384 : 8192)
                | (composer.g(loading) ? 131072 : 65536)
                | (composer.h(onApplyCoupon) ? 1048576 : 524288);

        // Skip only when every parameter is flagged as compared-and-unchanged (each pair's low bit
        // set) and the composer allows skipping; any parameter that changed, or was never
        // compared, forces the body to run again.
        if ((599187 & $dirty) == 599186 && composer.x()) {
            composer.L();
            $composer = composer;
        }
        else {
            Object[] args = new Object[0];
            composer.Q(-31996123);
            // The saved state initializer is rebuilt only when enabled (slot 112, changed bit 32)
            // or discount (slot 57344, changed bit 16384) changed. Other parameters reuse the
            // cached instance, so the remembered coupon state keeps its value across
            // recompositions.
            boolean argInvalidated = (($dirty & 112) == 32)
                    | (($dirty & 57344) == 16384);
            Object argNext = composer.G();
            // An empty slot (j0.l_2.a) means this is the first composition at this position, so
            // the initializer must be created and stored here even when nothing is flagged as
            // changed.
            if (argInvalidated || argNext == j0.l_2.a) {
                argNext = new CouponStateLambda(enabled, discount);
                composer.a0(argNext);
            }
            r8.a_2 stateInit = (r8.a_2) argNext;
            composer.p(false);

            // The empty args array is the key set for the saved state, so only stateInit decides
            // the initial value. The result is read as a mutable state holder and handed to the
            // content lambda below.
            x0_2 couponSuccessMessage = (x0_2) b0_2.N(args, null, stateInit, composer, 0, 6);

            long topAppBarContainerColor = p0_2.d(4294309365L);

            // The top bar receives a back action built from onBack, and the content lambda
            // receives the coupon state, loading flag, discount, text and apply callback. The
            // remembered state is shared with the content through this lambda.
            f2_2.a(null,
                    r0.f_2.b(-1453971504,
                            new ActionButtons(onBack, 3),
                            composer),
                    null,
                    null,
                    null,
                    0,
                    topAppBarContainerColor,
                    0L,
                    null,
                    r0.f_2.b(424529893,
                            new PremiumScreen(couponSuccessMessage, loading, discount, onApplyCoupon, couponText, onCouponTextChange),
                            composer),
                    composer,
                    806879280,
                    445);

            $composer = composer;
        }

        // The restart block captures the original changed flags rather than $dirty, so a
        // recomposition started from this scope compares the parameters again from scratch.
        o1_2 endRestartGroup = $composer.r();
        if (endRestartGroup != null) {
            CouponSectionLambda block = new CouponSectionLambda(onBack, enabled, couponText, onCouponTextChange, discount, loading, onApplyCoupon, changed);
            endRestartGroup.d = block;
        }
    }
}
