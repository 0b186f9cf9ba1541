// Stand-in for Play services' AppSet request defaults (Play services internals are not on Maven
// Central): the request version.
package appset;

public final class ParcelDefaults {
    public static int version;

    private ParcelDefaults() {
    }
}
