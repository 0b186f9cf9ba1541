package app.core;

import android.os.CancellationSignal;

import c0.r0_2;

import y.n0_2;

public final class CancelListener implements CancellationSignal.OnCancelListener {

    public final int kind;
    public final Object target;

    public CancelListener(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onCancel() {
        d9.c0_2 job;
        n0_2 cachedCall;

        switch (kind) {
            case 0: {
                r0_2 call = (r0_2) target;
                if (call != null && (cachedCall = call.d) != null) {
                    cachedCall.e(d2.h0_2.b);
                }
                if (call != null && (cachedCall = call.d) != null) {
                    cachedCall.f(d2.h0_2.b);
                    return;
                }
                return;
            }
            default: {
                job = (d9.c0_2) target;
                job.c(null);
            }
        }
    }
}
