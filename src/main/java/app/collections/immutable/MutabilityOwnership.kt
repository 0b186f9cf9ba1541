package app.collections.immutable

/** Ownership token: a trie node made under a builder's token may be changed in place by it. */
class MutabilityOwnership
