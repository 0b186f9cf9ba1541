package app.update;

import c0.r0_2;

import d9.x_2;

import stdlib.y_2;

import g9.n0_2;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;

import o1.d0;

import t9.q_2;
import t9.u_2;
import t9.w_2;

import app.service.s0_2;
import app.service.z_2;

// Kind 0 downloads the APK into a file and reports progress; kind 1 launches two undispatched coroutines.
public final class CacheFile extends k8.i_2 implements r8.e_2 {
    public Object scope;
    public final int kind;
    public final Object first;
    public final Object second;
    public final Object third;

    public CacheFile(Object first, Object second, Object third, i8.d_2 continuation, int kind) {
        super(2, continuation);
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    @Override
    public final Object c(Object obj, Object obj2) {
        int kind = this.kind;
        x_2 scope = (x_2) obj;
        i8.d_2 continuation = (i8.d_2) obj2;
        switch (kind) {
            case 0:
                return ((CacheFile) l(continuation, scope)).n(y_2.a);
            default: {
                CacheFile task = (CacheFile) l(continuation, scope);
                y_2 unit = y_2.a;
                task.n(unit);
                return unit;
            }
        }
    }

    @Override
    public final i8.d_2 l(i8.d_2 continuation, Object scope) {
        switch (kind) {
            case 0: {
                CacheFile task = new CacheFile((UpdateManager) first, (String) second, (File) third, continuation, 0);
                task.scope = scope;
                return task;
            }
            default: {
                CacheFile task = new CacheFile((d0) first, (s0_2) second, (r0_2) third, continuation, 1);
                task.scope = scope;
                return task;
            }
        }
    }

    @Override
    public final Object n(Object result) {
        switch (kind) {
            case 0: {
                e8.a_2.e(result);
                x_2 scope = (x_2) this.scope;
                UpdateManager manager = (UpdateManager) first;
                String downloadUrl = (String) second;
                File apkFile = (File) third;
                Object outcome;
                try {
                    q_2 client = manager.httpClient;
                    f6.o_2 builder = new f6.o_2();
                    builder.s(downloadUrl);
                    aa.g_2 request = builder.j();
                    client.getClass();
                    u_2 response = new x9.g_2(client, request).c();
                    int code = response.l;
                    if (!(200 <= code && code < 300)) {
                        return Boolean.FALSE;
                    }
                    w_2 body = response.o;
                    if (body == null) {
                        return Boolean.FALSE;
                    }
                    long contentLength = body.b();
                    InputStream input = body.d().D();
                    try {
                        FileOutputStream output = new FileOutputStream(apkFile);
                        try {
                            byte[] buffer = new byte[32768];
                            long written = 0L;
                            while (true) {
                                int read = input.read(buffer);
                                if (read == -1) {
                                    break;
                                }
                                output.write(buffer, 0, read);
                                written += (long) read;
                                // Progress is only known when the server sends a length
                                if (contentLength > 0L) {
                                    n0_2 state = manager.mutableState;
                                    UpdateDownloading progress = new UpdateDownloading((int) (100 * written / contentLength));
                                    state.getClass();
                                    state.l(null, progress);
                                }
                            }
                        } catch (Throwable e) {
                            i7.d_2.p(output, e);
                            throw e;
                        }
                        output.close();
                    } catch (Throwable e) {
                        i7.d_2.p(input, e);
                        throw e;
                    }
                    input.close();
                    outcome = Boolean.TRUE;
                } catch (Throwable e) {
                    outcome = e8.a_2.b(e);
                }
                if (e8.l_2.a(outcome) != null) {
                    outcome = Boolean.FALSE;
                }
                return outcome;
            }
            default: {
                e8.a_2.e(result);
                x_2 scope = (x_2) this.scope;
                d0 target;
                z_2 firstJob = new z_2(target = (d0) first, (s0_2) this.second, null, 0);
                d9.y_2 start = d9.y_2.UNDISPATCHED;
                d9.z_2.q(scope, null, start, firstJob, 1);
                d9.z_2.q(scope, null, start, new v1.s0_2(target, (r0_2) third, null, 4), 1);
                return y_2.a;
            }
        }
    }
}
