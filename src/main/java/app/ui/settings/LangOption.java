/*
 * Immutable pair of a display label and a language tag, compared field by field. The tag may be
 * null, but hashCode expects the label to be non-null.
 */
package app.ui.settings;

public final class LangOption {
    public final String label;
    public final String tag;

    public LangOption(String label, String tag) {
        this.label = label;
        this.tag = tag;
    }

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof LangOption)) {
            return false;
        }
        LangOption langOption = (LangOption) other;
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.label, langOption.label)) {
            return false;
        }
        return kotlin.jvm.internal.Intrinsics.areEqual(this.tag, langOption.tag);
    }

    public final int hashCode() {
        // Uses the usual 31-multiplier combination, and a null tag adds 0, so a label x with no
        // tag hashes to x.hashCode() * 31.
        int result = this.label.hashCode() * 31;
        return result + (this.tag == null ? 0 : this.tag.hashCode());
    }

    public final String toString() {
        return "LangOption(label=" + this.label + ", tag=" + this.tag + ")";
    }
}
