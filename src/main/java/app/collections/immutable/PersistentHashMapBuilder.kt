package app.collections.immutable

/**
 * Mutable map over a TrieNode root. Nodes made under this builder's ownership token are changed in
 * place; build() freezes the current root into a snapshot.
 */
class PersistentHashMapBuilder(var snapshot: PersistentHashMapSnapshot) : AbstractMutableMap<LocalKey, LocalValueHolder>() {

    /**
     * Replaced whenever build() makes a new snapshot, so nodes frozen in that snapshot are copied
     * rather than changed on the next write.
     */
    var ownership = MutabilityOwnership()
    var node: TrieNode<LocalKey, LocalValueHolder> = snapshot.node
    // Value replaced or removed by the last put or remove, written back by the trie nodes.
    var operationResult: LocalValueHolder? = null
    var mapSize: Int = snapshot.size
    /**
     * Counts size changes only; a put that replaces a value does not raise it.
     */
    var modCount: Int = 0
    override val size: Int
        get() = mapSize

    /**
     * Reuses the current snapshot when the root is unchanged; otherwise builds a new PersistentHashMapSnapshot from root
     * and size and resets ownership.
     */
    fun build(): PersistentHashMapSnapshot =
        snapshot.let { currentSnapshot ->
            val newSnapshot = if (node !== currentSnapshot.node) {
                ownership = MutabilityOwnership()
                PersistentHashMapSnapshot(node, mapSize)
            } else {
                currentSnapshot
            }
            snapshot = newSnapshot
            newSnapshot
        }

    override fun put(key: LocalKey, value: LocalValueHolder): LocalValueHolder? {
        // Cleared first, so adding a new key returns null rather than a value left over from an
        // earlier call.
        operationResult = null
        node = node.mutablePut(key.hashCode(), key, value, 0, this)
        return operationResult
    }

    @Suppress("UNCHECKED_CAST")
    override fun putAll(from: Map<out LocalKey, LocalValueHolder>) {
        // Only maps with a trie root can be merged node to node. A builder is built first, which
        // freezes its current nodes.
        val map: PersistentHashMap<*, *>? = when (from) {
            is PersistentHashMap<*, *> -> from
            is PersistentHashMapBuilder -> from.build()
            else -> null
        }

        if (map == null) {
            // Any other map goes entry by entry through put.
            super.putAll(from)
        } else {
            val diff = DeltaCounter()
            diff.count = 0
            val sizeBefore = this.mapSize
            node = node.mutablePutAll(map.node as TrieNode<LocalKey, LocalValueHolder>, 0, diff, this)
            // The merge counts into diff.count; with 5 entries here, 3 incoming and 1 counted, the
            // size becomes 5 + 3 − 1 = 7.
            val sizeAfter = sizeBefore + map.size - diff.count

            // setSize is called only when the size changes, so modCount is not bumped by a merge that adds
            // nothing.
            if (sizeBefore != sizeAfter) {
                this.setSize(sizeAfter)
            }
        }
    }

    /**
     * Every size change goes through here, and modCount grows by one each time.
     */
    fun setSize(mapSize: Int) {
        this.mapSize = mapSize
        this.modCount++
    }

    override fun clear() {
        // The shared empty node has no owner, so the next write copies it instead of changing it.
        node = TrieNode.EMPTY
        setSize(0)
    }

    override fun remove(key: LocalKey): LocalValueHolder? {
        operationResult = null
        // mutableRemove returns null when the trie empties; falling back to TrieNode.EMPTY keeps node non-null.
        node = node.mutableRemove(key.hashCode(), key, 0, this) ?: TrieNode.EMPTY
        return operationResult
    }

    override fun remove(key: LocalKey, value: LocalValueHolder): Boolean {
        val old = mapSize
        // This overload removes the key only when its stored value equals value.
        node = node.mutableRemove(key.hashCode(), key, value, 0, this) ?: TrieNode.EMPTY
        // A size change is the only signal that the matching pair was removed.
        return old != mapSize
    }

    override fun containsKey(key: LocalKey): Boolean = node.containsKey(key.hashCode(), key, 0)
    override fun containsValue(value: LocalValueHolder): Boolean = super.containsValue(value)

    override fun get(key: LocalKey): LocalValueHolder? = node.get(key.hashCode(), key, 0)
    override fun getOrDefault(key: LocalKey, defaultValue: LocalValueHolder): LocalValueHolder = super.getOrDefault(key, defaultValue)

    override val entries: MutableSet<MutableMap.MutableEntry<LocalKey, LocalValueHolder>>
        get() = PersistentHashMapBuilderView(0, this)

    override val keys: MutableSet<LocalKey>
        get() = PersistentHashMapBuilderView(1, this)

    override val values: MutableCollection<LocalValueHolder>
        get() = PersistentHashMapBuilderValues(1, this)
}
