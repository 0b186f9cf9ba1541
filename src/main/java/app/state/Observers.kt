package app.state

import androidx.collection.MutableScatterSet
import androidx.compose.runtime.collection.MutableVector
import androidx.compose.runtime.saveable.SaveableStateRegistry
import androidx.compose.runtime.saveable.Saver
import androidx.compose.runtime.saveable.SaverScope

/** Compose runtime's SnapshotStateObserver as SwitchedFunction kind 25 reaches it: its scope maps, sending flag and drainChanges, private in the library; draining is left to it. */
abstract class ChangeObserver(val pending: MutableVector<ScopeMap>) {
    /**
     * sending starts false.
     */
    var sending = false

    abstract fun drainChanges(): Boolean

    companion object {
        /**
         * Static entry point that only forwards to the instance method.
         */
        fun drainChanges(observer: ChangeObserver): Boolean = observer.drainChanges()
    }
}

/** SnapshotStateObserver.ObservedScopeMap (private in the library): the invalidated scopes and what is told of each. */
class ScopeMap(val onChanged: (Any?) -> Unit) {
    /**
     * Starts empty, and each ScopeMap has its own set.
     */
    val invalidated = MutableScatterSet<Any>()
}

/** Compose saveable's SaveableHolder (private in the library): its saver, value and registry (SwitchLambda kind 28 asks the registry); whether a value can be saved is left to it. */
abstract class SaveableHolder(val saver: Saver<Any?, Any>, var value: Any?) : SaverScope {
    @JvmField var registry: SaveableStateRegistry? = null
}
