package r0

import j0.l1_2
import j0.l2_2
import o0.PersistentHashMap
import o0.TrieNode

/** Snapshot that c_2.a() builds from the builder's root and size. */
class d_2(i: TrieNode<l1_2, l2_2>, j: Int) : PersistentHashMap<l1_2, l2_2>(i, j)
