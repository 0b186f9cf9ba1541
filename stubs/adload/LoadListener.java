// Stand-in for Play services ads' internal load callback (Play services internals are not on Maven Central).
package adload;

public abstract class LoadListener {
}
