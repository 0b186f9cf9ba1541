package q;

/**
 * Smallest class for the name SetLongAction's library variants (1, 2) use: Compose foundation's
 * ScrollingLogic nested-scroll scope (package-private in the library); a is its ScrollingLogic.
 */
public final class d1_2 {
    public f1_2 a;
}
