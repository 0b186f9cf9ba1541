package tasks;

/** How starting a check went. */
public enum CheckStartResult {
    /**
     * The only outcome this enum defines.
     */
    SUCCESS
}
