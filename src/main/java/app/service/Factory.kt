package app.service

import kotlinx.coroutines.flow.MutableStateFlow

/**
 * What clearStateHolder calls of its receiver (an unidentified Compose foundation text/selection
 * internal): the holder of the current key.
 */
internal interface Factory {
    val stateHolder: MutableStateFlow<Any?>
}

/**
 * Where clearStateHolder sends the arguments for the key it clears.
 */
internal interface ArgsChannel {
    suspend fun send(args: Any)
}

internal class SecureArgs(val key: Any)

internal class PlainArgs(val key: Any)
