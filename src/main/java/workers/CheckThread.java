package workers;

/** The thread a check runs on, made with its kind and source (AppSetHelper.startCheck starts it). */
public final class CheckThread extends Thread {
    public final int kind;
    public final String source;

    /**
     * The fields are final and set before start, so the running thread sees them.
     */
    public CheckThread(int kind, String source) {
        this.kind = kind;
        this.source = source;
    }
}
