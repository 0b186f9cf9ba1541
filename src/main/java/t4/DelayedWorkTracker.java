package t4;

import java.util.HashMap;

import q4.VpnLogger;

import r4.LogTags;

/**
 * Holds the scheduler, the logger-typed runner and a map of pending work; the map starts empty and
 * is not synchronized.
 */
public final class DelayedWorkTracker {
    public static final String tag = LogTags.makeTag("DelayedWorkTracker");

    public final TaskScheduler scheduler;

    public final HashMap pendingWork;

    public final VpnLogger runner;

    public DelayedWorkTracker(TaskScheduler scheduler, VpnLogger runner) {
        this.scheduler = scheduler;
        this.runner = runner;
        this.pendingWork = new HashMap();
    }
}
