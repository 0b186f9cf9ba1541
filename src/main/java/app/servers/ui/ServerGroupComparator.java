package app.servers.ui;

import java.util.Comparator;
import java.util.Map;

import kotlin.comparisons.ComparisonsKt;

/** Orders the server list's country groups (country code, servers) by country code. */
public final class ServerGroupComparator implements Comparator {
    @Override
    public final int compare(Object a, Object b) {
        // Both items must be Map.Entry with String keys, or the casts fail. compareValues sorts
        // null keys first.
        return ComparisonsKt.compareValues((String) ((Map.Entry) a).getKey(), (String) ((Map.Entry) b).getKey());
    }
}
