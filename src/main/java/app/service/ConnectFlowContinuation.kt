@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.service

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
      val onStop = StatusB(observer, 1)
      val onStart = ContentCallback(observer, 0)
      val onCancel = ContentCallback(observer, 1)
      val onDrag = IndexedCallback(20, observer)
      val onDragEnd = CallbackWrapper(1, onStop)
      val onDragStart = CodedCallback(25, onStart)
      val overSlop = Ref.ObjectRef<Any?>()
      scope.awaitEachGesture(DragGestureBlock(DragDefaults.shouldAwaitTouchSlop, overSlop, null, onDragEnd, onDrag, onCancel, onDragStart, null))
    }
  }
}
