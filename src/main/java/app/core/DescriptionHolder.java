package app.core;

/** The owner whose description SwitchLambda kind 3 puts into the semantics (library lambda not identified). */
public final class DescriptionHolder {
    public final String value;

    /**
     * Stored as given, with no check for null or empty.
     */
    public DescriptionHolder(String value) {
        this.value = value;
    }
}
