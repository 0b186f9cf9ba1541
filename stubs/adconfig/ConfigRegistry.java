// Stand-in for Play services ads' internal flag registry instance (Play services internals are not on Maven Central): with no flag service behind
// the stand-in, a flag reads as its default value.
package adconfig;

import com.google.android.gms.internal.ads.sg;

public final class ConfigRegistry {
    public static final ConfigRegistry instance = new ConfigRegistry();
    public final Flags flags = new Flags();

    private ConfigRegistry() {
    }

    public static final class Flags {
        public Object read(sg flag) {
            return flag.defaultValue;
        }
    }
}
