package coroutines;

/**
 * An element of a context is a context of its own (kotlin.coroutines.CoroutineContext.Element).
 */
public interface ContextElement extends CoroutineContext {
    /**
     * get and minusKey on a single element compare against this key.
     */
    ElementKey getKey();
}
