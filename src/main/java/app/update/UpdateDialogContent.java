/*
 * Compose content lambda with two bodies chosen by index. Index 0 renders the UpdateAvailable
 * state; any other index renders UpdateDownloading. Each body casts state directly, so pairing an
 * index with the wrong state subtype throws ClassCastException. Both bodies emit one Column-style
 * layout node inline. They follow the composer protocol: create or reuse the node, set its policy,
 * locals, key hash and modifier, add the children, then close with endNode.
 */
package app.update;

import app.paywall.ComposeBridge;
import com.garsazo.app.R;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.res.StringResources_androidKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class UpdateDialogContent implements Function2 {
    /**
     * Fixed at construction; it selects the body and must agree with the runtime type of state.
     */
    public final int index;
    public final UpdateState state;

    public UpdateDialogContent(UpdateState state, int index) {
        this.index = index;
        this.state = state;
    }

    @Override
    public final Object invoke(Object composerValue, Object changedValue) {
        int index = this.index;
        Unit unit = Unit.INSTANCE;
        Modifier modifier = Modifier.Companion;
        UpdateState state = this.state;
        switch (index) {
            // Body text of the "update available" dialog
            case 0: {
                Composer composer = (Composer) composerValue;
                // The low two bits of changedValue equal 2 only when the caller reports no changed
                // inputs. If the composer is also skipping, the whole body is replaced by
                // skipToGroupEnd.
                if ((((Number) changedValue).intValue() & 3) != 2 || !composer.getSkipping()) {
                    Arrangement.Vertical arrangement = Arrangement.INSTANCE.getTop();
                    MeasurePolicy measurePolicy = ColumnKt.columnMeasurePolicy(arrangement, Alignment.Companion.getStart(), composer, 0);
                    int keyHash = composer.getCompoundKeyHash();
                    CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
                    Modifier materialized = ComposedModifierKt.materializeModifier(composer, modifier);
                    ComposeUiNode.Companion.getClass();
                    Function0<ComposeUiNode> factory = ComposeUiNode.Companion.getConstructor();
                    composer.startReusableNode();
                    // A node is created on first composition and reused on recomposition, which
                    // keeps the slot table aligned with the emitted tree.
                    if (composer.getInserting()) {
                        composer.createNode(factory);
                    } else {
                        composer.useNode();
                    }
                    ComposeBridge.set(composer, measurePolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
                    ComposeBridge.set(composer, locals, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
                    Function2<ComposeUiNode, Integer, Unit> setKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
                    // The composite key hash is written to the node only on insertion or when it
                    // differs from the remembered one, which avoids redundant node updates.
                    if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), Integer.valueOf(keyHash))) {
                        composer.updateRememberedValue(keyHash);
                        composer.apply(keyHash, setKeyHash);
                    }
                    ComposeBridge.set(composer, materialized, ComposeUiNode.Companion.getSetModifier());
                    UpdateInfo info = ((UpdateAvailable) state).info;
                    // The version name fills the placeholder of the string resource, so the
                    // resource must accept one argument.
                    ComposeBridge.Text(StringResources_androidKt.stringResource(R.string.update_available_body, new Object[]{info.versionName}, composer, 0), null, 0, composer, 0);
                    // The notes block is conditional, so it sits in its own replace group to keep
                    // slot positions stable whether or not it is shown.
                    composer.startReplaceGroup(1425103446);
                    // Blank notes skip both the spacer and the text. This covers the empty default
                    // UpdateInfo uses when notes are absent, and whitespace-only notes.
                    if (!StringsKt.isBlank(info.releaseNotes)) {
                        SpacerKt.Spacer(ComposeBridge.height(modifier, 8), composer, 0);
                        ComposeBridge.Text(info.releaseNotes, null, 14, composer, 0);
                    }
                    composer.endReplaceGroup();
                    composer.endNode();
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            // Download progress text and progress bar
            default: {
                Composer composer = (Composer) composerValue;
                if ((((Number) changedValue).intValue() & 3) != 2 || !composer.getSkipping()) {
                    Arrangement.Vertical arrangement = Arrangement.INSTANCE.getTop();
                    MeasurePolicy measurePolicy = ColumnKt.columnMeasurePolicy(arrangement, Alignment.Companion.getStart(), composer, 0);
                    int keyHash = composer.getCompoundKeyHash();
                    CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
                    Modifier materialized = ComposedModifierKt.materializeModifier(composer, modifier);
                    ComposeUiNode.Companion.getClass();
                    Function0<ComposeUiNode> factory = ComposeUiNode.Companion.getConstructor();
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(factory);
                    } else {
                        composer.useNode();
                    }
                    ComposeBridge.set(composer, measurePolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
                    ComposeBridge.set(composer, locals, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
                    Function2<ComposeUiNode, Integer, Unit> setKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
                    if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), Integer.valueOf(keyHash))) {
                        composer.updateRememberedValue(keyHash);
                        composer.apply(keyHash, setKeyHash);
                    }
                    ComposeBridge.set(composer, materialized, ComposeUiNode.Companion.getSetModifier());
                    UpdateDownloading updateDownloading = (UpdateDownloading) state;
                    ComposeBridge.Text(StringResources_androidKt.stringResource(R.string.update_downloading_body, new Object[]{updateDownloading.progress}, composer, 0), null, 0, composer, 0);
                    SpacerKt.Spacer(ComposeBridge.height(modifier, 12), composer, 0);
                    // Zero progress shows an indeterminate bar. For a 10,485,760-byte file, the
                    // first 32,768-byte chunk gives 100 × 32768 / 10485760 = 0, so the bar stays
                    // indeterminate until 1% is reached.
                    if (updateDownloading.progress > 0) {
                        composer.startReplaceGroup(1229571655);
                        composer.startReplaceGroup(1425139600);
                        // changed compares state with the last value stored in this slot. A new
                        // UpdateDownloading with a different percentage therefore rebuilds the
                        // provider, and an equal one reuses the remembered provider.
                        boolean changed = composer.changed(state);
                        Object remembered = composer.rememberedValue();
                        if (changed || remembered == Composer.Companion.getEmpty()) {
                            remembered = new DownloadProgressFraction(1, state);
                            composer.updateRememberedValue(remembered);
                        }
                        // The bar calls this provider for its value instead of receiving a number,
                        // so the remembered instance must track the current state.
                        Function0 progressProvider = (Function0) remembered;
                        composer.endReplaceGroup();
                        ComposeBridge.LinearProgressIndicator(progressProvider, SizeKt.fillMaxWidth(modifier, 1f), composer, 48);
                        composer.endReplaceGroup();
                    } else {
                        composer.startReplaceGroup(1229800032);
                        ComposeBridge.LinearProgressIndicator(SizeKt.fillMaxWidth(modifier, 1f), composer, 6);
                        composer.endReplaceGroup();
                    }
                    composer.endNode();
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
        }
    }
}
