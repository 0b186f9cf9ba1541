package v0;

import kotlinx.coroutines.Job;

/** Smallest class for Compose ui's SessionMutex.Session (private there) as ScrollCaptureBlock state 10 uses it: the session's job and value. */
public final class q_2 {
    public final Job job;
    public final Object value;

    public q_2(Job job, Object value) {
        this.job = job;
        this.value = value;
    }
}
