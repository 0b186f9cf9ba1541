// Stand-in for Play services ads' internal query-info service (Play services internals are not on Maven Central): the app context it runs in;
// answering a query is left to it.
package adquery;

import android.content.Context;
import android.os.Bundle;

public abstract class QueryService {
    public Context appContext;

    public abstract QueryResult requestQuery(Context context, Object request, String format, Object adUnitId,
            Object adString, int flags, Object extras, Bundle bundle, Object callback);
}
