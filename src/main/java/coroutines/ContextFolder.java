/*
 * Two folding functions for coroutine contexts, chosen by kind: kind 0 (stringFolder) joins
 * element text with commas, and any other kind (contextFolder) merges one element into an
 * accumulated context.
 */
package coroutines;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ContextFolder extends Lambda implements Function2 {
    public static final ContextFolder stringFolder = new ContextFolder(2, 0);
    public static final ContextFolder contextFolder = new ContextFolder(2, 1);
    public final int kind;

    public ContextFolder(int arity, int kind) {
        super(arity);
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object accumulated, Object next) {
        switch (this.kind) {
            case 0:
                String acc = (String) accumulated;
                ContextElement element = (ContextElement) next;
                Intrinsics.checkNotNullParameter(acc, "acc");
                Intrinsics.checkNotNullParameter(element, "element");
                // The first element is returned alone so the text has no leading separator;
                // folding A then B gives "A, B".
                if (acc.length() == 0) {
                    return element.toString();
                }
                StringBuilder sb = new StringBuilder();
                sb.append(acc);
                sb.append(", ");
                sb.append(element);
                return sb.toString();
            default:
                CoroutineContext acc2 = (CoroutineContext) accumulated;
                ContextElement element2 = (ContextElement) next;
                CoroutineContext combined = element2;
                Intrinsics.checkNotNullParameter(acc2, "acc");
                Intrinsics.checkNotNullParameter(combined, "element");
                // Removing the element's own key first means a newer element replaces an older one
                // with the same key instead of appearing twice.
                CoroutineContext minusKey = acc2.minusKey(element2.getKey());
                CoroutineContext coroutineContext = EmptyContext.instance;
                // If nothing else remains, the element alone is the result; otherwise any element
                // under ContextKey.instance is taken out and rebuilt as the head of the chain,
                // ahead of the new element and the remainder.
                if (minusKey != coroutineContext) {
                    ContextKey interceptorKey = ContextKey.instance;
                    InterceptorElement interceptor = (InterceptorElement) minusKey.get(interceptorKey);
                    if (interceptor == null) {
                        combined = new ContextChain(element2, minusKey);
                    } else {
                        CoroutineContext minusKey2 = minusKey.minusKey(interceptorKey);
                        if (minusKey2 == coroutineContext) {
                            combined = new ContextChain(interceptor, combined);
                        } else {
                            combined = new ContextChain(interceptor, new ContextChain(element2, minusKey2));
                        }
                    }
                }
                return combined;
        }
    }
}
