@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_PARAMETER_TYPE", "EXPOSED_PROPERTY_TYPE")

package app.ui.layout

import androidx.compose.ui.node.LayoutNode

/** Compose ui's SubcomposeLayoutState as SwitchedFunction kind 24 reaches it: its state, root, slot map and count, private in the library. */
abstract class SubcomposeHost {
    abstract fun state(): State

    class State(val root: LayoutNode, val slots: Map<LayoutNode, SlotInfo>) {
        /**
         * This stays zero until a count is first recorded.
         */
        var lastChildCount = 0
    }
}

/** LayoutNodeSubcompositionsState.NodeState (private in the library): whether the slot must recompose. */
class SlotInfo {
    /**
     * Every new slot starts with this false.
     */
    var forceRecompose = false
}
