/*
 * Holds the GreedyScheduler and RunnableScheduler passed to the constructor, plus a fresh empty
 * HashMap for pending work. Its log tag is built with the WorkManager logger's prefix helper.
 */
package work.impl;

import androidx.work.Logger;
import androidx.work.RunnableScheduler;
import androidx.work.impl.background.greedy.GreedyScheduler;

import java.util.HashMap;

public final class DelayedWorkTracker {
    public static final String tag = Logger.tagWithPrefix("DelayedWorkTracker");

    public final GreedyScheduler scheduler;

    public final HashMap pendingWork;

    public final RunnableScheduler runner;

    public DelayedWorkTracker(GreedyScheduler scheduler, RunnableScheduler runner) {
        this.scheduler = scheduler;
        this.runner = runner;
        this.pendingWork = new HashMap();
    }
}
