package app.dispatch;

/**
 * What work.impl.NodeHolder (type 11) stores under its lock: an unidentified
 * library callback that R8 merged there; no member of it is called.
 */
public interface TaskDispatcher {
}
