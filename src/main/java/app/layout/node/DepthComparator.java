package app.layout.node;

import androidx.compose.ui.node.LayoutNode;

import java.util.Comparator;

/**
 * The comparator work.impl.NodeHolder (type 2) uses: Compose ui's DepthSortedSet
 * comparator (package-private there, merged by R8 with other comparators, so it takes a kind):
 * shallower nodes first, ties broken by identity hash.
 */
public final class DepthComparator implements Comparator<LayoutNode> {
    public final int kind;

    public DepthComparator(int kind) {
        this.kind = kind;
    }

    @Override
    public int compare(LayoutNode l1, LayoutNode l2) {
        // Integer.compare avoids the overflow that subtracting one depth from another could give.
        int depthDiff = Integer.compare(l1.getDepth$ui_release(), l2.getDepth$ui_release());
        // When depth and hash code are both equal, the result is 0, and a sorted set keeps only
        // one of the two nodes.
        return depthDiff != 0 ? depthDiff : Integer.compare(l1.hashCode(), l2.hashCode());
    }
}
