/*
 * Receives a suspended computation's result through resumeWith and exposes its coroutine context.
 */
package coroutines;

public interface Continuation<T> {
    CoroutineContext getContext();

    void resumeWith(Object res);
}
