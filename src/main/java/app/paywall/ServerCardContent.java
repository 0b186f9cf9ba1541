package app.paywall;

import com.garsazo.app.R;

import app.connect.Server;

import checks.Intrinsics;

import format.ServerText;

import functions.Function2;

import graphics.ColorAlpha;

import lambdas.ComposableLambdas;

import lang.Unit;

import layout.Layouts;
import layout.RowLayout;
import layout.RowMeasurePolicy;
import layout.Spacer;

import material.Surface;
import material.Text;

import node.ComposeUi;
import node.ComposeUiNode;
import node.NodeBlock;
import node.NodeFactory;

import resources.Resources;

import runtime.Composer;
import runtime.ComposerHelper;
import runtime.CompositionLocalMap;
import runtime.Updater;

import shape.CornerSize;
import shape.RoundedCornerShape;
import shape.Shapes;

import text.FontWeight;

import ui.Alignments;
import ui.Modifier;
import ui.ModifierCompanion;
import ui.ModifierUtils;
import ui.VerticalAlignment;

/**
 * One Function2 class renders either server row; kind picks which, and the other fields feed
 * whichever branch runs.
 */
public final class ServerCardContent implements Function2 {
    // 0 renders the connected-server row, anything else the server picker row
    public final int kind;
    public final Server server;
    public final long color;
    public final UiState uiState;

    /**
     * The constructor takes kind last, unlike ConnectionTestContent, so call sites must pass
     * arguments in this order.
     */
    public ServerCardContent(Server server, long j, UiState uiState, int i) {
        this.kind = i;
        this.server = server;
        this.color = j;
        this.uiState = uiState;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Unit unit = Unit.INSTANCE;
        final UiState uiState = this.uiState;
        final long j = this.color;
        final Server server = this.server;
        ModifierCompanion companion = ModifierCompanion.INSTANCE;
        switch (this.kind) {
            case 0:
                Composer composer = (Composer) obj;
                // Skipped only when no input changed and the composer permits skipping; otherwise
                // the row is rebuilt.
                if ((((Number) obj2).intValue() & 3) != 2 || !composer.getSkipping()) {
                    // The same spacing is used for vertical padding and both gaps between flag,
                    // label and badge.
                    float spacing = 10;
                    Modifier padding = androidx.compose.foundation.layout.b_2.g(companion, 16, spacing);
                    VerticalAlignment centerVertically = Alignments.CenterVertically;
                    RowMeasurePolicy rowMeasurePolicy = RowLayout.rememberRowMeasurePolicy(Layouts.Default, centerVertically, composer, 48);
                    int i2 = composer.compoundKeyHash;
                    CompositionLocalMap currentCompositionLocalMap = composer.currentCompositionLocalMap();
                    Modifier materialize = ModifierUtils.materialize(composer, padding);
                    ComposeUiNode.Companion.getClass();
                    NodeFactory nodeFactory = ComposeUi.Constructor;
                    composer.startReusableNode();
                    if (composer.inserting) {
                        composer.createNode(nodeFactory);
                    } else {
                        composer.useNode();
                    }
                    Updater.set(composer, rowMeasurePolicy, ComposeUi.SetMeasurePolicy);
                    Updater.set(composer, currentCompositionLocalMap, ComposeUi.SetResolvedCompositionLocals);
                    NodeBlock nodeBlock = ComposeUi.SetCompositeKeyHash;
                    if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), i2)) {
                        ComposerHelper.reconcileKey(i2, composer, i2, nodeBlock);
                    }
                    Updater.set(composer, materialize, ComposeUi.SetModifier);
                    // A null server shows a fixed fallback glyph instead of a country flag.
                    Text.text(server != null ? ServerText.flagEmoji(server.countryCode) : "\ud83c\udff3", null, 0L, Resources.fontSize(22), null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 3072, 0, 131062);
                    Spacer.spacer(composer, androidx.compose.foundation.layout.c_2.j(spacing));
                    // The label lookup always runs inside one fixed group, so a null server gives
                    // an empty label without changing group structure.
                    composer.startReplaceGroup(1707369446);
                    String label = server != null ? ServerText.label(server, composer) : "";
                    composer.endGroup(false);
                    Text.text(label, null, PaletteKt.colorMintGreen, Resources.fontSize(20), FontWeight.Medium, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 200064, 0, 131026);
                    Spacer.spacer(composer, androidx.compose.foundation.layout.c_2.j(spacing));
                    RoundedCornerShape defaultShape = Shapes.Default;
                    // A 50 percent corner on every side turns the badge into a pill shape.
                    CornerSize cornerSize = new CornerSize(50);
                    // The badge tint is the card color at 15 percent alpha; its content is
                    // ConnectionTestContent kind 0 showing the auto or manual mode.
                    Surface.surface(null, new RoundedCornerShape(cornerSize, cornerSize, cornerSize, cornerSize), ColorAlpha.withAlpha(0.15f, j), 0L, 0.0f, 0.0f, null, ComposableLambdas.composableLambda(2133751111, new ConnectionTestContent(0, uiState), composer), composer, 12582912, 121);
                    composer.endGroup(true);
                } else {
                    composer.skipToGroupEnd();
                }
                break;
            default:
                Composer composer2 = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) != 2 || !composer2.getSkipping()) {
                    float spacing2 = 10;
                    Modifier padding2 = androidx.compose.foundation.layout.b_2.g(companion, 16, spacing2);
                    VerticalAlignment centerVertically2 = Alignments.CenterVertically;
                    RowMeasurePolicy rowMeasurePolicy2 = RowLayout.rememberRowMeasurePolicy(Layouts.Default, centerVertically2, composer2, 48);
                    int i3 = composer2.compoundKeyHash;
                    CompositionLocalMap currentCompositionLocalMap2 = composer2.currentCompositionLocalMap();
                    Modifier materialize2 = ModifierUtils.materialize(composer2, padding2);
                    ComposeUiNode.Companion.getClass();
                    NodeFactory nodeFactory2 = ComposeUi.Constructor;
                    composer2.startReusableNode();
                    if (composer2.inserting) {
                        composer2.createNode(nodeFactory2);
                    } else {
                        composer2.useNode();
                    }
                    Updater.set(composer2, rowMeasurePolicy2, ComposeUi.SetMeasurePolicy);
                    Updater.set(composer2, currentCompositionLocalMap2, ComposeUi.SetResolvedCompositionLocals);
                    NodeBlock nodeBlock2 = ComposeUi.SetCompositeKeyHash;
                    if (composer2.inserting || !Intrinsics.areEqual(composer2.rememberedValue(), i3)) {
                        ComposerHelper.reconcileKey(i3, composer2, i3, nodeBlock2);
                    }
                    Updater.set(composer2, materialize2, ComposeUi.SetModifier);
                    // The picker row uses a different fallback glyph than the connected row when
                    // no server is set.
                    Text.text(server != null ? ServerText.flagEmoji(server.countryCode) : "\ud83c\udf10", null, 0L, Resources.fontSize(22), null, null, 0L, null, 0L, 0, false, 0, 0, null, composer2, 3072, 0, 131062);
                    Spacer.spacer(composer2, androidx.compose.foundation.layout.c_2.j(spacing2));
                    String label2;
                    // Separate groups per branch let the label switch between server text and the
                    // select prompt without slot mismatch.
                    if (server != null) {
                        composer2.startReplaceGroup(1707437066);
                        label2 = ServerText.label(server, composer2);
                        composer2.endGroup(false);
                    } else {
                        composer2.startReplaceGroup(1707439132);
                        label2 = Resources.stringResource(R.string.action_select_server, composer2);
                        composer2.endGroup(false);
                    }
                    Text.text(label2, null, PaletteKt.colorDeepGreen, Resources.fontSize(20), FontWeight.Medium, null, 0L, null, 0L, 0, false, 0, 0, null, composer2, 200064, 0, 131026);
                    // The badge is wrapped in a group that is always opened and closed, so it can
                    // appear or vanish when server becomes null or non-null.
                    composer2.startReplaceGroup(1707447183);
                    if (server != null) {
                        Spacer.spacer(composer2, androidx.compose.foundation.layout.c_2.j(spacing2));
                        RoundedCornerShape defaultShape2 = Shapes.Default;
                        CornerSize cornerSize2 = new CornerSize(50);
                        Surface.surface(null, new RoundedCornerShape(cornerSize2, cornerSize2, cornerSize2, cornerSize2), ColorAlpha.withAlpha(0.15f, j), 0L, 0.0f, 0.0f, null, ComposableLambdas.composableLambda(1689843585, new ConnectionTestContent(1, uiState), composer2), composer2, 12582912, 121);
                    }
                    composer2.endGroup(false);
                    // Closes the row node opened by startReusableNode.
                    composer2.endGroup(true);
                } else {
                    composer2.skipToGroupEnd();
                }
                break;
        }
        return unit;
    }
}
