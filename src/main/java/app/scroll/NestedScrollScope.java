package app.scroll;

/**
 * Compose foundation's ScrollingLogic nested-scroll scope (package-private in the library) as
 * SetLongAction's library variants (1, 2) reach it: the ScrollingLogic it scrolls.
 */
public final class NestedScrollScope {
    /**
     * No constructor sets this field, so it stays null until assigned.
     */
    public ScrollingLogicState logic;
}
