package ui.viewmodel;

import app.util.collect.FunctionBase;

import functions.Callback0;

/**
 * Always yields null, used as the default for an unset local.
 */
public final class NullSupplier extends FunctionBase implements Callback0 {
    public static final NullSupplier INSTANCE = new NullSupplier(0);

    @Override
    public final Object invoke() {
        return null;
    }

    public NullSupplier(int arity) {
        super(arity);
    }
}
