package app.core;

import d9.w0_2;

import java.util.concurrent.atomic.AtomicReference;

import k8.i_2;

// Several suspend lambdas share this class; caseIndex picks the body that runs.
public final class UpdateCheckJob extends i_2 implements r8.e_2 {

    public Object value;
    public final Object captured;
    public final int caseIndex;

    public UpdateCheckJob(Object captured, i8.d_2 completion, int caseIndex) {
        super(2, completion);
        this.caseIndex = caseIndex;
        this.captured = captured;
    }

    @Override
    public final Object c(Object p1, Object p2) {
        switch (caseIndex) {
            case 0: {
                d9.x_2 scope = (d9.x_2) p1;
                return ((UpdateCheckJob) l((i8.d_2) p2, scope)).n(e8.y_2.a);
            }
            case 1: {
                p3.b_2 prefs = (p3.b_2) p1;
                UpdateCheckJob job = (UpdateCheckJob) l((i8.d_2) p2, prefs);
                e8.y_2 unit = e8.y_2.a;
                job.n(unit);
                return unit;
            }
            case 2: {
                p3.b_2 prefs = (p3.b_2) p1;
                UpdateCheckJob job = (UpdateCheckJob) l((i8.d_2) p2, prefs);
                e8.y_2 unit = e8.y_2.a;
                job.n(unit);
                return unit;
            }
            case 3: {
                l3.i0_2 result = (l3.i0_2) p1;
                return ((UpdateCheckJob) l((i8.d_2) p2, result)).n(e8.y_2.a);
            }
            default: {
                d9.x_2 scope = (d9.x_2) p1;
                return ((UpdateCheckJob) l((i8.d_2) p2, scope)).n(e8.y_2.a);
            }
        }
    }

    @Override
    public final i8.d_2 l(i8.d_2 completion, Object receiver) {
        switch (caseIndex) {
            case 0: {
                UpdateCheckJob job = new UpdateCheckJob(captured, completion, 0);
                job.value = receiver;
                return job;
            }
            case 1: {
                UpdateCheckJob job = new UpdateCheckJob(captured, completion, 1);
                job.value = receiver;
                return job;
            }
            case 2: {
                UpdateCheckJob job = new UpdateCheckJob(captured, completion, 2);
                job.value = receiver;
                return job;
            }
            case 3: {
                UpdateCheckJob job = new UpdateCheckJob(captured, completion, 3);
                job.value = receiver;
                return job;
            }
            default: {
                UpdateCheckJob job = new UpdateCheckJob(captured, completion, 4);
                job.value = receiver;
                return job;
            }
        }
    }

    @Override
    public final Object n(Object result) {
        switch (caseIndex) {
            case 0: {
                e8.a_2.e(result);
                d9.x_2 scope = (d9.x_2) value;
                // Take the previous job out and launch a new one that is handed the previous one.
                w0_2 previousJob = (w0_2) ((PendingJobHolder) captured).pending.getAndSet(null);
                AtomicReference<d9.c0_2> pendingRef = ((PendingJobHolder) captured).pending;
                d9.c0_2 newJob = d9.z_2.q(scope, null, null, new SuspendBlock(previousJob, (PendingJobHolder) captured, null, 1), 3);
                while (true) {
                    if (pendingRef.compareAndSet(null, newJob)) {
                        return Boolean.TRUE;
                    }
                    if (pendingRef.get() != null) {
                        return Boolean.FALSE;
                    }
                }
            }
            case 1: {
                e8.a_2.e(result);
                p3.b_2 prefs = (p3.b_2) value;
                p3.e_2 key = app.data.local.PreferenceKeys.counterKey;
                Integer nc = (Integer) prefs.c(key);
                ((s8.r_2) captured).i = (nc != null ? nc : 0) + 1;
                prefs.d(key, ((s8.r_2) captured).i);
                return e8.y_2.a;
            }
            case 2: {
                e8.a_2.e(result);
                p3.b_2 prefs = (p3.b_2) value;
                String updatedThemeId = ((w5.ThemeState) captured).themeId;
                prefs.d(app.data.local.PreferenceKeys.themeIdKey, updatedThemeId);
                return e8.y_2.a;
            }
            case 3: {
                e8.a_2.e(result);
                l3.i0_2 current = (l3.i0_2) value;
                if (!(current instanceof l3.c_2) || current.a > ((l3.i0_2) captured).a) {
                    return Boolean.FALSE;
                }
                return Boolean.TRUE;
            }
            default: {
                e8.a_2.e(result);
                d9.x_2 scope = (d9.x_2) value;
                x5.UpdateChecker checker = (x5.UpdateChecker) captured;
                // Fetch the remote version info; it is returned only when its version is above 148.
                Object outcome;
                try {
                    f6.o_2 requestBuilder = new f6.o_2();
                    requestBuilder.s("http://203.0.113.10/update/version.json");
                    aa.g_2 httpRequest = requestBuilder.j();
                    t9.q_2 okClient = checker.httpClient;
                    okClient.getClass();
                    t9.u_2 response = new x9.g_2(okClient, httpRequest).c();
                    String json;
                    try {
                        t9.w_2 responseBody = response.o;
                        if (responseBody != null) {
                            json = responseBody.g();
                        } else {
                            json = null;
                        }
                    } catch (Throwable th) {
                        i7.d_2.p(response, th);
                        throw th;
                    }
                    response.close();
                    if (json == null) {
                        return null;
                    }
                    q9.c_2 jsonConfig = checker.json;
                    jsonConfig.getClass();
                    x5.UpdateInfo parsedInfo = (x5.UpdateInfo) jsonConfig.a(json, x5.UpdateInfo.Companion.serializer());
                    if (parsedInfo.versionCode > 148) {
                        outcome = parsedInfo;
                    } else {
                        outcome = null;
                    }
                } catch (Throwable th) {
                    outcome = e8.a_2.b(th);
                }
                if (!(outcome instanceof e8.k_2)) {
                    return outcome;
                }
                return null;
            }
        }
    }
}
