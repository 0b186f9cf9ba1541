package callbacks;

import app.ui.settings.DiagnosticsViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.FunctionReferenceImpl;

/**
 * The settings screens' no-argument method references on DiagnosticsViewModel: kind 9 refreshIp
 * (the connection test's retry), kind 10 clear (the log's clear action). The root screen's
 * references (kinds 4 to 8) are the same merged class under the name a1.e_2.
 */
public final class BoundMethodReference extends FunctionReferenceImpl implements Function0 {
    public final int kind;

    public BoundMethodReference(int arity, Object receiver, Class owner, String name, String signature, int flags, int unused, int kind) {
        super(arity, receiver, owner, name, signature, flags);
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        if (kind == 9) {
            ((DiagnosticsViewModel) receiver).refreshIp();
        } else {
            ((DiagnosticsViewModel) receiver).clear();
        }
        return Unit.INSTANCE;
    }
}
