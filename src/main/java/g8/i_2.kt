package g8

import j0.l2_2
import o0.f_2
import r0.c_2

/** Live view of a c_2 builder's values (kind 1); removing through the iterator removes the entry. */
class i_2<E>(private val kind: Int, private val builder: c_2) : AbstractMutableCollection<E>() {

    override val size: Int
        get() = builder.size

    override fun add(element: E): Boolean = throw UnsupportedOperationException()

    @Suppress("UNCHECKED_CAST")
    override fun iterator(): MutableIterator<E> = object : MutableIterator<E> {
        private val entries = f_2<MutableMap.MutableEntry<*, l2_2>>(0, builder).iterator()

        override fun hasNext(): Boolean = entries.hasNext()

        override fun next(): E = entries.next().value as E

        override fun remove() = entries.remove()
    }
}
