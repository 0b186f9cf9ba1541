package app.attach;

/** The pair DispatchLambda kind 7 stores (library lambda not identified): previous and new item. */
public final class SelectionBinding {
    public final Object previous;
    public final Object current;

    /**
     * Both items are stored as given, and either may be null.
     */
    public SelectionBinding(Object previous, Object current) {
        this.previous = previous;
        this.current = current;
    }
}
