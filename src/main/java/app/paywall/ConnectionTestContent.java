/*
 * Renders connection-status content for a Function2 slot. Kinds 0 and 1 show an auto or manual
 * mode label read from a UiState, and every other kind draws a ConnectionTestState. Idle and
 * Running both show a spinner row with a checking message, Success shows a centred column with a
 * route title and the current IP, and Error shows a message chosen by its kind. Row and column
 * nodes are emitted directly through the composer, so each branch must open a reusable node, set
 * its measure policy, composition locals, key hash and modifier, fill it, then close the node and
 * its replace group in that order.
 */
package app.paywall;

import com.garsazo.app.R;

import app.ui.settings.ConnectionTestError;
import app.ui.settings.ConnectionTestIdle;
import app.ui.settings.ConnectionTestRunning;
import app.ui.settings.ConnectionTestState;
import app.ui.settings.ConnectionTestSuccess;


import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.material3.ColorScheme;
import androidx.compose.material3.ColorSchemeKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.res.StringResources_androidKt;
import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.ui.unit.TextUnitKt;

import kotlin.NoWhenBranchMatchedException;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

public final class ConnectionTestContent implements Function2 {
    // 0 and 1 render the mode label for a UiState, anything else renders a ConnectionTestState
    public final int kind;
    /**
     * Untyped payload that the chosen branch casts: a UiState for kinds 0 and 1, a
     * ConnectionTestState otherwise. A wrong type throws ClassCastException.
     */
    public final Object value;

    public ConnectionTestContent(int kind, Object value) {
        this.kind = kind;
        this.value = value;
    }

    /**
     * Returns Unit on every path. If the Compose skip test passes, the branch skips to its group
     * end and emits nothing.
     */
    @Override
    public final Object invoke(Object composerValue, Object changedValue) {
        final Object value = this.value;
        Unit unit = Unit.INSTANCE;
        final Modifier.Companion companion = Modifier.Companion;
        switch (this.kind) {
            case 0:
                Composer composerImpl = (Composer) composerValue;
                if ((((Number) changedValue).intValue() & 3) != 2 || !composerImpl.getSkipping()) {
                    // autoMode true selects mode_auto, false selects mode_manual. The label is
                    // drawn in colorTealDark at 16 sp normal weight with 10 and 3 of padding. A
                    // null UiState fails when autoMode is read.
                    ComposeBridge.Text(StringResources_androidKt.stringResource(((UiState) value).autoMode ? R.string.mode_auto : R.string.mode_manual, composerImpl, 0), ComposeBridge.padding(companion, 10, 3), PaletteKt.colorTealDark, TextUnitKt.getSp(16), null, FontWeight.Companion.getNormal(), null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composerImpl, 200112, 0, 131024);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                break;
            // Kind 1 draws exactly what kind 0 draws; the two differ only in which caller
            // constructs them.
            case 1:
                Composer composerImpl2 = (Composer) composerValue;
                if ((((Number) changedValue).intValue() & 3) != 2 || !composerImpl2.getSkipping()) {
                    ComposeBridge.Text(StringResources_androidKt.stringResource(((UiState) value).autoMode ? R.string.mode_auto : R.string.mode_manual, composerImpl2, 0), ComposeBridge.padding(companion, 10, 3), PaletteKt.colorTealDark, TextUnitKt.getSp(16), null, FontWeight.Companion.getNormal(), null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composerImpl2, 200112, 0, 131024);
                } else {
                    composerImpl2.skipToGroupEnd();
                }
                break;
            default:
                // A null state is not equal to either singleton and matches neither instanceof
                // test, so it ends in NoWhenBranchMatchedException.
                ConnectionTestState connectionTestState = (ConnectionTestState) value;
                Composer composerImpl3 = (Composer) composerValue;
                if ((((Number) changedValue).intValue() & 3) != 2 || !composerImpl3.getSkipping()) {
                    // Idle and Running are singletons compared by equality, and both take the same
                    // spinner branch at the bottom. Only Success and Error fall through to the
                    // type tests.
                    if (!Intrinsics.areEqual(connectionTestState, ConnectionTestIdle.INSTANCE) && !Intrinsics.areEqual(connectionTestState, ConnectionTestRunning.INSTANCE)) {
                        if (!(connectionTestState instanceof ConnectionTestSuccess)) {
                            if (!(connectionTestState instanceof ConnectionTestError)) {
                                // The empty group is opened and closed before the throw, so the
                                // exception leaves no group unbalanced.
                                composerImpl3.startReplaceGroup(59129807);
                                composerImpl3.endReplaceGroup();
                                throw new NoWhenBranchMatchedException();
                            }
                            // Each state branch opens a replace group with its own key, so a
                            // change from one state to another replaces the slot contents instead
                            // of reusing the previous branch's.
                            composerImpl3.startReplaceGroup(1834481422);
                            // Only ordinals 0 and 1 are mapped; adding a kind constant without a
                            // branch here throws at composition.
                            int ordinal = ((ConnectionTestError) connectionTestState).kind.ordinal();
                            int messageId;
                            // Worked mapping: ordinal 0 selects conn_test_err_timeout and ordinal
                            // 1 selects conn_test_err_network.
                            if (ordinal != 0) {
                                if (ordinal != 1) {
                                    throw new NoWhenBranchMatchedException();
                                }
                                messageId = R.string.conn_test_err_network;
                            } else {
                                messageId = R.string.conn_test_err_timeout;
                            }
                            // The message is drawn at 16 sp in the onSurface colour of the theme's
                            // LocalColorScheme, read through consume.
                            ComposeBridge.Text(StringResources_androidKt.stringResource(messageId, composerImpl3, 0), null, ComposeBridge.onSurface((ColorScheme) composerImpl3.consume(ColorSchemeKt.getLocalColorScheme())), TextUnitKt.getSp(16), null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composerImpl3, 3072, 0, 131058);
                            composerImpl3.endReplaceGroup();
                        } else {
                            // Success lays out a column that stacks from the top and centres its
                            // children horizontally.
                            composerImpl3.startReplaceGroup(1833462514);
                            Arrangement.Vertical vertical = Arrangement.INSTANCE.getTop();
                            MeasurePolicy columnMeasurePolicy = ColumnKt.columnMeasurePolicy(vertical, Alignment.Companion.getCenterHorizontally(), composerImpl3, 0);
                            int compositeKeyHash = composerImpl3.getCompoundKeyHash();
                            CompositionLocalMap currentCompositionLocalMap = composerImpl3.getCurrentCompositionLocalMap();
                            Modifier materialize = ComposedModifierKt.materializeModifier(composerImpl3, companion);
                            ComposeUiNode.Companion.getClass();
                            Function0 nodeFactory = ComposeUiNode.Companion.getConstructor();
                            // When inserting, a new layout node is built from the ComposeUiNode
                            // constructor; on recomposition the existing node is reused in place.
                            composerImpl3.startReusableNode();
                            if (composerImpl3.getInserting()) {
                                composerImpl3.createNode(nodeFactory);
                            } else {
                                composerImpl3.useNode();
                            }
                            // The measure policy and resolved composition locals are set on every
                            // pass. Each must come before the children are emitted.
                            ComposeBridge.set(composerImpl3, columnMeasurePolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
                            ComposeBridge.set(composerImpl3, currentCompositionLocalMap, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
                            Function2 nodeBlock = ComposeUiNode.Companion.getSetCompositeKeyHash();
                            // The last key hash is kept as a remembered value, so the node is
                            // updated only on insertion or when the hash changes. For example, if
                            // 42 is remembered and 42 arrives again, nothing is applied.
                            if (composerImpl3.getInserting() || !Intrinsics.areEqual(composerImpl3.rememberedValue(), Integer.valueOf(compositeKeyHash))) {
                                composerImpl3.updateRememberedValue(Integer.valueOf(compositeKeyHash)); composerImpl3.apply(Integer.valueOf(compositeKeyHash), nodeBlock);
                            }
                            // The modifier is materialised against this composer and set last,
                            // after the other node properties.
                            ComposeBridge.set(composerImpl3, materialize, ComposeUiNode.Companion.getSetModifier());
                            ConnectionTestSuccess connectionTestSuccess = (ConnectionTestSuccess) connectionTestState;
                            boolean viaVpn = connectionTestSuccess.viaVpn;
                            // viaVpn picks both the title text and, below, its colour. The title
                            // is drawn at 18 sp medium weight.
                            String title = StringResources_androidKt.stringResource(viaVpn ? R.string.conn_test_via_vpn : R.string.conn_test_direct, composerImpl3, 0);
                            long titleSize = TextUnitKt.getSp(18);
                            long titleColor;
                            // Each colour read sits in its own replace group, so flipping viaVpn
                            // swaps one group for the other rather than sharing slots. The VPN
                            // route uses primary and the direct route uses onSurface.
                            if (viaVpn) {
                                composerImpl3.startReplaceGroup(-2091815075);
                                titleColor = ComposeBridge.primary((ColorScheme) composerImpl3.consume(ColorSchemeKt.getLocalColorScheme()));
                                composerImpl3.endReplaceGroup();
                            } else {
                                composerImpl3.startReplaceGroup(-2091712961);
                                titleColor = ComposeBridge.onSurface((ColorScheme) composerImpl3.consume(ColorSchemeKt.getLocalColorScheme()));
                                composerImpl3.endReplaceGroup();
                            }
                            ComposeBridge.Text(title, null, titleColor, titleSize, null, FontWeight.Companion.getMedium(), null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composerImpl3, 199680, 0, 131026);
                            // An 8-unit gap separates the title from the IP line.
                            SpacerKt.Spacer(ComposeBridge.height(companion, 8), composerImpl3, 6);
                            // The IP is passed as the only format argument of
                            // conn_test_current_ip.
                            String currentIp = StringResources_androidKt.stringResource(R.string.conn_test_current_ip, new Object[]{connectionTestSuccess.ip}, composerImpl3, 0);
                            // The IP line is drawn at 16 sp in onSurfaceVariant.
                            ComposeBridge.Text(currentIp, null, ComposeBridge.onSurfaceVariant((ColorScheme) composerImpl3.consume(ColorSchemeKt.getLocalColorScheme())), TextUnitKt.getSp(16), null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composerImpl3, 3072, 0, 131058);
                            // endNode() closes the node opened by startReusableNode; the following
                            // endReplaceGroup() closes the replace group.
                            composerImpl3.endNode();
                            composerImpl3.endReplaceGroup();
                        }
                    } else {
                        // Idle and Running share this row: a progress indicator centred
                        // vertically, a 12-unit gap, then the checking text.
                        composerImpl3.startReplaceGroup(1833039953);
                        Alignment.Vertical centerVertically = Alignment.Companion.getCenterVertically();
                        // The row arranges children from the start and centres them vertically.
                        // The node setup below follows the same order as the Success column.
                        MeasurePolicy rowMeasurePolicy = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getStart(), centerVertically, composerImpl3, 48);
                        int compositeKeyHash2 = composerImpl3.getCompoundKeyHash();
                        CompositionLocalMap currentCompositionLocalMap2 = composerImpl3.getCurrentCompositionLocalMap();
                        Modifier materialize2 = ComposedModifierKt.materializeModifier(composerImpl3, companion);
                        ComposeUiNode.Companion.getClass();
                        Function0 nodeFactory2 = ComposeUiNode.Companion.getConstructor();
                        composerImpl3.startReusableNode();
                        if (composerImpl3.getInserting()) {
                            composerImpl3.createNode(nodeFactory2);
                        } else {
                            composerImpl3.useNode();
                        }
                        ComposeBridge.set(composerImpl3, rowMeasurePolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
                        ComposeBridge.set(composerImpl3, currentCompositionLocalMap2, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
                        Function2 nodeBlock2 = ComposeUiNode.Companion.getSetCompositeKeyHash();
                        if (composerImpl3.getInserting() || !Intrinsics.areEqual(composerImpl3.rememberedValue(), Integer.valueOf(compositeKeyHash2))) {
                            composerImpl3.updateRememberedValue(Integer.valueOf(compositeKeyHash2)); composerImpl3.apply(Integer.valueOf(compositeKeyHash2), nodeBlock2);
                        }
                        ComposeBridge.set(composerImpl3, materialize2, ComposeUiNode.Companion.getSetModifier());
                        // The progress indicator is sized 20 on each side, which keeps it close to
                        // the 16 sp text beside it.
                        ComposeBridge.CircularProgressIndicator(ComposeBridge.size(companion, 20), 0L, 2, 0L, 0, composerImpl3, 390, 26);
                        SpacerKt.Spacer(ComposeBridge.width(Modifier.Companion, 12), composerImpl3, 6);
                        ComposeBridge.Text(StringResources_androidKt.stringResource(R.string.conn_test_checking, composerImpl3, 0), null, 0L, TextUnitKt.getSp(16), null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composerImpl3, 3072, 0, 131062);
                        composerImpl3.endNode();
                        composerImpl3.endReplaceGroup();
                    }
                } else {
                    // Reached only when the skip test passes; the previous output stays in place.
                    composerImpl3.skipToGroupEnd();
                }
                break;
        }
        return unit;
    }
}
