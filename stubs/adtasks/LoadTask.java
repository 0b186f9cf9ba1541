// Stand-in for Play services ads' internal background load task (Play services internals are not on Maven Central): runs the load the caller would
// otherwise start directly.
package adtasks;

import android.content.Context;

import adload.LoadListener;
import adrequest.RequestConfig;
import com.google.android.gms.internal.ads.wp;

public final class LoadTask implements Runnable {
    private final Context context;
    private final RequestConfig config;
    private final LoadListener listener;
    private final int kind;

    public LoadTask(Context context, RequestConfig config, LoadListener listener, int kind) {
        this.context = context;
        this.config = config;
        this.listener = listener;
        this.kind = kind;
    }

    @Override
    public void run() {
        new wp(context, 0, config.request).k(listener);
    }
}
