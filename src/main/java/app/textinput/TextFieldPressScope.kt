package app.textinput

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.PressInteraction
import androidx.compose.ui.geometry.Offset
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow

/**
 * What releasePress and handlePress call of their receiver: the captures of Compose
 * foundation's tapPressTextFieldModifier onPress lambda (its scope, the held press interaction and
 * the interaction source) and the body of its first launch, whose library code is not available here.
 */
internal interface TextFieldPressScope {
    /**
     * emitPress receives this flow from handlePress, and releasePress reads it and then sets it
     * back to null.
     */
    val pressedInteraction: MutableStateFlow<PressInteraction.Press?>
    val coroutineScope: CoroutineScope
    /**
     * This may be null. releasePress then emits nothing but still clears the held press.
     */
    val interactionSource: MutableInteractionSource?
    suspend fun emitPress(pressedInteraction: MutableStateFlow<PressInteraction.Press?>, position: Offset, interactionSource: MutableInteractionSource?)
}
