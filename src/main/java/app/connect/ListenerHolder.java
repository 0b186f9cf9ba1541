package app.connect;

import java.util.ArrayList;
import java.util.List;

/** The listener list DispatchLambda kinds 16 and 17 use (library effect not identified). */
public final class ListenerHolder {
    /**
     * A plain ArrayList, not synchronized, so concurrent changes need outside locking.
     */
    public final List listeners = new ArrayList();
}
