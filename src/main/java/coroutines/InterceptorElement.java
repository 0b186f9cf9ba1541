package coroutines;

/**
 * The element stored under ContextKey.instance (kotlin.coroutines.ContinuationInterceptor).
 */
public interface InterceptorElement extends ContextElement {
}
