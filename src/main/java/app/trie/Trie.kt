package app.trie

/**
 * The slot table TrieEmitter walks: its metadata words and the entries they cover
 * (androidx.collection ScatterSet's internal metadata and elements).
 */
internal interface Trie {
    val blocks: LongArray
    val entries: Array<Any?>
}

/**
 * Where TrieEmitter records the index of the entry it yields (the scatter iterator's current slot).
 */
internal interface OutputSink {
    /**
     * This holds the index in entries of the entry most recently yielded.
     */
    var currentIndex: Int
}
