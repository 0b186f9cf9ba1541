package app.collections.immutable

import androidx.compose.runtime.CompositionLocal

/** Key type of the PersistentHashMapBuilder map: Compose's CompositionLocal. */
typealias LocalKey = CompositionLocal<Any?>
