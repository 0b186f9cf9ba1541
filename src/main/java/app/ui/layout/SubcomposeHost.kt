@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_PARAMETER_TYPE", "EXPOSED_PROPERTY_TYPE")

package app.ui.layout

import androidx.compose.ui.node.LayoutNode

/** Smallest class for Compose ui's SubcomposeLayoutState as SwitchedFunction kind 24 reaches it (its state, root, slot map and count are private there). */
abstract class SubcomposeHost {
    abstract fun state(): State

    class State(val root: LayoutNode, val slots: Map<LayoutNode, SlotInfo>) {
        var lastChildCount = 0
    }
}

/** Smallest class for LayoutNodeSubcompositionsState.NodeState (private there): whether the slot must recompose. */
class SlotInfo {
    var forceRecompose = false
}
