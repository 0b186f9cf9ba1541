/*
 * Builds two Jetpack Compose screens by driving the Composer runtime directly rather than through
 * composable calls. PremiumComparison emits a card-like column that holds a header row, a divider,
 * and one row per feature comparing a free value with a premium value. Every layout node is opened
 * with startReusableNode, configured with a measure policy, composition locals, composite key hash
 * and modifier, then filled with children and closed with endNode in reverse order of opening.
 * CouponScreen works out per-parameter change flags, keeps a saveable state seeded from enabled
 * and discount, and passes that state and the coupon callbacks into the body of a Scaffold. Both
 * functions run inside a restart group and register a restart block so the runtime can recompose
 * each one on its own.
 */
package app.premium;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.RowScopeInstance;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.filled.CheckKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.ColorKt;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.res.StringResources_androidKt;
import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.ui.unit.TextUnitKt;

import app.paywall.ComposeBridge;
import com.garsazo.app.R;

import app.paywall.ActionButtons;
import app.util.AppUtils;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

/** Premium comparison table (free vs premium) and coupon screen. */
public abstract class PremiumScreenKt {

    public static final int $stable = 0;
    /**
     * Shared colors for the comparison table; they are created once when the class loads and are
     * read only by PremiumComparison.
     */
    public static final long DarkGreen = ColorKt.Color(4281019179L);
    public static final long HighlightGold = ColorKt.Color(4294956800L);
    public static final long CardBorder = ColorKt.Color(4294966759L);
    public static final long MutedGray = ColorKt.Color(4288323750L);
    public static final long PremiumGold = ColorKt.Color(4294956800L);
    public static final long TealAccent = ColorKt.Color(4281316439L);

    static {
        ColorKt.Color(4294309365L);
    }

    /**
     * Draws the comparison card from a fixed list of five features. Apart from changed it takes no
     * inputs, so on recomposition it can only skip or redraw the same content.
     */
    public static final void PremiumComparison(int changed, Composer composer) {
        Alignment.Vertical centerVertically = Alignment.Companion.getCenterVertically();
        // This key must pair with endRestartGroup below, and that call runs on both the skip path
        // and the draw path.
        composer.startRestartGroup(341315755);
        // With no flags from the caller and a composer that may skip, nothing here can differ from
        // the last pass, so the whole group is reused.
        if (changed == 0 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // Each Feature holds three string resource ids, read below as labelRes, freeRes and
            // proRes. The list order is the row order on screen.
            Iterable<Feature> features = CollectionsKt.listOf(new Feature[]{
                    new Feature(R.string.premium_feature_servers, R.string.premium_val_servers_free, R.string.premium_val_servers_pro),
                    new Feature(R.string.premium_feature_traffic, R.string.premium_val_traffic_free, R.string.premium_val_traffic_pro),
                    new Feature(R.string.premium_feature_ads, R.string.premium_val_ads_free, R.string.premium_val_ads_pro),
                    new Feature(R.string.premium_feature_speed, R.string.premium_val_speed_free, R.string.premium_val_speed_pro),
                    new Feature(R.string.premium_feature_devices, R.string.premium_val_devices_free, R.string.premium_val_devices_pro)
            });

            {
                Modifier tableWidth = SizeKt.fillMaxWidth(Modifier.Companion, 1.0f);
                long backgroundColor = ComposeBridge.White;
                // This value is used as the card's corner radius and also as the horizontal
                // padding of the header and of each feature row.
                float cornerPadding = 12;
                Modifier tableBackground = ComposeBridge.background(tableWidth, backgroundColor, ComposeBridge.RoundedCornerShape(cornerPadding));
                Arrangement.Horizontal arrangement = Arrangement.INSTANCE.getStart();
                // Outer vertical column. It stays open through the header, the divider and every
                // feature row, and is closed by the last endNode of the method.
                MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), Alignment.Companion.getStart(), composer, 0);
                int columnKeyHash = composer.getCompoundKeyHash();
                CompositionLocalMap columnLocals = composer.getCurrentCompositionLocalMap();
                // Modifiers are materialized against the current composer before the node is
                // created, so composed modifiers resolve in this position.
                Modifier columnMaterialized = ComposedModifierKt.materializeModifier(composer, tableBackground);
                ComposeUiNode.Companion.getClass();
                Function0 constructor = ComposeUiNode.Companion.getConstructor();
                composer.startReusableNode();
                // On the first composition a fresh node is built from the shared constructor. On
                // later passes the existing node at this slot is reused and only its properties
                // are updated.
                if (composer.getInserting()) {
                    composer.createNode(constructor);
                } else {
                    composer.useNode();
                }
                Function2 setMeasurePolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
                ComposeBridge.set(composer, columnPolicy, setMeasurePolicy);
                Function2 setLocalMap = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
                ComposeBridge.set(composer, columnLocals, setLocalMap);
                Function2 setCompositeKey = ComposeUiNode.Companion.getSetCompositeKeyHash();
                boolean inserting = composer.getInserting();
                // The composite key hash is remembered in a slot so that it is pushed to the node
                // only on insert or when the hash at this position has changed. This skips a
                // redundant apply on each recomposition.
                if (inserting || !Intrinsics.areEqual(composer.rememberedValue(), Integer.valueOf(columnKeyHash))) {
                    composer.updateRememberedValue(Integer.valueOf(columnKeyHash));
                composer.apply(Integer.valueOf(columnKeyHash), setCompositeKey);
                }
                Function2 setModifier = ComposeUiNode.Companion.getSetModifier();
                ComposeBridge.set(composer, columnMaterialized, setModifier);

                {
                    // Header row, padded like the feature rows so that its columns line up with
                    // them.
                    Modifier headerWidth = SizeKt.fillMaxWidth(Modifier.Companion, 1.0f);
                    Modifier headerModifier = ComposeBridge.padding(headerWidth, cornerPadding, 10);
                    MeasurePolicy headerPolicy = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getStart(), Alignment.Companion.getTop(), composer, 0);
                    int headerKeyHash = composer.getCompoundKeyHash();
                    CompositionLocalMap headerLocals = composer.getCurrentCompositionLocalMap();
                    Modifier headerMaterialized = ComposedModifierKt.materializeModifier(composer, headerModifier);
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(constructor);
                    } else {
                        composer.useNode();
                    }
                    ComposeBridge.set(composer, headerPolicy, setMeasurePolicy);
                    ComposeBridge.set(composer, headerLocals, setLocalMap);
                    if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), Integer.valueOf(headerKeyHash))) {
                        composer.updateRememberedValue(Integer.valueOf(headerKeyHash));
                composer.apply(Integer.valueOf(headerKeyHash), setCompositeKey);
                    }
                    ComposeBridge.set(composer, headerMaterialized, setModifier);
                    // Weights split each row 1.5 : 1 : 1. For example, a 350 px row gives 150 px
                    // to the label column and 100 px to each plan column. This spacer reserves the
                    // label column's share so that the plan headers sit above their values.
                    SpacerKt.Spacer(RowScopeInstance.INSTANCE.weight(Modifier.Companion, 1.5f, true), composer, 0);
                    Modifier freeHeaderWeight = RowScopeInstance.INSTANCE.weight(Modifier.Companion, 1.0f, true);

                    // Free plan header, weighted 1 to match the free value column in each feature
                    // row.
                    ComposeBridge.Text(StringResources_androidKt.stringResource(R.string.premium_plan_free, composer, 0), freeHeaderWeight, MutedGray, TextUnitKt.getSp(14), null, FontWeight.Companion.getMedium(), null, 0L, null, 3, 0L, 0, false, 0, 0, null, null, composer, 200064, 0, 130512);
                    Modifier premiumHeaderWeight = RowScopeInstance.INSTANCE.weight(Modifier.Companion, 1.0f, true);
                    // Premium header box, weighted 1 like the free header, with a rounded
                    // background built from PremiumGold and 0.15f through ComposeBridge.copy.
                    Modifier badgeBackground = ComposeBridge.background(premiumHeaderWeight, ComposeBridge.copy(0.15f, PremiumGold), ComposeBridge.RoundedCornerShape(6));
                    // The box centers its one child, the icon-and-label row opened below.
                    MeasurePolicy badgePolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getCenter(), false);
                    int badgeKeyHash = composer.getCompoundKeyHash();
                    CompositionLocalMap badgeLocals = composer.getCurrentCompositionLocalMap();
                    Modifier badgeMaterialized = ComposedModifierKt.materializeModifier(composer, badgeBackground);
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(constructor);
                    } else {
                        composer.useNode();
                    }
                    ComposeBridge.set(composer, badgePolicy, setMeasurePolicy);
                    ComposeBridge.set(composer, badgeLocals, setLocalMap);
                    if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), Integer.valueOf(badgeKeyHash))) {
                        composer.updateRememberedValue(Integer.valueOf(badgeKeyHash));
                composer.apply(Integer.valueOf(badgeKeyHash), setCompositeKey);
                    }
                    ComposeBridge.set(composer, badgeMaterialized, setModifier);

                    {
                        Modifier badgeRowModifier = ComposeBridge.padding(Modifier.Companion, 0, 4);
                        // Centered row placing the premium icon, a 3-unit gap and the premium
                        // label side by side inside the badge.
                        MeasurePolicy badgeRowPolicy = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getCenter(), centerVertically, composer, 54);
                        int badgeRowKeyHash = composer.getCompoundKeyHash();
                        CompositionLocalMap badgeRowLocals = composer.getCurrentCompositionLocalMap();
                        Modifier badgeRowMaterialized = ComposedModifierKt.materializeModifier(composer, badgeRowModifier);
                        composer.startReusableNode();
                        if (composer.getInserting()) {
                            composer.createNode(constructor);
                        } else {
                            composer.useNode();
                        }
                        ComposeBridge.set(composer, badgeRowPolicy, setMeasurePolicy);
                        ComposeBridge.set(composer, badgeRowLocals, setLocalMap);
                        if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), Integer.valueOf(badgeRowKeyHash))) {
                            composer.updateRememberedValue(Integer.valueOf(badgeRowKeyHash));
                composer.apply(Integer.valueOf(badgeRowKeyHash), setCompositeKey);
                        }
                        ComposeBridge.set(composer, badgeRowMaterialized, setModifier);
                        // The icon and the label share illustrationColor, so the badge is drawn in
                        // a single color.
                        ImageVector premiumIcon = AppUtils.getPremiumIcon();
                        long illustrationColor = PremiumGold;
                        ComposeBridge.Icon(premiumIcon, null, ComposeBridge.size(Modifier.Companion, 14), illustrationColor, composer, 3504, 0);
                        SpacerKt.Spacer(ComposeBridge.width(Modifier.Companion, 3), composer, 0);

                        ComposeBridge.Text(StringResources_androidKt.stringResource(R.string.premium_plan_premium, composer, 0), null, illustrationColor, TextUnitKt.getSp(14), null, FontWeight.Companion.getMedium(), null, 0L, null, 3, 0L, 0, false, 0, 0, null, null, composer, 200064, 0, 130514);
                        // Nodes close in reverse order of opening: first the badge row, then the
                        // badge box, then the header row. The outer column stays open for the rows
                        // below.
                        composer.endNode();
                        composer.endNode();
                        composer.endNode();
                        // Weight used by both value columns of every feature row, matching the
                        // weight of 1 on the header columns.
                        float scale = 1.0f;
                        // Divider between the header and the first feature row.
                        ComposeBridge.HorizontalDivider(null, 0.0f, ColorKt.Color(4293848814L), composer, 384, 3);

                        // The loop emits as many rows as there are features, so it is wrapped in
                        // one replace group keyed by this constant. It must be closed by
                        // endReplaceGroup before the column ends.
                        composer.startReplaceGroup(-1964534021);
                        // Each pass emits one row: a weighted label, a weighted free value, and a
                        // weighted centered box holding a check icon and the premium value,
                        // followed by a divider.
                        for (Feature feature : features) {
                            Modifier rowWidth = SizeKt.fillMaxWidth(Modifier.Companion, 1.0f);
                            Modifier rowModifier = ComposeBridge.padding(rowWidth, cornerPadding, 10);
                            MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getStart(), centerVertically, composer, 48);
                            int rowKeyHash = composer.getCompoundKeyHash();
                            CompositionLocalMap rowLocals = composer.getCurrentCompositionLocalMap();
                            Modifier rowMaterialized = ComposedModifierKt.materializeModifier(composer, rowModifier);
                            composer.startReusableNode();
                            if (composer.getInserting()) {
                                composer.createNode(constructor);
                            } else {
                                composer.useNode();
                            }
                            ComposeBridge.set(composer, rowPolicy, setMeasurePolicy);
                            ComposeBridge.set(composer, rowLocals, setLocalMap);
                            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), Integer.valueOf(rowKeyHash))) {
                                composer.updateRememberedValue(Integer.valueOf(rowKeyHash));
                composer.apply(Integer.valueOf(rowKeyHash), setCompositeKey);
                            }
                            ComposeBridge.set(composer, rowMaterialized, setModifier);
                            Modifier labelWeight = RowScopeInstance.INSTANCE.weight(Modifier.Companion, 1.5f, true);
                            long featureColor = DarkGreen;
                            // Feature label in DarkGreen, weighted 1.5 so that it lines up under
                            // the header spacer.
                            ComposeBridge.Text(StringResources_androidKt.stringResource(feature.labelRes, composer, 0), labelWeight, featureColor, TextUnitKt.getSp(14), null, null, null, 0L, null, 0, 0L, 0, false, 0, 0, null, null, composer, 3456, 0, 131056);
                            Modifier freeWeight = RowScopeInstance.INSTANCE.weight(Modifier.Companion, scale, true);

                            // Free plan value in MutedGray. It has a plain text, with no icon in
                            // front.
                            ComposeBridge.Text(StringResources_androidKt.stringResource(feature.freeRes, composer, 0), freeWeight, MutedGray, TextUnitKt.getSp(13), null, null, null, 0L, null, 3, 0L, 0, false, 0, 0, null, null, composer, 3456, 0, 130544);
                            Modifier valueWeight = RowScopeInstance.INSTANCE.weight(Modifier.Companion, scale, true);
                            // Inner row that centers the check icon and the premium text within
                            // the premium column's share of the row width.
                            MeasurePolicy valueRowPolicy = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getCenter(), centerVertically, composer, 54);
                            int valueKeyHash = composer.getCompoundKeyHash();
                            CompositionLocalMap valueLocals = composer.getCurrentCompositionLocalMap();
                            Modifier valueMaterialized = ComposedModifierKt.materializeModifier(composer, valueWeight);
                            composer.startReusableNode();
                            if (composer.getInserting()) {
                                composer.createNode(constructor);
                            } else {
                                composer.useNode();
                            }
                            ComposeBridge.set(composer, valueRowPolicy, setMeasurePolicy);
                            ComposeBridge.set(composer, valueLocals, setLocalMap);
                            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), Integer.valueOf(valueKeyHash))) {
                                composer.updateRememberedValue(Integer.valueOf(valueKeyHash));
                composer.apply(Integer.valueOf(valueKeyHash), setCompositeKey);
                            }
                            ComposeBridge.set(composer, valueMaterialized, setModifier);
                            // Every premium value is marked with the same TealAccent check icon,
                            // whatever the feature.
                            ComposeBridge.Icon(CheckKt.getCheck(Icons.Filled.INSTANCE), null, ComposeBridge.size(Modifier.Companion, 14), TealAccent, composer, 3504, 0);
                            SpacerKt.Spacer(ComposeBridge.width(Modifier.Companion, 3), composer, 0);
                            ComposeBridge.Text(StringResources_androidKt.stringResource(feature.proRes, composer, 0), null, featureColor, TextUnitKt.getSp(13), null, FontWeight.Companion.getLight(), null, 0L, null, 0, 0L, 0, false, 0, 0, null, null, composer, 200064, 0, 131026);
                            // The first endNode closes the inner value row and the second closes
                            // the feature row, leaving the column ready for the next feature.
                            composer.endNode();
                            composer.endNode();
                            // A divider follows every feature row, including the last one.
                            ComposeBridge.HorizontalDivider(null, 0.5f, ColorKt.Color(4293848814L), composer, 432, 1);
                        }
                        // Closes the loop's replace group and then the outer column, which was the
                        // last node still open.
                        composer.endReplaceGroup();
                        composer.endNode();
                    }
                }
            }
        }
        // Returns null when nothing read a state value in this scope. In that case there is
        // nothing to restart and no block is registered.
        ScopeUpdateScope blockScopeUpdateScope = composer.endRestartGroup();
        if (blockScopeUpdateScope != null) {
            // The restart block carries the original changed value. Re-invoking it rebuilds the
            // whole comparison table from the same fixed feature list.
            PremiumComparisonRestart scopeUpdate = new PremiumComparisonRestart(changed, 8);
            blockScopeUpdateScope.updateScope(scopeUpdate);
        }
    }

    /**
     * Renders the coupon screen. Only discount may be null; a null in any other object parameter
     * fails the checks below with an exception before anything is composed. enabled is used only
     * to seed the saved state and in the restart block, and is never passed on to the Scaffold.
     */
    public static final void CouponScreen(Function0 onBack, boolean enabled, String couponText, Function1 onCouponTextChange, Float discount, boolean loading, Function0 onApplyCoupon, Composer composer, int changed) {
        Intrinsics.checkNotNullParameter(onBack, "onBack");
        Intrinsics.checkNotNullParameter(couponText, "couponText");
        Intrinsics.checkNotNullParameter(onCouponTextChange, "onCouponTextChange");
        Intrinsics.checkNotNullParameter(onApplyCoupon, "onApplyCoupon");

        Composer $composer;
        // Both branches assign $composer, so the endRestartGroup below runs exactly once for this
        // start call.
        composer.startRestartGroup(414589460);

        // Bit flags recording which parameters changed since the last composition
        int $dirty = changed
                | (composer.changedInstance(onBack) ? 4 : 2)
                | (composer.changed(enabled) ? 32 : 16)
                | (composer.changed(couponText) ? 256 : 128)
                | (composer.changedInstance(onCouponTextChange) ? 2048 : 1024)
                | (composer.changed(discount) ? 16384 : 8192)
                | (composer.changed(loading) ? 131072 : 65536)
                | (composer.changedInstance(onApplyCoupon) ? 1048576 : 524288);

        // The masked dirty bits are compared against a fixed pattern. Only on a match, and while
        // the composer allows skipping, is the previous output kept without calling Scaffold
        // again.
        if ((599187 & $dirty) == 599186 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            $composer = composer;
        }
        else {
            // An empty input array is passed to rememberSaveable, so no keys are supplied on that
            // call.
            Object[] args = new Object[0];
            composer.startReplaceGroup(-31996123);
            // The masks isolate the flag groups for enabled and for discount, and each test is
            // true when that group holds the changed value set above (32 for enabled, 16384 for
            // discount). The non-short-circuit | evaluates both tests.
            boolean argInvalidated = (($dirty & 112) == 32)
                    | (($dirty & 57344) == 16384);
            Object argNext = composer.rememberedValue();
            // An empty slot (Composer.Companion.getEmpty()) means this is the first composition at this position, so
            // the initializer must be created and stored here even when nothing is flagged as
            // changed.
            if (argInvalidated || argNext == Composer.Companion.getEmpty()) {
                argNext = new CouponStateLambda(enabled, discount);
                composer.updateRememberedValue(argNext);
            }
            Function0 stateInit = (Function0) argNext;
            composer.endReplaceGroup();

            // The saved state comes from the remembered initializer. Its MutableState is shared
            // with the content lambda, which can read and update it across recompositions.
            MutableState couponSuccessMessage = (MutableState) ComposeBridge.rememberSaveable(args, null, null, stateInit, composer, 0, 6);

            // Literal color passed to Scaffold below, not one of the named constants.
            long topAppBarContainerColor = ColorKt.Color(4294309365L);

            // The second argument is the top bar, built from ActionButtons with onBack. The last
            // lambda is the body, built from PremiumScreen with the saved state, loading,
            // discount, both coupon callbacks and the current coupon text.
            // rememberComposableLambda keeps one lambda instance per key and updates what it
            // captures on each pass.
            ComposeBridge.Scaffold(null,
                    (Function2) ComposableLambdaKt.rememberComposableLambda(-1453971504, true,
                            new ActionButtons(onBack, 3),
                            composer, 54),
                    null,
                    null,
                    null,
                    0,
                    topAppBarContainerColor,
                    0L,
                    null,
                    (Function3) ComposableLambdaKt.rememberComposableLambda(424529893, true,
                            new PremiumScreen(couponSuccessMessage, loading, discount, onApplyCoupon, couponText, onCouponTextChange),
                            composer, 54),
                    composer,
                    806879280,
                    445);

            $composer = composer;
        }

        // On the skip path this still closes the group, so the start and end calls stay balanced.
        ScopeUpdateScope endRestartGroup = $composer.endRestartGroup();
        if (endRestartGroup != null) {
            // The restart block captures every argument and the caller's original changed value
            // rather than $dirty. On a restart the change flags are worked out again from scratch.
            CouponSectionLambda block = new CouponSectionLambda(onBack, enabled, couponText, onCouponTextChange, discount, loading, onApplyCoupon, changed);
            endRestartGroup.updateScope(block);
        }
    }
}
