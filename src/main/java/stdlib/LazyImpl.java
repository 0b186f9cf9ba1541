/*
 * Computes a value on the first getValue by calling the initializer, then caches it and drops the
 * initializer; UNINITIALIZED_VALUE marks the uncomputed state, so a null result still counts as
 * initialized.
 */
package stdlib;

import kotlin.Lazy;
import kotlin.UNINITIALIZED_VALUE;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

import java.io.Serializable;

public final class LazyImpl implements Lazy, Serializable {
    public Function0 initializer;
    public Object value = UNINITIALIZED_VALUE.INSTANCE;

    @Override
    public final Object getValue() {
        if (this.value == UNINITIALIZED_VALUE.INSTANCE) {
            Function0 init = this.initializer;
            // The initializer must be set before the first getValue, or this check throws.
            Intrinsics.checkNotNull(init);
            this.value = init.invoke();
            this.initializer = null;
        }
        return this.value;
    }

    @Override
    public final boolean isInitialized() {
        return this.value != UNINITIALIZED_VALUE.INSTANCE;
    }

    @Override
    public final String toString() {
        return this.value != UNINITIALIZED_VALUE.INSTANCE ? String.valueOf(getValue()) : "Lazy value not initialized yet.";
    }
}
