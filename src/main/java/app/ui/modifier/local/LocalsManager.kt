@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_PARAMETER_TYPE", "EXPOSED_PROPERTY_TYPE")

package app.ui.modifier.local

import androidx.compose.runtime.collection.MutableVector
import androidx.compose.ui.Modifier
import androidx.compose.ui.modifier.ModifierLocal
import androidx.compose.ui.node.BackwardsCompatNode
import androidx.compose.ui.node.LayoutNode

/** Compose ui's ModifierLocalManager as SwitchedFunction kind 26 reaches it: its lists and invalidateConsumersOfNodeForKey, private in the library; finding the consumers is left to it. */
abstract class LocalsManager {
    /**
     * Each vector starts empty with room for 16 and grows as items are added.
     */
    val insertedNodes = MutableVector<BackwardsCompatNode>(arrayOfNulls(16), 0)
    val insertedKeys = MutableVector<ModifierLocal<*>>(arrayOfNulls(16), 0)
    val removedNodes = MutableVector<LayoutNode>(arrayOfNulls(16), 0)
    val removedKeys = MutableVector<ModifierLocal<*>>(arrayOfNulls(16), 0)
    var invalidateScheduled = false

    /**
     * The consumers found are added to set, which the caller supplies and owns.
     */
    abstract fun invalidateConsumers(node: Modifier.Node, key: ModifierLocal<*>, set: MutableSet<BackwardsCompatNode>)
}
