/*
 * Shared key under which ContextFolder looks up the interceptor element.
 */
package coroutines;

public final class ContextKey implements ElementKey {
    public static final ContextKey instance = new ContextKey();
}
