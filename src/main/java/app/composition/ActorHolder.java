package app.composition;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * Compose runtime's BroadcastFrameClock as DispatchLambda kinds 10 and 11 reach it
 * (its lock, awaiter list and has-awaiters flag are private there).
 */
public final class ActorHolder {
    public final Object lock = new Object();
    /**
     * A raw, unsynchronized list; changes from several threads go through lock.
     */
    public final List observers = new ArrayList();
    /**
     * Atomic, so it can be read without taking lock.
     */
    public final AtomicInteger count = new AtomicInteger();
}
