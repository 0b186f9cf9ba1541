/*
 * Gives the values of a builder by walking an entry view over it and reading each entry's value,
 * so its size and contents follow the builder as it changes.
 */
package app.collections.immutable

/** Live view of a PersistentHashMapBuilder's values (kind 1); removing through the iterator removes the entry. */
class PersistentHashMapBuilderValues<E>(private val kind: Int, private val builder: PersistentHashMapBuilder) : AbstractMutableCollection<E>() {

    override val size: Int
        get() = builder.size

    override fun add(element: E): Boolean = throw UnsupportedOperationException()

    @Suppress("UNCHECKED_CAST")
    override fun iterator(): MutableIterator<E> = object : MutableIterator<E> {
        // Kind 0 makes the view yield entries, so remove() here drops the whole key from the
        // builder.
        private val entries = PersistentHashMapBuilderView<MutableMap.MutableEntry<*, LocalValueHolder>>(0, builder).iterator()

        override fun hasNext(): Boolean = entries.hasNext()

        override fun next(): E = entries.next().value as E

        override fun remove() = entries.remove()
    }
}
