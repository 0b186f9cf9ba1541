package textselection;

import androidx.compose.foundation.text.selection.SelectableInfo;

/**
 * What app.util.AppUtils (selection adjustment) uses: Compose foundation's
 * BoundaryFunction (file-private there), the packed text range of the boundary around an offset.
 */
public interface BoundaryFinder {
    /**
     * Returns a packed TextRange: start and end held together in one long.
     */
    long find(SelectableInfo info, int offset);
}
