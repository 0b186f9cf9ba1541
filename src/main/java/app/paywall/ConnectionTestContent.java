package app.paywall;

import com.garsazo.app.R;

import app.ui.settings.ConnectionTestError;
import app.ui.settings.ConnectionTestIdle;
import app.ui.settings.ConnectionTestRunning;
import app.ui.settings.ConnectionTestState;
import app.ui.settings.ConnectionTestSuccess;

import checks.Intrinsics;

import errors.NoWhenBranchMatchedException;

import functions.Function2;

import lang.Unit;

import layout.Arrangement;
import layout.ColumnLayout;
import layout.ColumnMeasurePolicy;
import layout.Layouts;
import layout.RowLayout;
import layout.RowMeasurePolicy;
import layout.Spacer;

import material.LocalThemeColors;
import material.ProgressIndicator;
import material.Text;
import material.ThemeColors;

import node.ComposeUi;
import node.ComposeUiNode;
import node.NodeBlock;
import node.NodeFactory;

import resources.Resources;

import runtime.Composer;
import runtime.ComposerHelper;
import runtime.CompositionLocalMap;
import runtime.Updater;

import text.FontWeight;

import ui.Alignments;
import ui.Modifier;
import ui.ModifierCompanion;
import ui.ModifierUtils;
import ui.VerticalAlignment;

/**
 * One Function2 class serves several composable bodies; kind picks the body and value carries its
 * input, so value must match the type the chosen branch casts it to.
 */
public final class ConnectionTestContent implements Function2 {
    // 0 and 1 render the mode label for a UiState, anything else renders a ConnectionTestState
    public final int kind;
    public final Object value;

    public ConnectionTestContent(int i, Object obj) {
        this.kind = i;
        this.value = obj;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // value is read once into a local; a wrong type for the kind only fails at the cast inside
        // the chosen branch.
        final Object obj3 = this.value;
        Unit unit = Unit.INSTANCE;
        final ModifierCompanion companion = ModifierCompanion.INSTANCE;
        switch (this.kind) {
            case 0:
                Composer composerImpl = (Composer) obj;
                // The low two bits of the changed flags equal 2 only when no argument changed; the
                // body is skipped only then and only while the composer allows skipping.
                if ((((Number) obj2).intValue() & 3) != 2 || !composerImpl.getSkipping()) {
                    // Cases 0 and 1 render the same label; they differ only in which call site
                    // builds them.
                    Text.text(Resources.stringResource(((UiState) obj3).autoMode ? R.string.mode_auto : R.string.mode_manual, composerImpl), androidx.compose.foundation.layout.b_2.g(companion, 10, 3), PaletteKt.colorTealDark, Resources.fontSize(16), FontWeight.Normal, null, 0L, null, 0L, 0, false, 0, 0, null, composerImpl, 200112, 0, 131024);
                } else {
                    // Skipping must still consume this group so the composer stays aligned with
                    // the slot table.
                    composerImpl.skipToGroupEnd();
                }
                break;
            case 1:
                Composer composerImpl2 = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) != 2 || !composerImpl2.getSkipping()) {
                    Text.text(Resources.stringResource(((UiState) obj3).autoMode ? R.string.mode_auto : R.string.mode_manual, composerImpl2), androidx.compose.foundation.layout.b_2.g(companion, 10, 3), PaletteKt.colorTealDark, Resources.fontSize(16), FontWeight.Normal, null, 0L, null, 0L, 0, false, 0, 0, null, composerImpl2, 200112, 0, 131024);
                } else {
                    composerImpl2.skipToGroupEnd();
                }
                break;
            default:
                // This cast throws ClassCastException if the kind is not 0 or 1 and value is not a
                // ConnectionTestState.
                ConnectionTestState connectionTestState = (ConnectionTestState) obj3;
                Composer composerImpl3 = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) != 2 || !composerImpl3.getSkipping()) {
                    // Idle and Running share the spinner branch below, so an idle test already
                    // shows the checking row.
                    if (!Intrinsics.areEqual(connectionTestState, ConnectionTestIdle.INSTANCE) && !Intrinsics.areEqual(connectionTestState, ConnectionTestRunning.INSTANCE)) {
                        if (!(connectionTestState instanceof ConnectionTestSuccess)) {
                            if (!(connectionTestState instanceof ConnectionTestError)) {
                                // Even the failing path opens and closes its replace group before
                                // throwing, keeping group starts and ends paired.
                                composerImpl3.startReplaceGroup(59129807);
                                composerImpl3.endGroup(false);
                                throw new NoWhenBranchMatchedException();
                            }
                            composerImpl3.startReplaceGroup(1834481422);
                            // Only ordinals 0 and 1 are mapped; adding a reason constant without a
                            // branch here throws at composition.
                            int ordinal = ((ConnectionTestError) connectionTestState).reason.ordinal();
                            int messageId;
                            if (ordinal != 0) {
                                if (ordinal != 1) {
                                    throw new NoWhenBranchMatchedException();
                                }
                                messageId = R.string.conn_test_err_network;
                            } else {
                                messageId = R.string.conn_test_err_timeout;
                            }
                            Text.text(Resources.stringResource(messageId, composerImpl3), null, ((ThemeColors) composerImpl3.consume(LocalThemeColors.INSTANCE)).onSurface, Resources.fontSize(16), null, null, 0L, null, 0L, 0, false, 0, 0, null, composerImpl3, 3072, 0, 131058);
                            composerImpl3.endGroup(false);
                        } else {
                            // Each state branch uses its own replace-group key so switching states
                            // replaces rather than reuses the slots.
                            composerImpl3.startReplaceGroup(1833462514);
                            Arrangement vertical = Layouts.Default;
                            ColumnMeasurePolicy columnMeasurePolicy = ColumnLayout.rememberColumnMeasurePolicy(Alignments.CenterHorizontally, composerImpl3, 0);
                            int i4 = composerImpl3.compoundKeyHash;
                            CompositionLocalMap currentCompositionLocalMap = composerImpl3.currentCompositionLocalMap();
                            Modifier materialize = ModifierUtils.materialize(composerImpl3, companion);
                            ComposeUiNode.Companion.getClass();
                            NodeFactory nodeFactory = ComposeUi.Constructor;
                            // Node setup order: create or reuse the node, then set measure policy,
                            // locals, key hash and modifier before emitting children.
                            composerImpl3.startReusableNode();
                            if (composerImpl3.inserting) {
                                composerImpl3.createNode(nodeFactory);
                            } else {
                                composerImpl3.useNode();
                            }
                            Updater.set(composerImpl3, columnMeasurePolicy, ComposeUi.SetMeasurePolicy);
                            Updater.set(composerImpl3, currentCompositionLocalMap, ComposeUi.SetResolvedCompositionLocals);
                            NodeBlock nodeBlock = ComposeUi.SetCompositeKeyHash;
                            // The key hash is only rewritten on insert or when the remembered
                            // value differs, avoiding redundant node updates.
                            if (composerImpl3.inserting || !Intrinsics.areEqual(composerImpl3.rememberedValue(), i4)) {
                                ComposerHelper.reconcileKey(i4, composerImpl3, i4, nodeBlock);
                            }
                            Updater.set(composerImpl3, materialize, ComposeUi.SetModifier);
                            ConnectionTestSuccess connectionTestSuccess = (ConnectionTestSuccess) connectionTestState;
                            boolean z = connectionTestSuccess.viaVpn;
                            String title = Resources.stringResource(z ? R.string.conn_test_via_vpn : R.string.conn_test_direct, composerImpl3);
                            long titleSize = Resources.fontSize(18);
                            long titleColor;
                            // The color read is wrapped in its own group per branch, so toggling
                            // viaVpn swaps groups instead of misaligning the consume.
                            if (z) {
                                composerImpl3.startReplaceGroup(-2091815075);
                                titleColor = ((ThemeColors) composerImpl3.consume(LocalThemeColors.INSTANCE)).primary;
                                composerImpl3.endGroup(false);
                            } else {
                                composerImpl3.startReplaceGroup(-2091712961);
                                titleColor = ((ThemeColors) composerImpl3.consume(LocalThemeColors.INSTANCE)).onSurface;
                                composerImpl3.endGroup(false);
                            }
                            Text.text(title, null, titleColor, titleSize, FontWeight.Medium, null, 0L, null, 0L, 0, false, 0, 0, null, composerImpl3, 199680, 0, 131026);
                            Spacer.spacer(composerImpl3, androidx.compose.foundation.layout.c_2.b(companion, 8));
                            // The IP is passed as a format argument, so the string resource must
                            // contain a placeholder for it.
                            String currentIp = Resources.stringResourceArgs(R.string.conn_test_current_ip, new Object[]{connectionTestSuccess.ip}, composerImpl3);
                            Text.text(currentIp, null, ((ThemeColors) composerImpl3.consume(LocalThemeColors.INSTANCE)).onSurfaceVariant, Resources.fontSize(16), null, null, 0L, null, 0L, 0, false, 0, 0, null, composerImpl3, 3072, 0, 131058);
                            // endGroup(true) closes the node opened by startReusableNode; the
                            // following endGroup(false) closes the replace group.
                            composerImpl3.endGroup(true);
                            composerImpl3.endGroup(false);
                        }
                    } else {
                        composerImpl3.startReplaceGroup(1833039953);
                        VerticalAlignment centerVertically = Alignments.CenterVertically;
                        // The 48 flag marks the vertical alignment argument as a static value.
                        RowMeasurePolicy rowMeasurePolicy = RowLayout.rememberRowMeasurePolicy(Layouts.Default, centerVertically, composerImpl3, 48);
                        int i5 = composerImpl3.compoundKeyHash;
                        CompositionLocalMap currentCompositionLocalMap2 = composerImpl3.currentCompositionLocalMap();
                        Modifier materialize2 = ModifierUtils.materialize(composerImpl3, companion);
                        ComposeUiNode.Companion.getClass();
                        NodeFactory nodeFactory2 = ComposeUi.Constructor;
                        composerImpl3.startReusableNode();
                        if (composerImpl3.inserting) {
                            composerImpl3.createNode(nodeFactory2);
                        } else {
                            composerImpl3.useNode();
                        }
                        Updater.set(composerImpl3, rowMeasurePolicy, ComposeUi.SetMeasurePolicy);
                        Updater.set(composerImpl3, currentCompositionLocalMap2, ComposeUi.SetResolvedCompositionLocals);
                        NodeBlock nodeBlock2 = ComposeUi.SetCompositeKeyHash;
                        if (composerImpl3.inserting || !Intrinsics.areEqual(composerImpl3.rememberedValue(), i5)) {
                            ComposerHelper.reconcileKey(i5, composerImpl3, i5, nodeBlock2);
                        }
                        Updater.set(composerImpl3, materialize2, ComposeUi.SetModifier);
                        // A 20-unit circular indicator sits left of the checking text with a
                        // 12-unit gap.
                        ProgressIndicator.circular(androidx.compose.foundation.layout.c_2.g(companion, 20), 0L, 2, 0L, 0, composerImpl3, 390);
                        Spacer.spacer(composerImpl3, androidx.compose.foundation.layout.c_2.j(12));
                        Text.text(Resources.stringResource(R.string.conn_test_checking, composerImpl3), null, 0L, Resources.fontSize(16), null, null, 0L, null, 0L, 0, false, 0, 0, null, composerImpl3, 3072, 0, 131062);
                        // Node group first, then the replace group, mirroring the order they were
                        // opened.
                        composerImpl3.endGroup(true);
                        composerImpl3.endGroup(false);
                    }
                } else {
                    composerImpl3.skipToGroupEnd();
                }
                break;
        }
        return unit;
    }
}
