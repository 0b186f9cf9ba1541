package app.registry;

/** The registries DispatchLambda kinds 15 and 20 register with (library lambdas not identified). */
public interface Registry {
    /**
     * Both methods take one untyped argument, and its shape is up to the implementation.
     */
    void register(Object args);

    void unregister(Object args);
}
