package text;

/** Marks the library's own spannable text (TextFilter.isSpannable tests for it). */
public interface SpanMarker {
}
