/*
 * Holds the text of an editable field together with its selection and an optional composition
 * range. Both ranges are packed TextRange values bounded by the text length when the value is
 * built. copy$default rebuilds a value with chosen parts replaced, and equality, hashing and
 * toString cover all three parts. The second constructor builds a value from a plain string, with
 * the text or the selection falling back to a default by mask.
 */
package app.textinput;

import androidx.compose.runtime.saveable.Saver;
import androidx.compose.ui.text.AnnotatedString;
import androidx.compose.ui.text.TextRange;
import androidx.compose.ui.text.TextRangeKt;

import app.flow.FlowBridge;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

public final class TextFieldValue {
    public final long selection;
    public final AnnotatedString text;
    public final TextRange composition;

    static {
        // Only reads the saver, which initializes its holder class together with this one.
        Saver<androidx.compose.ui.text.input.TextFieldValue, Object> saver = androidx.compose.ui.text.input.TextFieldValue.Companion.getSaver();
    }

    public TextFieldValue(AnnotatedString text, long selection, TextRange composition) {
        this.text = text;
        // The selection is a raw packed long, bounded here by 0 and the length of the text.
        this.selection = FlowBridge.coerceIn(selection, 0, text.getText().length());
        // The composition is stored boxed, so it is unboxed, given the same bounds as the
        // selection, and boxed again; null stays null.
        this.composition = composition != null ? FlowBridge.boxRange(FlowBridge.coerceIn(FlowBridge.unboxRange(composition), 0, text.getText().length())) : null;
    }

    /**
     * Mask bits choose what to keep from the original: 1 keeps the text, 2 the selection and 4 the
     * composition. The composition has no parameter, so without bit 4 it becomes null. For
     * example, mask 1 keeps the text, takes the new selection and drops the composition.
     */
    public static TextFieldValue copy$default(TextFieldValue textFieldValue, AnnotatedString text, long selection, int mask) {
        if ((mask & 1) != 0) {
            text = textFieldValue.text;
        }
        long newSelection = (mask & 2) != 0 ? textFieldValue.selection : selection;
        TextRange composition = (mask & 4) != 0 ? textFieldValue.composition : null;
        // Throws NullPointerException for a null source even when no mask bit reads from it.
        textFieldValue.getClass();
        return new TextFieldValue(text, newSelection, composition);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TextFieldValue)) {
            return false;
        }
        TextFieldValue textFieldValue = (TextFieldValue) obj;
        long otherSelection = textFieldValue.selection;
        // The packed selections are compared with rangeEquals; composition and text are compared
        // with areEqual.
        return FlowBridge.rangeEquals(this.selection, otherSelection) && Intrinsics.areEqual(this.composition, textFieldValue.composition) && Intrinsics.areEqual(this.text, textFieldValue.text);
    }

    @Override
    public final int hashCode() {
        int hashCode = this.text.hashCode() * 31;
        int c = (hashCode + Long.hashCode(this.selection)) * 31;
        TextRange composition = this.composition;
        // A null composition adds 0.
        return c + (composition != null ? Long.hashCode(FlowBridge.unboxRange(composition)) : 0);
    }

    @Override
    public final String toString() {
        return "TextFieldValue(text='" + this.text + "', selection=" + ((Object) FlowBridge.boxRange(this.selection)) + ", composition=" + this.composition + ')';
    }

    public TextFieldValue(int mask, long selection, String text) {
        // Mask bit 1 replaces the text with an empty string and bit 2 replaces the selection with
        // TextRange(0). The text gets two empty annotation lists and no composition.
        this(new AnnotatedString((mask & 1) != 0 ? "" : text, CollectionsKt.emptyList(), CollectionsKt.emptyList()), (mask & 2) != 0 ? TextRangeKt.TextRange(0) : selection, null);
    }
}
