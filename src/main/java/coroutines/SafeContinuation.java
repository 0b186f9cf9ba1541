/*
 * Wraps a delegate continuation so it can be resumed only once, and tells the caller whether the
 * result came synchronously. The result field goes from UNDECIDED either to a value (resumeWith
 * first) or to COROUTINE_SUSPENDED (getOrThrowResult first), then to RESUMED once the delegate
 * gets the value. Every change uses compare-and-set through resultUpdater, so both methods may
 * race across threads.
 */
package coroutines;

import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

import kotlin.Result;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.CoroutineStackFrame;

public final class SafeContinuation implements Continuation, CoroutineStackFrame {
    /**
     * The name string must match the field, and the field must stay volatile for newUpdater to
     * accept it.
     */
    public static final AtomicReferenceFieldUpdater resultUpdater =
            AtomicReferenceFieldUpdater.newUpdater(
                    SafeContinuation.class,
                    Object.class,
                    "result"
            );

    public final Continuation delegate;
    private volatile Object result;

    public SafeContinuation(Continuation delegate,
                            CoroutineSingletons result) {
        this.delegate = delegate;
        this.result = result;
    }

    public final Object getOrThrowResult() {
        Object current = this.result;
        CoroutineSingletons undecided = CoroutineSingletons.UNDECIDED;
        // No result yet, so the state becomes COROUTINE_SUSPENDED and that marker is returned; the
        // value will reach the delegate later. If resumeWith wins the race, the stored value is
        // handled below.
        if (current == undecided) {
            AtomicReferenceFieldUpdater atomicReferenceFieldUpdater = resultUpdater;
            CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
            do {
                if (atomicReferenceFieldUpdater.compareAndSet(this, undecided, suspended)) {
                    return suspended;
                }
            } while (atomicReferenceFieldUpdater.get(this) == undecided);
            current = this.result;
        }
        // RESUMED means the value already went to the delegate, so the caller is again told to
        // suspend.
        if (current == CoroutineSingletons.RESUMED) {
            return CoroutineSingletons.COROUTINE_SUSPENDED;
        }
        if (current instanceof Result.Failure) {
            throw rethrow(((Result.Failure) current).exception);
        }
        return current;
    }

    @Override
    public final CoroutineStackFrame getCallerFrame() {
        Continuation continuation = this.delegate;
        if (continuation instanceof CoroutineStackFrame) {
            return (CoroutineStackFrame) continuation;
        }
        return null;
    }

    @Override
    public final CoroutineContext getContext() {
        return this.delegate.getContext();
    }

    @Override
    public final void resumeWith(Object value) {
        while (true) {
            Object current = this.result;
            CoroutineSingletons undecided = CoroutineSingletons.UNDECIDED;
            // Before getOrThrowResult runs, the value is only stored for it to return
            // synchronously; the delegate is not called.
            if (current == undecided) {
                AtomicReferenceFieldUpdater atomicReferenceFieldUpdater = resultUpdater;
                do {
                    if (atomicReferenceFieldUpdater.compareAndSet(this, undecided, value)) {
                        return;
                    }
                } while (atomicReferenceFieldUpdater.get(this) == undecided);
            } else {
                CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                // Once the caller has suspended, the state is marked RESUMED before calling the
                // delegate, so a second resume fails.
                if (current == suspended) {
                    AtomicReferenceFieldUpdater atomicReferenceFieldUpdater2 = resultUpdater;
                    CoroutineSingletons resumed = CoroutineSingletons.RESUMED;
                    do {
                        if (atomicReferenceFieldUpdater2.compareAndSet(this, suspended, resumed)) {
                            this.delegate.resumeWith(value);
                            return;
                        }
                    } while (atomicReferenceFieldUpdater2.get(this) == suspended);
                } else {
                    // A stored value or RESUMED means a result was already delivered.
                    throw new IllegalStateException("Already resumed");
                }
            }
        }
    }

    @Override
    public final StackTraceElement getStackTraceElement() {
        return null;
    }

    @Override
    public final String toString() {
        return "SafeContinuation for " + this.delegate;
    }

    // Throws any throwable without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
