package app.service

import kotlin.jvm.internal.Ref
import kotlinx.coroutines.coroutineScope

internal suspend fun connectFlow(kind: Int, owner: ContentOwner, editContent: EditContent) {
  // Kind 0 edits preferences in a child coroutine scope and kind 1 publishes through
  // StatusPublisher. Any other kind builds a StatusBlock from callbacks.
  when (kind) {
    0 -> coroutineScope(PreferencesEditAction(owner, editContent, null, 1))
    1 -> withStatusUpdates(owner, StatusPublisher(editContent, null))
    else -> {
      val seconds = StatusB(editContent, 1)
      val firstCallback = ContentCallback(editContent, 0)
      val statusDot = ContentCallback(editContent, 1)
      val status = IndexedCallback(20, editContent)
      val over = CallbackWrapper(1, seconds)
      val delayed = CodedCallback(25, firstCallback)
      val publisher = Ref.ObjectRef<Any?>()
      withStatusUpdates(owner, StatusBlock(StatusDefaults.maxLines, publisher, null, over, status, statusDot, delayed, null))
    }
  }
}
