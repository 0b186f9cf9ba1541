package o0

import j0.l1_2
import j0.l2_2
import q0.a_2
import q0.b_2
import r0.c_2

/**
 * Node of the r0.c_2 map, with the members it calls. One node holds all entries; the builder whose
 * token [owner] is changes it in place, any other change works on a copy, so snapshots stay as
 * built. Old values go to the builder's k, size changes through its e.
 */
@Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
class TrieNode<K, V>(val map: LinkedHashMap<K, V>, private val owner: b_2?) {

    private fun edit(mutator: c_2): TrieNode<K, V> =
        if (owner === mutator.i) this else TrieNode(LinkedHashMap(map), mutator.i)

    /** Put. */
    fun l(hash: Int, key: K, value: V, shift: Int, mutator: c_2): TrieNode<K, V> {
        if (map.containsKey(key) && map[key] === value) {
            mutator.k = value as l2_2?
            return this
        }
        val node = edit(mutator)
        val had = node.map.containsKey(key)
        mutator.k = node.map.put(key, value) as l2_2?
        if (!had) mutator.e(mutator.size + 1)
        return node
    }

    /** Put all of [other]; [diff] counts the keys both hold. */
    fun m(other: TrieNode<K, V>, shift: Int, diff: a_2, mutator: c_2): TrieNode<K, V> {
        if (other.map.isEmpty()) return this
        val node = edit(mutator)
        for ((key, value) in other.map) {
            if (node.map.containsKey(key)) diff.a++
            node.map[key] = value
        }
        return node
    }

    /** Remove; null when the map empties. */
    fun n(hash: Int, key: K, shift: Int, mutator: c_2): TrieNode<K, V>? {
        if (!map.containsKey(key)) return this
        val node = edit(mutator)
        mutator.k = node.map.remove(key) as l2_2?
        mutator.e(mutator.size - 1)
        return if (node.map.isEmpty()) null else node
    }

    /** Remove only while [key] maps to [value]; null when the map empties. */
    fun o(hash: Int, key: K, value: V, shift: Int, mutator: c_2): TrieNode<K, V>? =
        if (map.containsKey(key) && map[key] == value) n(hash, key, shift, mutator) else this

    fun d(hash: Int, key: K, shift: Int): Boolean = map.containsKey(key)

    fun g(hash: Int, key: K, shift: Int): V? = map[key]

    companion object {
        val e: TrieNode<l1_2, l2_2> = TrieNode(LinkedHashMap(), null)
    }
}
