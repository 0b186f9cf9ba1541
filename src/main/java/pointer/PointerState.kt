package pointer

import androidx.compose.ui.geometry.Offset

/** Smallest class for Compose ui's PointerInputChangeEventProducer.PointerInputData (private there): what DelegatingAdapter keeps of a pointer still down. */
class PointerState(val uptime: Long, val positionOnScreen: Offset, val down: Boolean)
