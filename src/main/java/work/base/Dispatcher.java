package work.base;

import androidx.work.Operation;

/**
 * The type work.impl.NodeHolder implements: androidx.work 2.7.1 Operation, whose
 * getState and getResult the app's merged OperationImpl no longer has; INITIAL is its IN_PROGRESS.
 */
public interface Dispatcher {
    /**
     * An interface constant, so it is static and final for every implementer.
     */
    Operation.State INITIAL = Operation.IN_PROGRESS;
}
