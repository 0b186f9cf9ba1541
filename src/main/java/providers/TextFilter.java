package providers;

/** Tells the library's own spannable text apart from other text. */
public interface TextFilter {
    /**
     * True only for the library's own spannable text.
     */
    boolean isSpannable(CharSequence charSequence);
}
