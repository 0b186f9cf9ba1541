/*
 * Wraps a list of work requests for one WorkManagerImpl and records each request's id as a string,
 * keeping the list's order. At construction, ids and allIds hold the same entries.
 */
package work.impl;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;

import androidx.work.Logger;
import androidx.work.WorkRequest;
import androidx.work.impl.WorkManagerImpl;

import work.continuation.AbstractContinuation;

/**
 * A continuation over a list of {@link WorkRequest}s belonging to a {@link WorkManagerImpl}.
 */

public final class WorkContinuationImpl extends AbstractContinuation {
    public static final String TAG = Logger.tagWithPrefix("WorkContinuationImpl");
    public final WorkManagerImpl workManagerImpl;
    public final ArrayList<String> ids;
    public final ArrayList<String> allIds;
    public final List<WorkRequest> work;

    public boolean enqueued;
    public WorkContinuationImpl(
            WorkManagerImpl workManagerImpl,
            List<WorkRequest> work) {
        this.workManagerImpl = workManagerImpl;
        this.work = work;
        // The capacity matches the request count, since each request adds exactly one id.
        ids = new ArrayList<>(work.size());
        allIds = new ArrayList<>();
        for (int i = 0; i < work.size(); i++) {
            String id = work.get(i).getId().toString();
            ids.add(id);
            allIds.add(id);
        }
    }

    /**
     * Returns a new empty set. No ids from the continuation are added to it.
     */
    public static HashSet createHashSet(WorkContinuationImpl continuation) {
        HashSet ids = new HashSet<>();
        // Fails on a null continuation.
        continuation.getClass();
        return ids;
    }
}
