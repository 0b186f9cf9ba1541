package r0

import o0.PersistentHashMap
import o0.TrieNode
import g8.i_2
import j0.l1_2
import j0.l2_2
import o0.f_2
import q0.a_2
import q0.b_2

class c_2(var n: d_2) : AbstractMutableMap<l1_2, l2_2>() {

    var i = b_2()
    var j: TrieNode<l1_2, l2_2> = n.i
    // Value replaced or removed by the last put or remove, written back by the trie nodes.
    var k: l2_2? = null
    var m: Int = n.j
    var l: Int = 0
    override val size: Int
        get() = m

    /**
     * Reuses the current snapshot when the root is unchanged; otherwise builds a new d_2 from root
     * and size and resets i.
     */
    fun a(): d_2 =
        n.let { currentSnapshot ->
            val newSnapshot = if (j !== currentSnapshot.i) {
                i = b_2()
                d_2(j, m)
            } else {
                currentSnapshot
            }
            n = newSnapshot
            newSnapshot
        }

    override fun put(key: l1_2, value: l2_2): l2_2? {
        // Cleared first, so adding a new key returns null rather than a value left over from an
        // earlier call.
        k = null
        j = j.l(key.hashCode(), key, value, 0, this)
        return k
    }

    @Suppress("UNCHECKED_CAST")
    override fun putAll(from: Map<out l1_2, l2_2>) {
        val map: PersistentHashMap<*, *>? = when (from) {
            is PersistentHashMap<*, *> -> from
            is c_2 -> from.a()
            else -> null
        }

        if (map == null) {
            super.putAll(from)
        } else {
            val diff = a_2()
            diff.a = 0
            val sizeBefore = this.m
            j = j.m(map.i as TrieNode<l1_2, l2_2>, 0, diff, this)
            // The merge counts into diff.a; with 5 entries here, 3 incoming and 1 counted, the
            // size becomes 5 + 3 − 1 = 7.
            val sizeAfter = sizeBefore + map.j - diff.a

            // e is called only when the size changes, so l is not bumped by a merge that adds
            // nothing.
            if (sizeBefore != sizeAfter) {
                this.e(sizeAfter)
            }
        }
    }

    /**
     * Every size change goes through here, and l grows by one each time.
     */
    fun e(m: Int) {
        this.m = m
        this.l++
    }

    override fun clear() {
        j = TrieNode.e
        e(0)
    }

    override fun remove(key: l1_2): l2_2? {
        k = null
        // n returns null when the trie empties; falling back to TrieNode.e keeps j non-null.
        j = j.n(key.hashCode(), key, 0, this) ?: TrieNode.e
        return k
    }

    override fun remove(key: l1_2, value: l2_2): Boolean {
        val old = m
        j = j.o(key.hashCode(), key, value, 0, this) ?: TrieNode.e
        // A size change is the only signal that the matching pair was removed.
        return old != m
    }

    override fun containsKey(key: l1_2): Boolean = j.d(key.hashCode(), key, 0)
    override fun containsValue(value: l2_2): Boolean = super.containsValue(value)

    override fun get(key: l1_2): l2_2? = j.g(key.hashCode(), key, 0)
    override fun getOrDefault(key: l1_2, defaultValue: l2_2): l2_2 = super.getOrDefault(key, defaultValue)

    override val entries: MutableSet<MutableMap.MutableEntry<l1_2, l2_2>>
        get() = f_2(0, this)

    override val keys: MutableSet<l1_2>
        get() = f_2(1, this)

    override val values: MutableCollection<l2_2>
        get() = i_2(1, this)
}
