// Stand-in for Play services ads' internal pending task (Play services internals are not on Maven Central): the future it completes.
package concurrent;

public interface PendingResult {
    Object future();
}
