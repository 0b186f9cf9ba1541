/*
 * Each forwarder returns the member's result unchanged, so the caller's state machine must treat
 * COROUTINE_SUSPENDED as resume later and any other value as the finished result.
 */
package app.core;

import androidx.compose.animation.core.Animatable;
import androidx.compose.animation.core.AnimationSpec;
import androidx.compose.foundation.MutatePriority;
import androidx.compose.foundation.gestures.ForEachGestureKt;
import androidx.compose.foundation.gestures.ScrollingLogic;
import androidx.compose.runtime.MonotonicFrameClock;
import androidx.compose.ui.input.pointer.PointerInputScope;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.sync.Mutex;

/**
 * The library suspend members ScrollCaptureBlock's hand-written state machine calls with its own
 * continuation, which Kotlin source can only pass to a Java signature; each forwards to the one
 * member named.
 */
public final class SuspendCalls {
    private SuspendCalls() {
    }

    /**
     * coroutineScope returns only after every child launched inside block has completed.
     */
    public static Object coroutineScope(Function2 block, Continuation completion) {
        return CoroutineScopeKt.coroutineScope(block, completion);
    }

    public static Object withContext(CoroutineContext context, Function2 block, Continuation completion) {
        return BuildersKt.withContext(context, block, completion);
    }

    public static Object collect(Flow flow, FlowCollector collector, Continuation completion) {
        return flow.collect(collector, completion);
    }

    /**
     * Resumes with the first emitted value the predicate accepts; with PositiveScalePredicate on
     * the duration scale, emissions 0 then 1 resume with 1.
     */
    public static Object first(Flow flow, Function2 predicate, Continuation completion) {
        return FlowKt.first(flow, predicate, completion);
    }

    /**
     * The null owner means the lock carries no owner tag, so it is released by an unlock that also
     * passes no owner.
     */
    public static Object lock(Mutex mutex, Continuation completion) {
        return mutex.lock(null, completion);
    }

    /**
     * Waits for the job to complete; a failed or cancelled job does not make join rethrow that
     * job's cause.
     */
    public static Object join(Job job, Continuation completion) {
        return job.join(completion);
    }

    /**
     * The animation starts from the animatable's current velocity, so an interrupted animation
     * keeps its momentum, and the null end listener means no per-frame callback runs.
     */
    public static Object animateTo(Animatable animatable, Object target, AnimationSpec spec, Continuation completion) {
        return animatable.animateTo(target, spec, animatable.getVelocity(), null, completion);
    }

    public static Object withFrameNanos(MonotonicFrameClock clock, Function1 onFrame, Continuation completion) {
        return clock.withFrameNanos(onFrame, completion);
    }

    public static Object scroll(ScrollingLogic logic, MutatePriority priority, Function2 block, Continuation completion) {
        return logic.scroll(priority, block, completion);
    }

    public static Object awaitEachGesture(PointerInputScope scope, Function2 block, Continuation completion) {
        return ForEachGestureKt.awaitEachGesture(scope, block, completion);
    }
}
