package app.scroll;

/**
 * Compose foundation's ScrollingLogic as SetLongAction's library variants (1, 2) reach it: its
 * outer state scope, and performScroll(scope, offset, source), whose mangled JVM name Java cannot
 * call. No app code reaches it.
 */
public final class ScrollingLogicState {
    public Object outerStateScope;

    public static long performScroll(ScrollingLogicState logic, Object scope, long offset, int source) {
        // This method always throws UnsupportedOperationException and never returns an offset.
        throw new UnsupportedOperationException("Compose foundation ScrollingLogic.performScroll");
    }
}
