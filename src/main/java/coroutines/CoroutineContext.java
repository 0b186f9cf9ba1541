package coroutines;

import functions.BinaryFunction;

public interface CoroutineContext {
    ContextElement get(ElementKey key);

    CoroutineContext plus(CoroutineContext biContext);

    /**
     * EmptyContext returns initial unchanged, and a single element applies the operation once.
     */
    Object fold(Object initial, BinaryFunction operation);

    CoroutineContext minusKey(ElementKey key);
}
