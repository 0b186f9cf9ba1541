package j0

/** Value type of the r0.c_2 map, a holder of a CompositionLocal's value (Compose's own is internal). */
interface l2_2
