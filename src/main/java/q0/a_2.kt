package q0

/** Counter that TrieNode.m raises once for each key both merged maps hold. */
class a_2 {
    var a: Int = 0
}
