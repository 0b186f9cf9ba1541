package pointer

import androidx.compose.ui.geometry.Offset

/** Compose ui's PointerInputChangeEventProducer.PointerInputData (private in the library): what DelegatingAdapter keeps of a pointer still down. */
class PointerState(val uptime: Long, val positionOnScreen: Offset, val down: Boolean)
