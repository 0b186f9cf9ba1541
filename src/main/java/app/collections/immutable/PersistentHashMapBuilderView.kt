package app.collections.immutable

/**
 * Live view of a PersistentHashMapBuilder: its entries (kind 0) or its keys (kind 1). Removing through the
 * iterator removes from the builder; an entry's setValue puts into it.
 */
@Suppress("UNCHECKED_CAST")
class PersistentHashMapBuilderView<E>(private val kind: Int, private val builder: PersistentHashMapBuilder) : AbstractMutableSet<E>() {

    override val size: Int
        get() = builder.size

    override fun add(element: E): Boolean = throw UnsupportedOperationException()

    override fun iterator(): MutableIterator<E> = object : MutableIterator<E> {
        // The keys are copied to a list first, so removing through this iterator does not disturb
        // the walk; puts made during the walk are not seen.
        private val keys = builder.node.map.keys.toList().iterator()
        private var last: LocalKey? = null

        override fun hasNext(): Boolean = keys.hasNext()

        override fun next(): E {
            val key = keys.next()
            last = key
            if (kind == 1) return key as E
            return object : MutableMap.MutableEntry<LocalKey, LocalValueHolder> {
                override val key: LocalKey = key
                override val value: LocalValueHolder
                    get() = builder[key]!!

                /**
                 * Returns the replaced value. If the key has been removed since, put re-adds it,
                 * returns null, and the !! throws.
                 */
                override fun setValue(newValue: LocalValueHolder): LocalValueHolder = builder.put(key, newValue)!!
            } as E
        }

        override fun remove() {
            // checkNotNull makes remove throw IllegalStateException when no next precedes it or
            // when it is called twice in a row.
            builder.remove(checkNotNull(last))
            last = null
        }
    }
}
