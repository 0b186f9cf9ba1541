package app.core;

import kotlinx.coroutines.Job;

/** Compose ui's SessionMutex.Session (private in the library) as ScrollCaptureBlock state 10 uses it: the session's job and value. */
public final class MutexSession {
    public final Job job;
    public final Object value;

    /**
     * Pairs the session's job with its value; both are stored as given.
     */
    public MutexSession(Job job, Object value) {
        this.job = job;
        this.value = value;
    }
}
