package pointer;

import kotlinx.coroutines.CancellableContinuation;

/** Smallest class for Compose ui's SuspendingPointerInputModifierNodeImpl.PointerEventHandlerCoroutine as SwitchLambda kind 23 reaches it (pointerAwaiter is private there). */
public final class PointerSession {
    public CancellableContinuation awaiter;
}
