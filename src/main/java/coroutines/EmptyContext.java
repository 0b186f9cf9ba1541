/*
 * Singleton context with no elements: lookups return null, removing a key returns the same
 * context, folding returns the initial value, and plus returns the other context unchanged.
 */
package coroutines;

import java.io.Serializable;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

public final class EmptyContext implements CoroutineContext, Serializable {
    public static final EmptyContext instance = new EmptyContext();


    @Override
    public final ContextElement get(ElementKey key) {
        Intrinsics.checkNotNullParameter(key, "key");
        return null;
    }

    @Override
    public final int hashCode() {
        return 0;
    }

    @Override
    public final Object fold(Object initial, Function2 operation) {
        return initial;
    }

    @Override
    public final CoroutineContext minusKey(ElementKey key) {
        Intrinsics.checkNotNullParameter(key, "key");
        return this;
    }


    /**
     * Returning the shared instance on deserialization keeps one EmptyContext, so identity checks
     * such as ContextFolder's keep working.
     */
    private Object readResolve() {
        return instance;
    }

    @Override
    public final String toString() {
        return "EmptyCoroutineContext";
    }

    @Override
    public final CoroutineContext plus(CoroutineContext context) {
        Intrinsics.checkNotNullParameter(context, "context");
        return context;
    }
}
