package work.continuation;

/**
 * The class work.impl.WorkContinuationImpl extends: androidx.work 2.7.1
 * WorkContinuation, whose abstract members (then, enqueue, getWorkInfos, ...) the app's copy no
 * longer has.
 */
public abstract class AbstractContinuation {
}
