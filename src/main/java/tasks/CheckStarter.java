package tasks;

/** A library's check that starts on a name and reports how the start went (AppSetHelper starts it). */
public interface CheckStarter {
    /**
     * The result reports only how the start went.
     */
    CheckStartResult startCheck(String source);
}
