@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.ui.node

import androidx.compose.runtime.collection.MutableVector
import androidx.compose.ui.Modifier
import androidx.compose.ui.node.requireLayoutNode

/** Compose ui's DelegatableNode helpers that are private in the library (addLayoutNodeChildren, pop). */
object NodeUtils {
    // The head node of each child layout node, last child first, so popping visits them in order.
    fun addChildrenTo(stack: MutableVector<Modifier.Node>, node: Modifier.Node) {
        val children = node.requireLayoutNode()._children
        for (index in children.size - 1 downTo 0) stack.add(children[index].nodes.head)
    }

    /**
     * A null stack and an empty stack both give null, so callers can loop until null. Otherwise
     * the last pushed node is removed and returned.
     */
    fun popOrNull(stack: MutableVector<Modifier.Node>?): Modifier.Node? =
        if (stack == null || stack.size == 0) null else stack.removeAt(stack.size - 1)
}
