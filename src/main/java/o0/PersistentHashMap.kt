package o0

/** Persistent map: root node [i] and size [j], never changed once built. */
open class PersistentHashMap<K, V>(val i: TrieNode<K, V>, val j: Int)
