package coroutines;

/**
 * The key an element is stored and looked up by (kotlin.coroutines.CoroutineContext.Key).
 */
public interface ElementKey {
}
