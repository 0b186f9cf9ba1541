package app.collections.immutable

/** Persistent map: root [node] and [size], never changed once built. */
open class PersistentHashMap<K, V>(val node: TrieNode<K, V>, val size: Int)
