package work.impl;

import androidx.work.impl.WorkDatabase;

import java.util.List;

import androidx.work.Configuration;
import androidx.work.Logger;
import androidx.work.impl.model.WorkSpec;
import androidx.work.impl.model.WorkSpecDao;

/**
 * A utility class to help with scheduling work.
 */
public abstract class SchedulerUtils {

    public static final String TAG = Logger.tagWithPrefix("Schedulers");

    /**
     * Schedules work for any eligible {@link WorkSpec}s.
     *
     * @param configuration   The {@link Configuration} for the application
     * @param workDatabase    The {@link WorkDatabase} instance
     * @param schedulers      The list of {@link Scheduler}s
     */
    public static void scheduleWork(Configuration configuration, WorkDatabase workDatabase,
                             List<Scheduler> schedulers) {
        // A null or empty list returns without touching the database.
        if (schedulers == null || schedulers.size() == 0) {
            return;
        }

        WorkSpecDao workSpecDao = workDatabase.workSpecDao();

        List<WorkSpec> eligibleWorkSpecs;

        List<WorkSpec> allEligibleWorkSpecs;

        // Reading and marking share one transaction. If any step throws, endTransaction without
        // success rolls it back and nothing is marked.
        workDatabase.beginTransaction();
        try {
            eligibleWorkSpecs = workSpecDao.getEligibleWorkForScheduling(configuration.getMaxSchedulerLimit());
            allEligibleWorkSpecs = workSpecDao.getAllEligibleWorkSpecsForScheduling(200);

            if (eligibleWorkSpecs.size() > 0) {
                // One timestamp is used for the whole batch.
                long now = System.currentTimeMillis();

                // Mark all the WorkSpecs as scheduled.
                for (WorkSpec workSpec : eligibleWorkSpecs) {
                    workSpecDao.markWorkSpecScheduled(workSpec.id, now);
                }
            }
            workDatabase.setTransactionSuccessful();
        } finally {
            workDatabase.endTransaction();
        }

        // Schedulers are called only after the transaction has ended.
        if (eligibleWorkSpecs.size() > 0) {
            WorkSpec[] enqueued = eligibleWorkSpecs.toArray(new WorkSpec[eligibleWorkSpecs.size()]);

            // Delegate to the underlying scheduler.
            for (Scheduler scheduler : schedulers) {
                if (scheduler.isEnabled()) {
                    scheduler.schedule(enqueued);
                }
            }
        }

        // This wider list is never marked scheduled and goes only to schedulers whose isEnabled is
        // false.
        if (allEligibleWorkSpecs.size() > 0) {
            WorkSpec[] enqueued =
                    allEligibleWorkSpecs
                            .toArray(new WorkSpec[allEligibleWorkSpecs.size()]);

            // Delegate to the underlying scheduler.
            for (Scheduler scheduler : schedulers) {
                if (!scheduler.isEnabled()) {
                    scheduler.schedule(enqueued);
                }
            }
        }
    }
}
