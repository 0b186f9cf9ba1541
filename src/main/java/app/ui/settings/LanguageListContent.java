package app.ui.settings;

import androidx.compose.foundation.layout.SizeKt;

import clicks.Clickable;

import compose.ComposeExt;

import functions.Function0;
import functions.Function1;
import functions.Function2;

import intrinsics.Intrinsics;

import java.util.List;

import lang.Unit;

import layouts.Arrangements;
import layouts.ColumnLayout;
import layouts.ColumnMeasurePolicy;
import layouts.RowLayout;
import layouts.RowMeasurePolicy;
import layouts.Spacer;
import layouts.SpacingArrangement;

import material.RadioButton;
import material.Text;

import node.KeyHashSetter;
import node.NodeConstructor;
import node.UiNode;
import node.UiNodeSetters;

import runtime.ComposeHelpers;
import runtime.Composer;
import runtime.EmptyValue;
import runtime.KeyHashUpdater;
import runtime.LocalValueMap;
import runtime.Remembered;

import text.Strings;

import ui.Alignments;
import ui.BaseModifier;
import ui.Modifier;
import ui.ModifierMaterializer;
import ui.VerticalAlignment;

/**
 * Builds the language column: one 52-high clickable row per option, each with a radio button,
 * spacer and label.
 */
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
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        // When the low two bits equal 2 and the composer allows skipping, the whole list is
        // skipped.
        if ((((Number) obj2).intValue() & 3) == 2 && composer.x()) {
            composer.L();
        } else {
            SpacingArrangement arrangement = Arrangements.DEFAULT;
            ColumnMeasurePolicy columnPolicy = ColumnLayout.measurePolicy(Alignments.START, composer, 0);
            int keyHash = composer.P;
            LocalValueMap localMap = composer.m();
            Modifier columnModifier = ModifierMaterializer.materialize(composer, BaseModifier.INSTANCE);
            UiNode.companion.getClass();
            NodeConstructor constructor = UiNodeSetters.CONSTRUCTOR;
            composer.U();
            if (composer.O) {
                composer.l(constructor);
            } else {
                composer.d0();
            }
            ComposeHelpers.set(composer, columnPolicy, UiNodeSetters.SET_MEASURE_POLICY);
            ComposeHelpers.set(composer, localMap, UiNodeSetters.SET_LOCALS);
            KeyHashSetter keyHashSetter = UiNodeSetters.SET_KEY_HASH;
            // The key hash is written only on first insert or when it changed, to avoid redundant
            // node updates.
            if (composer.O || !Intrinsics.areEqual(composer.G(), Integer.valueOf(keyHash))) {
                KeyHashUpdater.update(keyHash, composer, keyHash, keyHashSetter);
            }
            ComposeHelpers.set(composer, columnModifier, UiNodeSetters.SET_MODIFIER);
            composer.Q(-73250999);
            for (LangOption langOption : (List<LangOption>) SettingsScreenKt.languageOptions) {
                // A null tag matches only a null selection; otherwise tags compare ignoring case,
                // so "EN" selects "en".
                boolean selected = langOption.tag == null ? selectedTag == null : selectedTag != null && Strings.matches(selectedTag, langOption.tag, true);
                Modifier rowModifier = SizeKt.b(SizeKt.a, 52);
                composer.Q(1962166958);
                Function1 onSelect = this.onSelect;
                // The cached click lambda is rebuilt only when the callback or the option changes
                // identity or equality.
                boolean rowChanged = composer.f(onSelect) | composer.f(langOption);
                Object onClick = composer.G();
                EmptyValue empty = Remembered.EMPTY;
                // The remembered slot is EMPTY on first composition, so the lambda is created once
                // and then reused.
                if (rowChanged || onClick == empty) {
                    onClick = new LangSelectLambda(onSelect, langOption, 0);
                    composer.a0(onClick);
                }
                composer.p(false);
                Modifier clickModifier = Clickable.clickable(rowModifier, false, null, (Function0) onClick, 15);
                VerticalAlignment centerVertically = Alignments.CENTER_VERTICALLY;
                RowMeasurePolicy rowPolicy = RowLayout.measurePolicy(Arrangements.DEFAULT, centerVertically, composer, 48);
                int rowKeyHash = composer.P;
                LocalValueMap rowLocalMap = composer.m();
                Modifier rowMaterialized = ModifierMaterializer.materialize(composer, clickModifier);
                UiNode.companion.getClass();
                NodeConstructor rowConstructor = UiNodeSetters.CONSTRUCTOR;
                composer.U();
                if (composer.O) {
                    composer.l(rowConstructor);
                } else {
                    composer.d0();
                }
                ComposeHelpers.set(composer, rowPolicy, UiNodeSetters.SET_MEASURE_POLICY);
                ComposeHelpers.set(composer, rowLocalMap, UiNodeSetters.SET_LOCALS);
                KeyHashSetter rowKeyHashSetter = UiNodeSetters.SET_KEY_HASH;
                if (composer.O || !Intrinsics.areEqual(composer.G(), Integer.valueOf(rowKeyHash))) {
                    KeyHashUpdater.update(rowKeyHash, composer, rowKeyHash, rowKeyHashSetter);
                }
                ComposeHelpers.set(composer, rowMaterialized, UiNodeSetters.SET_MODIFIER);
                composer.Q(1953146477);
                // The radio button keeps its own remembered lambda, apart from the row's, so both
                // stay stable across recompositions.
                boolean buttonChanged = composer.f(onSelect) | composer.f(langOption);
                Object option = composer.G();
                if (buttonChanged || option == empty) {
                    option = new LangSelectLambda(onSelect, langOption, 1);
                    composer.a0(option);
                }
                composer.p(false);
                RadioButton.emit(selected, (Function0) option, null, false, null, composer, 0);
                Spacer.emit(composer, SizeKt.j(8));
                // A null tag shows the fallback label in place of the option's own label.
                Text.emit(langOption.tag == null ? fallbackLabel : langOption.label, null, 0L, ComposeExt.sp(17), null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 3072, 0, 131062);
                // Closes the row node; the two calls after the loop close the group and then the
                // column.
                composer.p(true);
            }
            composer.p(false);
            composer.p(true);
        }
        return Unit.INSTANCE;
    }
}
