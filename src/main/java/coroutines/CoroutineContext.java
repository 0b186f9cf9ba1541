/*
 * Keyed collection of context elements with lookup, combination, folding and removal by key.
 */
package coroutines;

import kotlin.jvm.functions.Function2;

public interface CoroutineContext {
    ContextElement get(ElementKey key);

    CoroutineContext plus(CoroutineContext biContext);

    Object fold(Object initial, Function2 operation);

    CoroutineContext minusKey(ElementKey key);
}
