// Stand-in for sing-box's libbox (io.nekohasekai.libbox, gomobile-bound Go; not on Maven Central):
// a Go string slice crossing into Java.
package io.nekohasekai.libbox;

public interface StringIterator {
    boolean hasNext();

    String next();
}
