package tasks;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/** Activity-result callback of the root screen's notification-permission launcher (kind 1): the answer is not used. */
public final class NotificationPermissionCallback implements Function1<Object, Unit> {
    public final int kind;

    public NotificationPermissionCallback(int kind) {
        this.kind = kind;
    }

    @Override
    public Unit invoke(Object result) {
        // The grant or denial is ignored, and kind is not read.
        return Unit.INSTANCE;
    }
}
