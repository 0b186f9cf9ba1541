package q;

/**
 * Smallest class for the name SetLongAction's library variants (1, 2) use: Compose foundation's
 * ScrollingLogic (outerStateScope is h; a is performScroll(scope, offset, source), whose
 * mangled JVM name Java cannot call). No app job reaches it.
 */
public final class f1_2 {
    public Object h;

    public static long a(f1_2 logic, Object scope, long offset, int source) {
        throw new UnsupportedOperationException("Compose foundation ScrollingLogic.performScroll");
    }
}
