package app.collections.immutable

/**
 * Node of the PersistentHashMapBuilder map, with the members it calls. One node holds all entries; the builder whose
 * token [owner] is changes it in place, any other change works on a copy, so snapshots stay as
 * built. Old values go to the builder's operationResult, size changes through its setSize.
 */
@Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
class TrieNode<K, V>(val map: LinkedHashMap<K, V>, private val owner: MutabilityOwnership?) {

    /**
     * With the same token, the node is changed in place. Otherwise the map is copied under the
     * builder's token, so nodes held by snapshots stay as built.
     */
    private fun edit(mutator: PersistentHashMapBuilder): TrieNode<K, V> =
        if (owner === mutator.ownership) this else TrieNode(LinkedHashMap(map), mutator.ownership)

    /** Put. */
    fun mutablePut(hash: Int, key: K, value: V, shift: Int, mutator: PersistentHashMapBuilder): TrieNode<K, V> {
        // For the same key and the very same value object, nothing changes and no copy is made,
        // yet operationResult still reports the value.
        if (map.containsKey(key) && map[key] === value) {
            mutator.operationResult = value as LocalValueHolder?
            return this
        }
        val node = edit(mutator)
        val had = node.map.containsKey(key)
        mutator.operationResult = node.map.put(key, value) as LocalValueHolder?
        if (!had) mutator.setSize(mutator.size + 1)
        return node
    }

    /** Put all of [other]; [diff] counts the keys both hold. */
    fun mutablePutAll(other: TrieNode<K, V>, shift: Int, diff: DeltaCounter, mutator: PersistentHashMapBuilder): TrieNode<K, V> {
        // Merging an empty map returns this node unchanged, so the root stays identical and
        // build() reuses the current snapshot.
        if (other.map.isEmpty()) return this
        val node = edit(mutator)
        for ((key, value) in other.map) {
            // Checked before the put, so only keys already present are counted; for example, {a,
            // b} merged with {b, c} counts 1.
            if (node.map.containsKey(key)) diff.count++
            node.map[key] = value
        }
        return node
    }

    /** Remove; null when the map empties. */
    fun mutableRemove(hash: Int, key: K, shift: Int, mutator: PersistentHashMapBuilder): TrieNode<K, V>? {
        // A missing key changes nothing: no copy is made and the size stays the same.
        if (!map.containsKey(key)) return this
        val node = edit(mutator)
        mutator.operationResult = node.map.remove(key) as LocalValueHolder?
        mutator.setSize(mutator.size - 1)
        // Null signals an emptied map; the builder swaps in EMPTY.
        return if (node.map.isEmpty()) null else node
    }

    /** Remove only while [key] maps to [value]; null when the map empties. */
    fun mutableRemove(hash: Int, key: K, value: V, shift: Int, mutator: PersistentHashMapBuilder): TrieNode<K, V>? =
        if (map.containsKey(key) && map[key] == value) mutableRemove(hash, key, shift, mutator) else this

    fun containsKey(hash: Int, key: K, shift: Int): Boolean = map.containsKey(key)

    fun get(hash: Int, key: K, shift: Int): V? = map[key]

    companion object {
        /**
         * A shared empty node with no owner; any builder copies it before writing.
         */
        val EMPTY: TrieNode<LocalKey, LocalValueHolder> = TrieNode(LinkedHashMap(), null)
    }
}
