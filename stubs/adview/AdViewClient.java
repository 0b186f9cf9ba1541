// Stand-in for Play services ads' internal ad-view client (Play services internals are not on Maven Central): the listener it tells of events.
package adview;

import com.google.android.gms.internal.ads.tv;

public final class AdViewClient {
    public tv listener;
}
