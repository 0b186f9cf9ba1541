package app.update;

import android.content.Context;

import androidx.lifecycle.o0_2;
import androidx.lifecycle.u0_2;

import d9.z_2;

import g9.d0;
import g9.n0_2;

import java.util.concurrent.TimeUnit;

import t9.q_2;

public final class UpdateManager extends u0_2 {
    public final Context context;
    public final UpdateNetwork checker;
    public final n0_2 mutableState;
    public final n0_2 stateFlow;
    public final q_2 httpClient;

    public UpdateManager(Context context, UpdateNetwork checker) {
        super();
        s8.i_2.e(checker, "checker");
        this.context = context;
        this.checker = checker;
        this.mutableState = d0.b(UpdateIdleState.idle);
        this.stateFlow = this.mutableState;
        t9.p_2 builder = new t9.p_2();
        TimeUnit timeUnit = TimeUnit.SECONDS;
        s8.i_2.e(timeUnit, "unit");
        builder.w = u9.b_2.b(15L);
        s8.i_2.e(timeUnit, "unit");
        builder.x = u9.b_2.b(120L);
        this.httpClient = new q_2(builder);
        z_2.q(o0_2.h(this), null, null, new b4.a_2(this, null, 7), 3);
    }
}
