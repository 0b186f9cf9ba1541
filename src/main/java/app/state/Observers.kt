package app.state

import androidx.collection.MutableScatterSet
import androidx.compose.runtime.collection.MutableVector
import androidx.compose.runtime.saveable.Saver
import androidx.compose.runtime.saveable.SaverScope

/** Smallest class for Compose runtime's SnapshotStateObserver as SwitchedFunction kind 25 reaches it (its scope maps, sending flag and drainChanges are private there); draining is left to it. */
abstract class ChangeObserver(val pending: MutableVector<ScopeMap>) {
    var sending = false

    abstract fun drainChanges(): Boolean

    companion object {
        fun drainChanges(observer: ChangeObserver): Boolean = observer.drainChanges()
    }
}

/** Smallest class for SnapshotStateObserver.ObservedScopeMap (private there): the invalidated scopes and what is told of each. */
class ScopeMap(val onChanged: (Any?) -> Unit) {
    val invalidated = MutableScatterSet<Any>()
}

/** Smallest class for Compose saveable's SaveableHolder (private there): its saver and value; whether a value can be saved is left to it. */
abstract class SaveableHolder(val saver: Saver<Any?, Any>, var value: Any?) : SaverScope
