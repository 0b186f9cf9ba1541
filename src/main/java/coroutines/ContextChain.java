/*
 * Links contexts as a left-leaning list: each chain holds one element and the context before it.
 * Lookups, folds and removals walk leftward from the newest element.
 */
package coroutines;

import kotlin.jvm.functions.Function2;

import support.ElementSupport;

/**
 * One element in front of the rest of a context (kotlin.coroutines.CombinedContext, whose
 * constructor takes the rest first).
 */
public final class ContextChain implements CoroutineContext {
    public final ContextElement element;
    public final CoroutineContext left;

    public ContextChain(ContextElement element, CoroutineContext left) {
        this.element = element;
        this.left = left;
    }

    @Override
    public final ContextElement get(ElementKey key) {
        ContextChain chain = this;
        // Loops instead of recursing through nested chains. The first left side that is not a
        // chain, either a lone element or the empty context, answers the final lookup.
        while (true) {
            ContextElement found = chain.element.get(key);
            if (found != null) {
                return found;
            }
            if (!(chain.left instanceof ContextChain)) {
                return chain.left.get(key);
            }
            chain = (ContextChain) chain.left;
        }
    }

    @Override
    public final CoroutineContext plus(CoroutineContext context) {
        return ElementSupport.plusContext(this, context);
    }

    @Override
    public final Object fold(Object initial, Function2 operation) {
        // The left side is folded first, so the operation sees the elements oldest first.
        return operation.invoke(this.left.fold(initial, operation), this.element);
    }

    @Override
    public final CoroutineContext minusKey(ElementKey key) {
        if (this.element.get(key) != null) {
            return this.left;
        }
        CoroutineContext rest = this.left.minusKey(key);
        // Returning this when the left side is unchanged avoids building a new chain.
        if (rest == this.left) {
            return this;
        }
        // If removal empties the left side, the element stands alone. For example, a chain of B on
        // top of A, minus A's key, gives B.
        return rest == EmptyContext.instance ? this.element : new ContextChain(this.element, rest);
    }
}
