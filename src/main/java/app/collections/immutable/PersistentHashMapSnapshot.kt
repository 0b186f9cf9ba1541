package app.collections.immutable

/** Snapshot that PersistentHashMapBuilder.build() builds from the builder's root and size. */
class PersistentHashMapSnapshot(node: TrieNode<LocalKey, LocalValueHolder>, size: Int) : PersistentHashMap<LocalKey, LocalValueHolder>(node, size)
