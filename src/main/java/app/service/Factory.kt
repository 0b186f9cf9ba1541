package app.service

import androidx.compose.ui.geometry.Offset
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow

/**
 * What clearStateHolder and syncClearState call of their receiver: the captures of Compose
 * foundation's tapPressTextFieldModifier onPress lambda (its scope, the held press interaction and
 * the interaction source) and the body of its first launch, whose library code is not available here.
 */
internal interface Factory {
    val stateHolder: MutableStateFlow<Any?>
    val coroutineScope: CoroutineScope
    val action: ArgsChannel?
    suspend fun clearSession(stateHolder: MutableStateFlow<Any?>, position: Offset, action: ArgsChannel?)
}

/**
 * Where clearStateHolder sends the arguments for the key it clears.
 */
internal interface ArgsChannel {
    suspend fun send(args: Any)
}

internal class SecureArgs(val key: Any)

internal class PlainArgs(val key: Any)
