package app.layout.node;

import androidx.compose.ui.node.LayoutNode;

import java.util.LinkedHashMap;
import java.util.Map;

import kotlin.jvm.functions.Function0;

/**
 * What work.impl.NodeHolder (type 2) uses: the lazy initializer of Compose
 * ui's DepthSortedSet.mapOfOriginalDepth (package-private there), an empty node-to-depth map.
 */
public final class DefaultNode implements Function0<Map<LayoutNode, Integer>> {
    public static final DefaultNode INSTANCE = new DefaultNode();

    @Override
    public Map<LayoutNode, Integer> invoke() {
        // Each call returns a new map, so two sets built from this initializer never share depth
        // entries.
        return new LinkedHashMap<>();
    }
}
