/*
 * Computes where a handle lands when selecting by words. It snaps the current offset to the word
 * around it and clips that word to the line the offset lies on. It then takes the word's start or
 * end depending on where the selection's other end sits and which handle moves. The line comes
 * from a Lazy, so it is only computed when this lambda runs.
 */
package textselection;

import androidx.compose.foundation.text.selection.CrossStatus;
import androidx.compose.foundation.text.selection.SelectableInfo;
import androidx.compose.foundation.text.selection.Selection;
import androidx.compose.foundation.text.selection.SelectionLayout;
import androidx.compose.ui.text.TextLayoutResult;

import app.paywall.ComposeBridge;

import kotlin.Lazy;
import kotlin.jvm.functions.Function0;

/**
 * What app.util.AppUtils.resolveOffset uses: the lazy word-snapped anchor
 * lambda of Compose foundation's updateSelectionBoundary (package-private there).
 */
public final class AnchorResolver implements Function0<Selection.AnchorInfo> {
    private final SelectableInfo info;
    private final int current;
    private final int other;
    private final SelectionLayout layout;
    private final Lazy currentLine;

    public AnchorResolver(SelectableInfo info, int current, int other, SelectionLayout layout, Lazy currentLine) {
        this.info = info;
        this.current = current;
        this.other = other;
        this.layout = layout;
        this.currentLine = currentLine;
    }

    @Override
    public Selection.AnchorInfo invoke() {
        // snapToWordBoundary (private there): the word around the offset, kept on the offset's line
        TextLayoutResult text = info.getTextLayoutResult();
        int line = ((Number) currentLine.getValue()).intValue();
        long word = ComposeBridge.wordBoundary(text, current);
        int lastLine = text.getLineCount() - 1;
        // A word that begins on an earlier line is cut back to the start of the offset's line; the
        // line index is clamped to the last line so an index past the end still gives a valid
        // offset.
        int start = text.getLineForOffset(ComposeBridge.textRangeStart(word)) == line ? ComposeBridge.textRangeStart(word)
                : text.getLineStart(Math.min(line, lastLine));
        // Likewise a word ending on a later line stops at the line's end; false asks for the end
        // with trailing whitespace kept.
        int end = text.getLineForOffset(ComposeBridge.textRangeEnd(word)) == line ? ComposeBridge.textRangeEnd(word)
                : text.getLineEnd(Math.min(line, lastLine), false);
        // When one word edge already equals the other end of the selection, the opposite edge is
        // used so the selection keeps a length: other = 4 with the word 4..9 gives the anchor at
        // 9.
        if (start == other) {
            return info.anchorForOffset(end);
        }
        if (end == other) {
            return info.anchorForOffset(start);
        }
        // Otherwise the start handle takes the word end and the end handle the word start, both
        // swapped when the selection is crossed: start handle, not crossed gives true ^ false, so
        // end.
        return info.anchorForOffset(layout.isStartHandle() ^ (layout.getCrossStatus() == CrossStatus.CROSSED) ? end : start);
    }
}
