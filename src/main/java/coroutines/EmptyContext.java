package coroutines;

import java.io.Serializable;

import runtime.Checks;

import functions.BinaryFunction;

/**
 * ContextFolder compares against this instance with !=, so always use instance and never create
 * another.
 */
public final class EmptyContext implements CoroutineContext, Serializable {
    public static final EmptyContext instance = new EmptyContext();


    @Override
    public final ContextElement get(ElementKey key) {
        Checks.checkNotNull(key, "key");
        return null;
    }

    @Override
    public final int hashCode() {
        return 0;
    }

    @Override
    public final Object fold(Object initial, BinaryFunction operation) {
        return initial;
    }

    @Override
    public final CoroutineContext minusKey(ElementKey key) {
        Checks.checkNotNull(key, "key");
        return this;
    }


    @Override
    public final String toString() {
        return "EmptyCoroutineContext";
    }

    @Override
    public final CoroutineContext plus(CoroutineContext context) {
        Checks.checkNotNull(context, "context");
        // Adding to the empty context returns the other context itself, which makes empty the
        // identity for plus.
        return context;
    }
}
