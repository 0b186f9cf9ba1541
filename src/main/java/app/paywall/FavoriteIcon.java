/*
 * Composable content that emits one layout node, centered like a Box, holding the filled heart
 * icon at size 34 tinted with the color captured at construction. Invoke either skips the whole
 * group when the runtime allows it or walks the node protocol: start a reusable node, create or
 * reuse it, push measure policy, composition locals, composite key and modifier into it, emit the
 * icon as its child, then end the node.
 */
package app.paywall;

import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.filled.FavoriteKt;

import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import kotlin.jvm.functions.Function0;



import kotlin.jvm.functions.Function2;

import kotlin.Unit;

import kotlin.jvm.internal.Intrinsics;

public final class FavoriteIcon implements Function2 {
    public final long color;

    public FavoriteIcon(long color) {
        this.color = color;
    }

    @Override
    public final Object invoke(Object composerValue, Object changedValue) {
        Composer composer = (Composer) composerValue;
        // Skips only when the low two bits of the changed mask equal 2 and the composer reports it
        // may skip; a mask of 0, for example, always renders.
        if ((((Number) changedValue).intValue() & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // Lays out a box node and places the heart icon inside it.
            MeasurePolicy measurePolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getCenter(), false);
            int compositeKey = composer.getCompoundKeyHash();
            CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            Modifier.Companion modifier = Modifier.Companion;
            Modifier materialized = ComposedModifierKt.materializeModifier(composer, modifier);
            ComposeUiNode.Companion.getClass();
            Function0 factory = ComposeUiNode.Companion.getConstructor();
            composer.startReusableNode();
            // A new node is created only while the composer is inserting; on recomposition the
            // existing node is reused instead.
            if (composer.getInserting()) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            ComposeBridge.set(composer, measurePolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
            ComposeBridge.set(composer, localMap, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
            Function2 setKey = ComposeUiNode.Companion.getSetCompositeKeyHash();
            // The key is written only on insertion or when it differs from the remembered one; if
            // 42 was remembered and the key is still 42, nothing is applied.
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), Integer.valueOf(compositeKey))) {
                composer.updateRememberedValue(compositeKey); composer.apply(compositeKey, setKey);
            }
            ComposeBridge.set(composer, materialized, ComposeUiNode.Companion.getSetModifier());
            // The shared Icons.Filled.Favorite vector (built once by the icons library).
            ImageVector icon = FavoriteKt.getFavorite(Icons.Filled.INSTANCE);
            ComposeBridge.Icon(icon, null, ComposeBridge.size(modifier, 34), this.color, composer, 432, 0);
            // Must come after the icon call so the icon is emitted inside this node.
            composer.endNode();
        }
        return Unit.INSTANCE;
    }
}
