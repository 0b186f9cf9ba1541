package app.servers.ui;

import c1.ColorOps;
import c1.GraphicsUtils;

import com.garsazo.app.R;

import e8.Unit;

import g0.Icon2;
import g0.Text;

import g7.AppIcons;

import i2.FontWeights;

import i7.Clipping;

import j0.Composer;
import j0.ComposerHelpers;
import j0.LocalsMap;
import j0.RuntimeHelpers;

import r8.Function2;

import s.Arrangements;
import s.BoxLayout;
import s.RowLayout;
import s.RowPolicy;
import s.RowWeight;
import s.Spacer;

import s1.LayoutPolicy;

import s8.Intrinsics;

import u1.ComposeNodes;
import u1.NodeFactory;
import u1.NodeSetter;

import u8.UiRes;

import v0.Alignments;
import v0.ComposedModifiers;
import v0.EmptyModifier;
import v0.Modifier;
import v0.VerticalAlignment;

import x.Shapes;

/**
 * Variant 0 draws the fastest-server row with badge, title and optional favorite mark; any other
 * variant draws only the favorite icon.
 */
public final class FastestServerCard implements Function2 {
    // 0: the fastest-server row, otherwise: the favorite icon.
    public final int variant;
    public final boolean $isFavorite;

    public FastestServerCard(int variant, boolean $isFavorite) {
        this.variant = variant;
        this.$isFavorite = $isFavorite;
    }

    @Override
    public final Object invoke(Object p0, Object p1) {
        switch (this.variant) {
            case 0:
                Composer $composer = (Composer) p0;
                // Skips when no input changed and the composer allows skipping; otherwise the
                // whole row is emitted again.
                if ((((Number) p1).intValue() & 3) == 2 && $composer.getSkipping()) {
                    $composer.skipToGroupEnd();
                } else {
                    // Row fills the width with 16 horizontal padding and centres children
                    // vertically.
                    Modifier cardModifier = androidx.compose.foundation.layout.b_2.h(androidx.compose.foundation.layout.c_2.b, 16, 0.0f, 2);
                    VerticalAlignment alignment = Alignments.centerVertically;
                    RowPolicy defaultMinSize = RowLayout.rowPolicy(Arrangements.start, alignment, $composer, 48);
                    int compositeKeyHash = $composer.compositeKeyHash;
                    LocalsMap localMap = $composer.currentLocals();
                    Modifier materialized = ComposedModifiers.materialize($composer, cardModifier);
                    NodeFactory factory = ComposeNodes.constructor;
                    // Start, create-or-reuse, setters and end must stay paired; a missing end
                    // unbalances the slot table for everything that follows.
                    $composer.startReusableNode();
                    // While inserting, a new layout node is created; on recomposition the existing
                    // node is reused.
                    if ($composer.inserting) {
                        $composer.createNode(factory);
                    } else {
                        $composer.useNode();
                    }
                    ComposerHelpers.set($composer, defaultMinSize, ComposeNodes.setMeasurePolicy);
                    ComposerHelpers.set($composer, localMap, ComposeNodes.setLocals);
                    NodeSetter setKeyHash = ComposeNodes.setCompositeKeyHash;
                    // The key hash is rewritten only on insert or when the remembered value
                    // differs, avoiding needless node updates.
                    if ($composer.inserting || !Intrinsics.areEqual($composer.rememberedValue(), Integer.valueOf(compositeKeyHash))) {
                        RuntimeHelpers.updateCompositeKeyHash(compositeKeyHash, $composer, compositeKeyHash, setKeyHash);
                    }
                    ComposerHelpers.set($composer, materialized, ComposeNodes.setModifier);
                    EmptyModifier baseModifier = EmptyModifier.INSTANCE;
                    // Badge is a 40 circle filled with the medium signal colour at 15 percent
                    // alpha.
                    Modifier badgeModifier = Clipping.clip(androidx.compose.foundation.layout.c_2.g(baseModifier, 40), Shapes.circle);
                    long signalColor = ServerListUiKt.MediumSignalColor;
                    Modifier badgeBackground = androidx.compose.foundation.a_2.a(badgeModifier, ColorOps.withAlpha(0.15f, signalColor), GraphicsUtils.rectangleShape);
                    LayoutPolicy defaultMinSize2 = BoxLayout.measurePolicy(Alignments.center, false);
                    int compositeKeyHash2 = $composer.compositeKeyHash;
                    LocalsMap localMap2 = $composer.currentLocals();
                    Modifier materialized2 = ComposedModifiers.materialize($composer, badgeBackground);
                    $composer.startReusableNode();
                    if ($composer.inserting) {
                        $composer.createNode(factory);
                    } else {
                        $composer.useNode();
                    }
                    ComposerHelpers.set($composer, defaultMinSize2, ComposeNodes.setMeasurePolicy);
                    ComposerHelpers.set($composer, localMap2, ComposeNodes.setLocals);
                    if ($composer.inserting || !Intrinsics.areEqual($composer.rememberedValue(), Integer.valueOf(compositeKeyHash2))) {
                        RuntimeHelpers.updateCompositeKeyHash(compositeKeyHash2, $composer, compositeKeyHash2, setKeyHash);
                    }
                    ComposerHelpers.set($composer, materialized2, ComposeNodes.setModifier);
                    Text.render("⚡", null, 0L, UiRes.sp(20), null, null, 0L, null, 0L, 0, false, 0, 0, null, $composer, 3078, 0, 131062);
                    // Closes the badge box node opened above; true marks it as a node group.
                    $composer.end(true);
                    Spacer.place($composer, androidx.compose.foundation.layout.c_2.j(12));
                    // Weight 1 lets the title take the remaining width and pushes the favorite
                    // icon to the row's end.
                    Text.render(UiRes.stringRes(R.string.servers_fastest, $composer), RowWeight.weight(1.0f), ServerListUiKt.HeaderColor, UiRes.sp(18), FontWeights.bold, null, 0L, null, 0L, 0, false, 0, 0, null, $composer, 200064, 0, 131024);
                    // A replace group keeps the slot layout stable whether or not the favorite
                    // icon is shown.
                    $composer.startReplaceGroup(1547988683);
                    if (this.$isFavorite) {
                        Icon2.render(AppIcons.favoriteIcon(), null, androidx.compose.foundation.layout.c_2.g(baseModifier, 20), signalColor, $composer, 3504, 0);
                    }
                    // Ends the conditional group with false because it is not a node, then true
                    // closes the row node.
                    $composer.end(false);
                    $composer.end(true);
                }
                return Unit.INSTANCE;
            default:
                Composer $composer2 = (Composer) p0;
                if ((((Number) p1).intValue() & 3) == 2 && $composer2.getSkipping()) {
                    $composer2.skipToGroupEnd();
                } else {
                    // A favorite shows the fixed ARGB colour; otherwise the accent colour at 40
                    // percent alpha.
                    Icon2.render(AppIcons.favoriteIcon(), UiRes.stringRes(R.string.cd_favorite, $composer2), androidx.compose.foundation.layout.c_2.g(EmptyModifier.INSTANCE, 20), this.$isFavorite ? GraphicsUtils.argb(4294951175L) : ColorOps.withAlpha(0.4f, ServerListUiKt.AccentColor), $composer2, 384, 0);
                }
                return Unit.INSTANCE;
        }
    }
}
