package app.ui.settings;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.material3.RadioButtonKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.unit.TextUnitKt;

import app.paywall.ComposeBridge;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class LanguageListContent implements Function2 {
    public final String selectedTag;
    public final Function1 onSelect;
    public final String fallbackLabel;

    public LanguageListContent(String selectedTag, Function1 onSelect, String fallbackLabel) {
        this.selectedTag = selectedTag;
        this.onSelect = onSelect;
        this.fallbackLabel = fallbackLabel;
    }

    @Override
    public final Object invoke(Object composerValue, Object changedValue) {
        Composer composer = (Composer) composerValue;
        // When the low two bits of the changed flags equal 2, no input changed. If the composer
        // can also skip, the whole group is reused and nothing is emitted.
        if ((((Number) changedValue).intValue() & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            Arrangement.Vertical arrangement = Arrangement.INSTANCE.getTop();
            MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(arrangement, Alignment.Companion.getStart(), composer, 0);
            int keyHash = composer.getCompoundKeyHash();
            CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            Modifier columnModifier = ComposedModifierKt.materializeModifier(composer, Modifier.Companion);
            ComposeUiNode.Companion.getClass();
            Function0 constructor = ComposeUiNode.Companion.getConstructor();
            // Opens the column's layout node. While inserting, a new node is created from the
            // constructor; otherwise the existing node is reused. The node then receives its
            // measure policy, composition locals, key hash and modifier, and it stays open until
            // the endNode at the end.
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            ComposeBridge.set(composer, columnPolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
            ComposeBridge.set(composer, localMap, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
            Function2 keyHashSetter = ComposeUiNode.Companion.getSetCompositeKeyHash();
            // The key hash is written to the node only on insert or when it differs from the
            // remembered hash, which avoids a redundant apply on every recomposition.
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), Integer.valueOf(keyHash))) {
                composer.updateRememberedValue(Integer.valueOf(keyHash)); composer.apply(Integer.valueOf(keyHash), keyHashSetter);
            }
            ComposeBridge.set(composer, columnModifier, ComposeUiNode.Companion.getSetModifier());
            // Replace group around the loop, so the set of rows can change between recompositions
            // without disturbing the surrounding slots.
            composer.startReplaceGroup(-73250999);
            for (LangOption langOption : (List<LangOption>) SettingsScreenKt.languageOptions) {
                // A null tag matches only a null selection. A non-null tag matches ignoring case,
                // so a selectedTag of "EN-us" selects the tag "en-US".
                boolean selected = langOption.tag == null ? selectedTag == null : selectedTag != null && StringsKt.equals(selectedTag, langOption.tag, true);
                Modifier rowModifier = ComposeBridge.height(SizeKt.fillMaxWidth(Modifier.Companion, 1.0f), 52);
                composer.startReplaceGroup(1962166958);
                Function1 onSelect = this.onSelect;
                // The row's click lambda is rebuilt only when onSelect or this option has changed,
                // or when no value is remembered yet. Otherwise the same instance is reused, which
                // keeps the clickable modifier stable.
                boolean rowChanged = composer.changed(onSelect) | composer.changed(langOption);
                Object onClick = composer.rememberedValue();
                Object empty = Composer.Companion.getEmpty();
                if (rowChanged || onClick == empty) {
                    onClick = new LangSelectLambda(onSelect, langOption, 0);
                    composer.updateRememberedValue(onClick);
                }
                composer.endReplaceGroup();
                Modifier clickModifier = ComposeBridge.clickable(rowModifier, true, null, null, (Function0) onClick);
                Alignment.Vertical centerVertically = Alignment.Companion.getCenterVertically();
                MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getStart(), centerVertically, composer, 48);
                int rowKeyHash = composer.getCompoundKeyHash();
                CompositionLocalMap rowLocalMap = composer.getCurrentCompositionLocalMap();
                Modifier rowMaterialized = ComposedModifierKt.materializeModifier(composer, clickModifier);
                ComposeUiNode.Companion.getClass();
                Function0 rowConstructor = ComposeUiNode.Companion.getConstructor();
                // Opens the row node, following the same create-or-reuse and property-setting
                // steps as the column node above.
                composer.startReusableNode();
                if (composer.getInserting()) {
                    composer.createNode(rowConstructor);
                } else {
                    composer.useNode();
                }
                ComposeBridge.set(composer, rowPolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
                ComposeBridge.set(composer, rowLocalMap, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
                Function2 rowKeyHashSetter = ComposeUiNode.Companion.getSetCompositeKeyHash();
                if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), Integer.valueOf(rowKeyHash))) {
                    composer.updateRememberedValue(Integer.valueOf(rowKeyHash)); composer.apply(Integer.valueOf(rowKeyHash), rowKeyHashSetter);
                }
                ComposeBridge.set(composer, rowMaterialized, ComposeUiNode.Companion.getSetModifier());
                composer.startReplaceGroup(1953146477);
                // The radio button gets its own remembered callback of kind 1 in a separate group,
                // so the row and the button each own one slot; both call onSelect with the same
                // tag.
                boolean buttonChanged = composer.changed(onSelect) | composer.changed(langOption);
                Object option = composer.rememberedValue();
                if (buttonChanged || option == empty) {
                    option = new LangSelectLambda(onSelect, langOption, 1);
                    composer.updateRememberedValue(option);
                }
                composer.endReplaceGroup();
                RadioButtonKt.RadioButton(selected, (Function0) option, null, false, null, null, composer, 0, 60);
                SpacerKt.Spacer(ComposeBridge.width(Modifier.Companion, 8), composer, 6);
                // Entries with a null tag show fallbackLabel instead of their own label text.
                ComposeBridge.Text(langOption.tag == null ? fallbackLabel : langOption.label, null, 0L, TextUnitKt.getSp(17), null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 3072, 0, 131062);
                // Closes the row node before the next option, so every row node sits directly
                // under the column node.
                composer.endNode();
            }
            // Closes the loop's replace group and then the column node, the reverse of the order
            // in which they were opened.
            composer.endReplaceGroup();
            composer.endNode();
        }
        return Unit.INSTANCE;
    }
}
