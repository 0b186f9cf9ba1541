package app.model;

import kotlin.jvm.functions.Function1;

/**
 * A server's sort key, chosen by kind: 3 its load, 4 its id (the picker compares by load, then by
 * id so that equal loads give a stable pick).
 */
public final class ServerSortKey implements Function1<Object, Object> {
    public final int kind;

    public ServerSortKey(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object server) {
        switch (kind) {
            case 3:
                // The load is returned boxed as an Integer, so it compares as a Comparable with
                // other loads.
                return ((Server) server).loadPercent;
            // Every kind other than 3 yields the id, not only kind 4.
            default:
                return ((Server) server).id;
        }
    }
}
