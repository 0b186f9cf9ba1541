package app.collections.immutable

/** Counter that TrieNode.mutablePutAll raises once for each key both merged maps hold. */
class DeltaCounter {
    /**
     * Starts at zero; putAll subtracts it from the summed sizes so shared keys are counted once.
     */
    var count: Int = 0
}
