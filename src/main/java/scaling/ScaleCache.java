package scaling;

/** Compose's shared font-scale table, made on first use by AppSetHelper.getScaleTable. */
public final class ScaleCache {
    /**
     * Null until getScaleTable fills it. The array is shared by all callers.
     */
    public static float[] table;

    /**
     * There are no instances; the class holds only the static table.
     */
    private ScaleCache() {
    }
}
