package app.collections.immutable

/** Value type of the PersistentHashMapBuilder map, a holder of a CompositionLocal's value (Compose's own is internal). */
interface LocalValueHolder
