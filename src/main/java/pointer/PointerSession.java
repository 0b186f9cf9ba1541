package pointer;

import kotlinx.coroutines.CancellableContinuation;

/** Compose ui's SuspendingPointerInputModifierNodeImpl.PointerEventHandlerCoroutine as SwitchLambda kind 23 reaches it: pointerAwaiter, private in the library. */
public final class PointerSession {
    /**
     * Public, and null until assigned.
     */
    public CancellableContinuation awaiter;
}
