/*
 * A shared zero-argument function that always returns null; it serves as
 * LocalViewModelStoreOwner's default value.
 */
package ui.viewmodel;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class NullSupplier extends Lambda implements Function0 {
    /**
     * Built with arity 0 to match Function0.
     */
    public static final NullSupplier INSTANCE = new NullSupplier(0);

    @Override
    public final Object invoke() {
        return null;
    }

    public NullSupplier(int arity) {
        super(arity);
    }
}
