/*
 * Content body of the log screen's scaffold, called with the scaffold padding. If the log list is
 * empty it shows a centred message; otherwise it shows a LazyColumn of the entries. Logs come from
 * the MutableState passed in and are read during composition, so a new list causes this body to
 * recompose. The empty branch emits a Box layout node directly, setting measure policy,
 * composition locals, key hash and modifier in turn. The list branch remembers its item builder
 * keyed on the logs state.
 */
package app.ui.settings;

import app.ui.list.ListContentLambdas;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.lazy.LazyDslKt;
import androidx.compose.foundation.lazy.LazyListState;
import androidx.compose.material3.ColorScheme;
import androidx.compose.material3.ColorSchemeKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.res.StringResources_androidKt;
import androidx.compose.ui.unit.TextUnitKt;

import app.paywall.ComposeBridge;

import com.garsazo.app.R;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

public final class LogListContent implements Function3 {
    /**
     * Supplied by the caller and passed unchanged to LazyColumn.
     */
    public final LazyListState listState;
    /**
     * Holds the list of log entries, which is cast to List when read.
     */
    public final MutableState logs$delegate;

    public LogListContent(LazyListState listState, MutableState logs) {
        this.listState = listState;
        this.logs$delegate = logs;
    }

    @Override
    public final Object invoke(Object paddingValue, Object composerValue, Object changedValue) {
        PaddingValues padding = (PaddingValues) paddingValue;
        Composer composer = (Composer) composerValue;
        int changed = ((Number) changedValue).intValue();
        Intrinsics.checkNotNullParameter(padding, "padding");
        // When bits 6 of changed are 0, the padding's status is unknown, so
        // composer.changed(padding) adds 4 if it changed or 2 if it did not. Example: changed = 16
        // with the same padding gives 18, and 18 & 19 = 18, which skips; with new padding it gives
        // 20, and 20 & 19 = 16, which draws.
        if ((((changed & 6) == 0 ? changed | (composer.changed(padding) ? 4 : 2) : changed) & 19) != 18 || !composer.getSkipping()) {
            MutableState logs = this.logs$delegate;
            // An empty list goes to the message branch, and any entries go to the LazyColumn.
            if (((List) logs.getValue()).isEmpty()) {
                // Each branch uses its own group key, so switching between empty and non-empty
                // replaces the content instead of reusing the other branch's slots.
                composer.startReplaceGroup(1132484493);
                // The box fills the space first and is then inset by the scaffold padding.
                Modifier boxModifier = PaddingKt.padding(SizeKt.fillMaxSize(Modifier.Companion, 1.0f), padding);
                // The box centres its single text child.
                MeasurePolicy measurePolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getCenter(), false);
                // This hash is written to the node further down, but only when it differs from the
                // remembered one.
                int compositeKeyHash = composer.getCompoundKeyHash();
                CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
                Modifier materialized = ComposedModifierKt.materializeModifier(composer, boxModifier);
                ComposeUiNode.Companion.getClass();
                Function0 nodeFactory = ComposeUiNode.Companion.getConstructor();
                // When inserting, a new node is created from nodeFactory; otherwise useNode reuses
                // the existing node from the previous composition.
                composer.startReusableNode();
                if (composer.getInserting()) {
                    composer.createNode(nodeFactory);
                } else {
                    composer.useNode();
                }
                // The node's properties are set in this order: measure policy, composition locals,
                // key hash, then modifier.
                ComposeBridge.set(composer, measurePolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
                ComposeBridge.set(composer, localMap, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
                Function2 setKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
                // The remembered slot holds the last hash applied. The setter runs only for a new
                // node or a changed hash.
                if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), Integer.valueOf(compositeKeyHash))) {
                    composer.updateRememberedValue(Integer.valueOf(compositeKeyHash)); composer.apply(Integer.valueOf(compositeKeyHash), setKeyHash);
                }
                ComposeBridge.set(composer, materialized, ComposeUiNode.Companion.getSetModifier());
                // The text colour is taken from the current ColorScheme, read through
                // LocalColorScheme.
                long color = ComposeBridge.onSurfaceVariant((ColorScheme) composer.consume(ColorSchemeKt.getLocalColorScheme()));
                // The message is the vpn_log_empty string at 15 sp.
                ComposeBridge.Text(StringResources_androidKt.stringResource(R.string.vpn_log_empty, composer, 0), null, color, TextUnitKt.getSp(15), null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 3072, 0, 131058);
                // endNode() pairs with startReusableNode() above and endReplaceGroup() pairs with
                // startReplaceGroup(1132484493). Both must stay.
                composer.endNode();
                composer.endReplaceGroup();
            } else {
                // Group for the non-empty branch, using a key distinct from the empty branch's.
                composer.startReplaceGroup(1132894189);
                Modifier listModifier = ComposeBridge.padding(PaddingKt.padding(SizeKt.fillMaxSize(Modifier.Companion, 1.0f), padding), 10, 0.0F);
                Arrangement.Horizontal arrangement = Arrangement.INSTANCE.getStart();
                // Passed to LazyColumn as the vertical spacing between items.
                Arrangement.Vertical verticalArrangement = ComposeBridge.spacedBy(1);
                // This inner group wraps the remembered item builder so its slot stays in the same
                // place on every pass.
                composer.startReplaceGroup(-794729729);
                boolean logsChanged = composer.changed(logs);
                Object content = composer.rememberedValue();
                // The list content is rebuilt only when logs changes or the slot is empty.
                if (logsChanged || content == Composer.Companion.getEmpty()) {
                    // Because the remember is keyed on the logs state object, a different state
                    // object produces a new builder, while the same object keeps the stored one.
                    content = new ListContentLambdas(logs, 1);
                    composer.updateRememberedValue(content);
                }
                Function1 listContent = (Function1) content;
                composer.endReplaceGroup();
                LazyDslKt.LazyColumn(listModifier, this.listState, null, false, verticalArrangement, null, null, true, listContent, composer, 24576, 236);
                composer.endReplaceGroup();
            }
        } else {
            // When skipped, the previous message or list stays in place unchanged.
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
