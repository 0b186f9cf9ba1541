/*
 * Renders the contents of a server card for a Function2 slot: a row holding a flag glyph, a server
 * label and usually a rounded pill that embeds ConnectionTestContent's mode label. Kind 0 draws
 * the row in colorMintGreen and always shows the pill. Any other kind draws it in colorDeepGreen,
 * shows a select-server prompt when server is null, and shows the pill only when a server is set.
 * The row node is emitted directly through the composer: it is opened, configured, filled and then
 * closed. All four fields are fixed at construction and read on every pass.
 */
package app.paywall;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.foundation.shape.CornerSizeKt;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.res.StringResources_androidKt;
import androidx.compose.ui.unit.TextUnitKt;
import kotlin.jvm.functions.Function0;

import com.garsazo.app.R;

import app.model.Server;

import kotlin.jvm.internal.Intrinsics;

import util.ServerText;

import kotlin.jvm.functions.Function2;

import kotlin.Unit;

import androidx.compose.ui.node.ComposeUiNode;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;

import androidx.compose.foundation.shape.CornerSize;
import androidx.compose.foundation.shape.RoundedCornerShape;

import androidx.compose.ui.text.font.FontWeight;

import androidx.compose.ui.Modifier;

public final class ServerCardContent implements Function2 {
    // 0 renders the connected-server row, anything else the server picker row
    public final int kind;
    /**
     * May be null. Each branch then falls back to a fixed glyph, and to either an empty label or a
     * prompt.
     */
    public final Server server;
    /**
     * Base colour for the pill background. It is combined with 0.15f through ComposeBridge.copy.
     */
    public final long color;
    /**
     * Not read here beyond being handed to the embedded ConnectionTestContent, which reads its
     * autoMode.
     */
    public final UiState uiState;

    public ServerCardContent(Server server, long color, UiState uiState, int kind) {
        this.kind = kind;
        this.server = server;
        this.color = color;
        this.uiState = uiState;
    }

    /**
     * Returns Unit on every path. Both branches use the same Compose skip test on the low two bits
     * of the changed mask.
     */
    @Override
    public final Object invoke(Object composerValue, Object changedValue) {
        Unit unit = Unit.INSTANCE;
        final UiState uiState = this.uiState;
        final long color = this.color;
        final Server server = this.server;
        Modifier.Companion companion = Modifier.Companion;
        switch (this.kind) {
            case 0:
                Composer composer = (Composer) composerValue;
                if ((((Number) changedValue).intValue() & 3) != 2 || !composer.getSkipping()) {
                    // The single value 10 serves as the second padding argument and as every gap
                    // in the row, so changing it resizes all of them together.
                    float spacing = 10;
                    Modifier padding = ComposeBridge.padding(companion, 16, spacing);
                    Alignment.Vertical centerVertically = Alignment.Companion.getCenterVertically();
                    // The row arranges children from the start and centres them vertically.
                    MeasurePolicy rowMeasurePolicy = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getStart(), centerVertically, composer, 48);
                    int compositeKeyHash = composer.getCompoundKeyHash();
                    CompositionLocalMap currentCompositionLocalMap = composer.getCurrentCompositionLocalMap();
                    Modifier materialize = ComposedModifierKt.materializeModifier(composer, padding);
                    ComposeUiNode.Companion.getClass();
                    Function0 nodeFactory = ComposeUiNode.Companion.getConstructor();
                    // A new row node is created on insertion; on recomposition the existing node
                    // is reused.
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(nodeFactory);
                    } else {
                        composer.useNode();
                    }
                    ComposeBridge.set(composer, rowMeasurePolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
                    ComposeBridge.set(composer, currentCompositionLocalMap, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
                    Function2 nodeBlock = ComposeUiNode.Companion.getSetCompositeKeyHash();
                    // The key hash is applied to the node only on insertion or when it differs
                    // from the remembered one, which avoids an apply call on every recomposition.
                    if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), compositeKeyHash)) {
                        composer.updateRememberedValue(compositeKeyHash); composer.apply(compositeKeyHash, nodeBlock);
                    }
                    // The padded modifier is materialised and set after the measure policy and
                    // locals, before any child is emitted.
                    ComposeBridge.set(composer, materialize, ComposeUiNode.Companion.getSetModifier());
                    // With a server, the flag is derived from its countryCode. Without one, a
                    // fixed fallback glyph is shown. Both are drawn at 22 sp.
                    ComposeBridge.Text(server != null ? ServerText.flagEmoji(server.countryCode) : "\ud83c\udff3", null, 0L, TextUnitKt.getSp(22), null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 3072, 0, 131062);
                    SpacerKt.Spacer(ComposeBridge.width(Modifier.Companion, spacing), composer, 0);
                    // In this branch one group key wraps both outcomes. A null server yields an
                    // empty label, so the mint-green text still takes its place in the row.
                    composer.startReplaceGroup(1707369446);
                    String label = server != null ? ServerText.label(server, composer, 0) : "";
                    composer.endReplaceGroup();
                    ComposeBridge.Text(label, null, PaletteKt.colorMintGreen, TextUnitKt.getSp(20), null, FontWeight.Companion.getMedium(), null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 200064, 0, 131026);
                    SpacerKt.Spacer(ComposeBridge.width(Modifier.Companion, spacing), composer, 0);
                    // CornerSize(50) is a percentage, so each corner's radius is half the shape's
                    // shorter side. For example, a pill 24 high gets radius 12, which fully rounds
                    // both ends.
                    CornerSize cornerSize = CornerSizeKt.CornerSize(50);
                    // The Surface's content is a remembered ConnectionTestContent of kind 0, which
                    // draws the auto or manual label from uiState inside the tinted pill.
                    ComposeBridge.Surface(null, new RoundedCornerShape(cornerSize, cornerSize, cornerSize, cornerSize), ComposeBridge.copy(0.15f, color), 0L, 0.0f, 0.0f, null, (Function2) ComposableLambdaKt.rememberComposableLambda(2133751111, true, new ConnectionTestContent(0, uiState), composer, 54), composer, 12582912, 121);
                    // Closes the row node opened by startReusableNode. The Surface is its last
                    // child.
                    composer.endNode();
                } else {
                    composer.skipToGroupEnd();
                }
                break;
            default:
                Composer composer2 = (Composer) composerValue;
                if ((((Number) changedValue).intValue() & 3) != 2 || !composer2.getSkipping()) {
                    float spacing2 = 10;
                    Modifier padding2 = ComposeBridge.padding(companion, 16, spacing2);
                    Alignment.Vertical centerVertically2 = Alignment.Companion.getCenterVertically();
                    MeasurePolicy rowMeasurePolicy2 = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getStart(), centerVertically2, composer2, 48);
                    int compositeKeyHash2 = composer2.getCompoundKeyHash();
                    CompositionLocalMap currentCompositionLocalMap2 = composer2.getCurrentCompositionLocalMap();
                    Modifier materialize2 = ComposedModifierKt.materializeModifier(composer2, padding2);
                    ComposeUiNode.Companion.getClass();
                    Function0 nodeFactory2 = ComposeUiNode.Companion.getConstructor();
                    composer2.startReusableNode();
                    if (composer2.getInserting()) {
                        composer2.createNode(nodeFactory2);
                    } else {
                        composer2.useNode();
                    }
                    ComposeBridge.set(composer2, rowMeasurePolicy2, ComposeUiNode.Companion.getSetMeasurePolicy());
                    ComposeBridge.set(composer2, currentCompositionLocalMap2, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
                    Function2 nodeBlock2 = ComposeUiNode.Companion.getSetCompositeKeyHash();
                    if (composer2.getInserting() || !Intrinsics.areEqual(composer2.rememberedValue(), compositeKeyHash2)) {
                        composer2.updateRememberedValue(compositeKeyHash2); composer2.apply(compositeKeyHash2, nodeBlock2);
                    }
                    ComposeBridge.set(composer2, materialize2, ComposeUiNode.Companion.getSetModifier());
                    // This branch uses a different fallback glyph when no server is set.
                    ComposeBridge.Text(server != null ? ServerText.flagEmoji(server.countryCode) : "\ud83c\udf10", null, 0L, TextUnitKt.getSp(22), null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer2, 3072, 0, 131062);
                    SpacerKt.Spacer(ComposeBridge.width(Modifier.Companion, spacing2), composer2, 0);
                    String label2;
                    // Each label source gets its own group key, so switching between the server
                    // label and the select-server prompt replaces the group instead of reusing its
                    // slots.
                    if (server != null) {
                        composer2.startReplaceGroup(1707437066);
                        label2 = ServerText.label(server, composer2, 0);
                        composer2.endReplaceGroup();
                    } else {
                        composer2.startReplaceGroup(1707439132);
                        label2 = StringResources_androidKt.stringResource(R.string.action_select_server, composer2, 0);
                        composer2.endReplaceGroup();
                    }
                    ComposeBridge.Text(label2, null, PaletteKt.colorDeepGreen, TextUnitKt.getSp(20), null, FontWeight.Companion.getMedium(), null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer2, 200064, 0, 131026);
                    // This group is opened whether or not a server is set, so the row's group
                    // structure stays the same. Only its contents, the gap and the pill, appear or
                    // vanish.
                    composer2.startReplaceGroup(1707447183);
                    if (server != null) {
                        SpacerKt.Spacer(ComposeBridge.width(Modifier.Companion, spacing2), composer2, 0);
                        CornerSize cornerSize2 = CornerSizeKt.CornerSize(50);
                        // Kind 1 of ConnectionTestContent draws the same mode label as kind 0.
                        ComposeBridge.Surface(null, new RoundedCornerShape(cornerSize2, cornerSize2, cornerSize2, cornerSize2), ComposeBridge.copy(0.15f, color), 0L, 0.0f, 0.0f, null, (Function2) ComposableLambdaKt.rememberComposableLambda(1689843585, true, new ConnectionTestContent(1, uiState), composer2, 54), composer2, 12582912, 121);
                    }
                    composer2.endReplaceGroup();
                    // Closes the row node; the conditional group above is already closed.
                    composer2.endNode();
                } else {
                    composer2.skipToGroupEnd();
                }
                break;
        }
        return unit;
    }
}
