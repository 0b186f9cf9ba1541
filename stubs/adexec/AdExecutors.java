// Stand-in for Play services ads' internal executors (Play services internals are not on Maven Central): the background executor.
package adexec;

import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

public final class AdExecutors {
    public static final Executor background = Executors.newCachedThreadPool();

    private AdExecutors() {
    }
}
