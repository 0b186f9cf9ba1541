/*
 * Routes a text drag observer to one of three gesture detectors, chosen by kind. In the last
 * branch the observer is wrapped into start, drag, stop and cancel callbacks. Those callbacks and
 * the touch-slop setting go into one block, which awaitEachGesture runs for every gesture.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.textinput

import androidx.compose.foundation.gestures.awaitEachGesture
import androidx.compose.foundation.text.TextDragObserver
import androidx.compose.ui.input.pointer.PointerInputScope
import app.data.local.PreferencesEditAction
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.coroutineScope

internal suspend fun detectWithObserver(kind: Int, scope: PointerInputScope, observer: TextDragObserver) {
  // Compose foundation's detectDownAndDragGesturesWithObserver (kind 0, both detectors in a child
  // scope), detectPreDragGesturesWithObserver (1) and detectDragGesturesWithObserver (else).
  when (kind) {
    0 -> coroutineScope(PreferencesEditAction(scope, observer, null, 1) as suspend CoroutineScope.() -> Any?)
    1 -> scope.awaitEachGesture(PreDragGestureBlock(observer, null))
    else -> {
      val onStop = ObserverStopCallback(observer, 1)
      val onStart = ObserverCallback(observer, 0)
      val onCancel = ObserverCallback(observer, 1)
      val onDrag = ObserverDragCallback(20, observer)
      val onDragEnd = DragEndCallback(1, onStop)
      val onDragStart = DragStartCallback(25, onStart)
      // This holder is made once per call, so every gesture run by the loop below shares it.
      val overSlop = Ref.ObjectRef<Any?>()
      scope.awaitEachGesture(DragGestureBlock(DragDefaults.shouldAwaitTouchSlop, overSlop, null, onDragEnd, onDrag, onCancel, onDragStart, null))
    }
  }
}
