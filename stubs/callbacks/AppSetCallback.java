// Stand-in for Play services' AppSet reply callback (Play services internals are not on Maven
// Central): the binder the service answers through, holding where the result goes.
package callbacks;

import android.os.Binder;

import completion.ResultSink;

public final class AppSetCallback extends Binder {
    public final ResultSink sink;

    public AppSetCallback(ResultSink sink) {
        this.sink = sink;
    }
}
