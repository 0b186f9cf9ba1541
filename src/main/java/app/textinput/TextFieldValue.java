package app.textinput;

import d2.h0_2;

import j0.d1_2;

import s8.Intrinsics;

public final class TextFieldValue {
    public final long selection;
    public final d2.f_2 text;
    public final h0_2 composition;

    static {
        // Only reads the saver, which initializes its holder class together with this one.
        a5.c_2 saver = s0.o_2.a;
    }

    /**
     * Selection and composition are clamped to the text length here, so every instance holds
     * ranges that fit its text even when callers pass stale offsets.
     */
    public TextFieldValue(d2.f_2 text, long selection, h0_2 composition) {
        this.text = text;
        this.selection = ba.k_2.s(selection, text.i.length());
        this.composition = composition != null ? new h0_2(ba.k_2.s(composition.a, text.i.length())) : null;
    }

    /**
     * Mask bits pick which arguments are ignored: 1 keeps the old text, 2 keeps the old selection,
     * 4 keeps the old composition; without bit 4 the composition is dropped to null.
     */
    public static TextFieldValue copy$default(TextFieldValue textFieldValue, d2.f_2 text, long selection, int mask) {
        if ((mask & 1) != 0) {
            text = textFieldValue.text;
        }
        long newSelection = (mask & 2) != 0 ? textFieldValue.selection : selection;
        h0_2 composition = (mask & 4) != 0 ? textFieldValue.composition : null;
        textFieldValue.getClass();
        // Going through the main constructor re-clamps the kept selection against the possibly new
        // text.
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
        // Selection is compared as a packed range value, composition and text with null-tolerant
        // equality.
        return h0_2.a(this.selection, otherSelection) && Intrinsics.a(this.composition, textFieldValue.composition) && Intrinsics.a(this.text, textFieldValue.text);
    }

    @Override
    public final int hashCode() {
        int hashCode = this.text.hashCode() * 31;
        int i = h0_2.c;
        int c = d1_2.c(hashCode, 31, this.selection);
        h0_2 composition = this.composition;
        // A null composition contributes zero, so it hashes like an absent range.
        return c + (composition != null ? Long.hashCode(composition.a) : 0);
    }

    @Override
    public final String toString() {
        return "TextFieldValue(text='" + this.text + "', selection=" + ((Object) h0_2.g(this.selection)) + ", composition=" + this.composition + ')';
    }

    /**
     * Mask bit 1 substitutes an empty text and bit 2 the default selection; composition always
     * starts null.
     */
    public TextFieldValue(int mask, long selection, String text) {
        this(new d2.f_2((mask & 1) != 0 ? "" : text, null, 6), (mask & 2) != 0 ? h0_2.b : selection, null);
    }
}
