@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.textinput

import androidx.compose.foundation.gestures.Orientation
import androidx.compose.foundation.text.TextDragObserver
import androidx.compose.ui.input.pointer.AwaitPointerEventScope
import kotlin.coroutines.Continuation
import kotlin.jvm.internal.Ref

/**
 * Holders for the Compose foundation lambdas detectWithObserver builds (R8-merged, private
 * to LongPressTextDragObserver.kt and DragGestureDetector.kt): holders of what it passes. The two
 * gesture blocks' library bodies are not available here; no app code runs them.
 */
internal class PreDragGestureBlock(val observer: TextDragObserver, val completion: Continuation<Unit>?) :
    suspend (AwaitPointerEventScope) -> Unit {
    /**
     * Any call throws UnsupportedOperationException, whatever the scope. The holder only carries
     * the observer and the completion it was built with.
     */
    override suspend fun invoke(p1: AwaitPointerEventScope) =
        throw UnsupportedOperationException("Compose foundation internal gesture lambda")
}

/**
 * The fields follow the order detectWithObserver passes them in. The four drag callbacks are typed
 * Any, so nothing checks their kinds when the block is built.
 */
internal class DragGestureBlock(
    val shouldAwaitTouchSlop: () -> Boolean,
    val overSlop: Ref.ObjectRef<Any?>,
    val orientationLock: Orientation?,
    val onDragEnd: Any,
    val onDrag: Any,
    val onDragCancel: Any,
    val onDragStart: Any,
    val completion: Continuation<Unit>?,
) : suspend (AwaitPointerEventScope) -> Unit {
    override suspend fun invoke(p1: AwaitPointerEventScope) =
        throw UnsupportedOperationException("Compose foundation internal gesture lambda")
}

internal object DragDefaults {
    /**
     * This always answers true. detectWithObserver passes it as DragGestureBlock's
     * shouldAwaitTouchSlop.
     */
    val shouldAwaitTouchSlop: () -> Boolean = { true }
}

/**
 * This class and ObserverCallback take the observer first. The three classes below take kind
 * first, so arguments are easy to swap.
 */
internal class ObserverStopCallback(val observer: TextDragObserver, val kind: Int)

internal class ObserverCallback(val observer: TextDragObserver, val kind: Int)

internal class ObserverDragCallback(val kind: Int, val observer: TextDragObserver)

internal class DragEndCallback(val kind: Int, val callback: Any)

internal class DragStartCallback(val kind: Int, val callback: Any)
