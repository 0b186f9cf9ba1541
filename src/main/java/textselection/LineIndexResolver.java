package textselection;

import androidx.compose.foundation.text.selection.SelectableInfo;

import kotlin.jvm.functions.Function0;

/**
 * What app.util.AppUtils.resolveOffset uses: the lazy current-line lambda of
 * Compose foundation's updateSelectionBoundary (package-private there), the line of an offset.
 */
public final class LineIndexResolver implements Function0<Integer> {
    private final SelectableInfo info;
    private final int offset;

    public LineIndexResolver(SelectableInfo info, int offset) {
        this.info = info;
        this.offset = offset;
    }

    @Override
    public Integer invoke() {
        // The line is read from the layout on each call; nothing is cached here, so only a lazy
        // around it avoids repeated reads.
        return info.getTextLayoutResult().getLineForOffset(offset);
    }
}
