package work.continuation;

/**
 * Smallest class for the name work.impl.WorkContinuationImpl extends: androidx.work 2.7.1
 * WorkContinuation, whose abstract members (then, enqueue, getWorkInfos, ...) the tree's copy no
 * longer has.
 */
public abstract class AbstractContinuation {
}
