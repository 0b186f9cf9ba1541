package o0

import j0.l1_2
import j0.l2_2
import r0.c_2

/**
 * Live view of a c_2 builder: its entries (kind 0) or its keys (kind 1). Removing through the
 * iterator removes from the builder; an entry's setValue puts into it.
 */
@Suppress("UNCHECKED_CAST")
class f_2<E>(private val kind: Int, private val builder: c_2) : AbstractMutableSet<E>() {

    override val size: Int
        get() = builder.size

    override fun add(element: E): Boolean = throw UnsupportedOperationException()

    override fun iterator(): MutableIterator<E> = object : MutableIterator<E> {
        private val keys = builder.j.map.keys.toList().iterator()
        private var last: l1_2? = null

        override fun hasNext(): Boolean = keys.hasNext()

        override fun next(): E {
            val key = keys.next()
            last = key
            if (kind == 1) return key as E
            return object : MutableMap.MutableEntry<l1_2, l2_2> {
                override val key: l1_2 = key
                override val value: l2_2
                    get() = builder[key]!!

                override fun setValue(newValue: l2_2): l2_2 = builder.put(key, newValue)!!
            } as E
        }

        override fun remove() {
            builder.remove(checkNotNull(last))
            last = null
        }
    }
}
