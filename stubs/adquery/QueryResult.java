// Stand-in for Play services ads' internal query-info response (Play services internals are not on Maven Central): the pending task behind it.
package adquery;

import concurrent.PendingResult;

public final class QueryResult {
    public final PendingResult task;

    public QueryResult(PendingResult task) {
        this.task = task;
    }
}
