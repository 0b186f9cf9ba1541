package j0

import androidx.compose.runtime.CompositionLocal

/** Key type of the r0.c_2 map: Compose's CompositionLocal. */
typealias l1_2 = CompositionLocal<Any?>
