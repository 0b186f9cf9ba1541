/*
 * Reads the animation duration scale from the captured coroutine scope's context on each invoke;
 * invoke does not look at kind.
 */
package app.core;

import androidx.compose.animation.core.SuspendAnimationKt;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import kotlinx.coroutines.CoroutineScope;

/** The value ScrollCaptureBlock state 7 watches (kind 15: the scope's animation duration scale). */
public final class ValueBlock extends Lambda<Object> implements Function0<Object> {
    public final int kind;
    public final Object captured;

    public ValueBlock(int kind, Object captured) {
        super(0);
        this.kind = kind;
        this.captured = captured;
    }

    @Override
    public Object invoke() {
        // With no MotionDurationScale element in the context, the result is 1f.
        return SuspendAnimationKt.getDurationScale(((CoroutineScope) captured).getCoroutineContext());
    }
}
