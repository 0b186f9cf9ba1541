// Stand-in for Google Mobile Ads' internal configuration holder (Play services internals are not on
// Maven Central): with no ad server configuration, each flag reads as its default.
package adsconfig;

import com.google.android.gms.internal.ads.sg;

public final class AdsConfig {
    public static final AdsConfig instance = new AdsConfig();

    public final Flags flags = new Flags();

    public static final class Flags {
        public Object get(sg flag) {
            return flag.defaultValue;
        }
    }
}
