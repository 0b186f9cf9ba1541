package tasks;

/** How starting a check went. */
public enum ConnectedState {
    SUCCESS
}
