/*
 * Composable body with two forms chosen by variant. Variant 0 lays out a full-width row holding a
 * circular lightning badge, the bold fastest-servers title and, when isFavorite is true, a heart
 * icon. Any other variant draws only a 20-unit heart whose tint depends on isFavorite. The row and
 * the badge are emitted as layout nodes directly through the composer, with the badge node nested
 * inside the row node, so each startReusableNode must be matched by an endNode in the same order.
 */
package app.servers.ui;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.RowScopeInstance;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.foundation.shape.RoundedCornerShapeKt;
import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.filled.FavoriteKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.draw.ClipKt;
import androidx.compose.ui.graphics.ColorKt;
import androidx.compose.ui.graphics.RectangleShapeKt;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.res.StringResources_androidKt;
import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.ui.unit.TextUnitKt;

import app.paywall.ComposeBridge;
import com.garsazo.app.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

public final class FastestServerCard implements Function2 {
    // 0: the fastest-server row, otherwise: the favorite icon.
    public final int variant;
    public final boolean isFavorite;

    public FastestServerCard(int variant, boolean isFavorite) {
        this.variant = variant;
        this.isFavorite = isFavorite;
    }

    @Override
    public final Object invoke(Object composerValue, Object changedValue) {
        switch (this.variant) {
            case 0:
                Composer composer = (Composer) composerValue;
                // When bit 0 of the changed mask is clear, bit 1 is set and the composer is
                // skipping, the whole group is skipped. For example, a mask of 2 skips and a mask
                // of 3 redraws.
                if ((((Number) changedValue).intValue() & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    Modifier cardModifier = ComposeBridge.padding(SizeKt.fillMaxSize(Modifier.Companion, 1.0F), 16, 0.0f);
                    Alignment.Vertical alignment = Alignment.Companion.getCenterVertically();
                    // Children are placed from the start and centred vertically, and this policy
                    // is given to the row node below.
                    MeasurePolicy defaultMinSize = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getStart(), alignment, composer, 48);
                    int compositeKeyHash = composer.getCompoundKeyHash();
                    CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
                    Modifier materialized = ComposedModifierKt.materializeModifier(composer, cardModifier);
                    // This one node constructor creates both the row node and the badge node.
                    Function0 factory = ComposeUiNode.Companion.getConstructor();
                    composer.startReusableNode();
                    // On first composition a new layout node is created; on recomposition the node
                    // already at this position is reused.
                    if (composer.getInserting()) {
                        composer.createNode(factory);
                    } else {
                        composer.useNode();
                    }
                    // The measure policy, composition locals, key hash and modifier are all set on
                    // the row node before any of its children are emitted.
                    ComposeBridge.set(composer, defaultMinSize, ComposeUiNode.Companion.getSetMeasurePolicy());
                    ComposeBridge.set(composer, localMap, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
                    Function2 setKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
                    // The key hash is written to the node only when inserting or when it differs
                    // from the remembered value, so an unchanged hash causes no node update.
                    if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), Integer.valueOf(compositeKeyHash))) {
                        composer.updateRememberedValue(compositeKeyHash); composer.apply(compositeKeyHash, setKeyHash);
                    }
                    ComposeBridge.set(composer, materialized, ComposeUiNode.Companion.getSetModifier());
                    Modifier.Companion baseModifier = Modifier.Companion;
                    // The badge is 40 units square and clipped to a circle, so the tinted
                    // background below fills a disc.
                    Modifier badgeModifier = ClipKt.clip(ComposeBridge.size(baseModifier, 40), RoundedCornerShapeKt.getCircleShape());
                    long signalColor = ServerListUiKt.OrangeColor;
                    // The background is the orange signal colour at 15% alpha; the same colour at
                    // full strength later tints the favourite icon.
                    Modifier badgeBackground = ComposeBridge.background(badgeModifier, ComposeBridge.copy(signalColor, 0.15f), RectangleShapeKt.getRectangleShape());
                    // A box policy that centres its single child, the lightning glyph.
                    MeasurePolicy defaultMinSize2 = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getCenter(), false);
                    int compositeKeyHash2 = composer.getCompoundKeyHash();
                    CompositionLocalMap localMap2 = composer.getCurrentCompositionLocalMap();
                    Modifier materialized2 = ComposedModifierKt.materializeModifier(composer, badgeBackground);
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(factory);
                    } else {
                        composer.useNode();
                    }
                    ComposeBridge.set(composer, defaultMinSize2, ComposeUiNode.Companion.getSetMeasurePolicy());
                    ComposeBridge.set(composer, localMap2, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
                    if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), Integer.valueOf(compositeKeyHash2))) {
                        composer.updateRememberedValue(compositeKeyHash2); composer.apply(compositeKeyHash2, setKeyHash);
                    }
                    ComposeBridge.set(composer, materialized2, ComposeUiNode.Companion.getSetModifier());
                    ComposeBridge.Text("⚡", null, 0L, TextUnitKt.getSp(20), null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 3078, 0, 131062);
                    // Closes the badge node, so the spacer and title that follow become children
                    // of the row.
                    composer.endNode();
                    SpacerKt.Spacer(ComposeBridge.width(Modifier.Companion, 12), composer, 6);
                    // Weight 1 with fill set to true gives the title all the width that the badge,
                    // the spacer and the optional icon leave, which pushes the icon to the row's
                    // end.
                    ComposeBridge.Text(StringResources_androidKt.stringResource(R.string.servers_fastest, composer, 0), RowScopeInstance.INSTANCE.weight(Modifier.Companion, 1.0f, true), ServerListUiKt.HeaderColor, TextUnitKt.getSp(18), null, FontWeight.Companion.getBold(), null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 200064, 0, 131024);
                    // The replace group keeps the slots of the conditional icon separate, so
                    // toggling isFavorite adds or removes only this group.
                    composer.startReplaceGroup(1547988683);
                    if (this.isFavorite) {
                        ComposeBridge.Icon(FavoriteKt.getFavorite(Icons.Filled.INSTANCE), null, ComposeBridge.size(baseModifier, 20), signalColor, composer, 3504, 0);
                    }
                    composer.endReplaceGroup();
                    // Closes the row node opened by the first startReusableNode.
                    composer.endNode();
                }
                return Unit.INSTANCE;
            default:
                Composer iconComposer = (Composer) composerValue;
                if ((((Number) changedValue).intValue() & 3) == 2 && iconComposer.getSkipping()) {
                    iconComposer.skipToGroupEnd();
                } else {
                    // The heart is tinted with a fixed colour when isFavorite is true and
                    // otherwise with the accent colour at 40% alpha; its content description comes
                    // from the cd_favorite string.
                    ComposeBridge.Icon(FavoriteKt.getFavorite(Icons.Filled.INSTANCE), StringResources_androidKt.stringResource(R.string.cd_favorite, iconComposer, 0), ComposeBridge.size(Modifier.Companion, 20), this.isFavorite ? ColorKt.Color(4294951175L) : ComposeBridge.copy(ServerListUiKt.AccentColor, 0.4f), iconComposer, 384, 0);
                }
                return Unit.INSTANCE;
        }
    }
}
