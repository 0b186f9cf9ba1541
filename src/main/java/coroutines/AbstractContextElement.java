/*
 * Context element keyed by the ElementKey given at construction; lookup, plus and minusKey go
 * through ElementSupport, while fold just applies the operation once to the initial value and this
 * element.
 */
package coroutines;

import kotlin.jvm.functions.Function2;

import support.ElementSupport;

public abstract class AbstractContextElement implements ContextElement {
    public final ElementKey key;

    public AbstractContextElement(ElementKey key) {
        this.key = key;
    }

    @Override
    public ContextElement get(ElementKey key) {
        return ElementSupport.getElement(this, key);
    }

    @Override
    public final CoroutineContext plus(CoroutineContext context) {
        return ElementSupport.plusContext(this, context);
    }

    @Override
    public final ElementKey getKey() {
        return key;
    }

    @Override
    public final Object fold(Object initial, Function2 operation) {
        return operation.invoke(initial, this);
    }

    @Override
    public CoroutineContext minusKey(ElementKey key) {
        return ElementSupport.minusKey(this, key);
    }
}
