package app.anim;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Ref;

/**
 * The frame callback ScrollCaptureBlock state 7 builds: Compose animation's
 * InfiniteTransition frame callback (InfiniteTransition$run$1$1$1), which drives the
 * transition's private animations. No app code runs it.
 */
public final class InfiniteTransitionFrame extends Lambda<Object> implements Function1<Object, Object> {
    public final Object toolingOverride;
    public final Object transition;
    /**
     * The Ref is a mutable holder, so a scale written into it after capture is what a call would
     * read.
     */
    public final Ref.FloatRef durationScale;
    public final Object scope;
    public final int kind;

    public InfiniteTransitionFrame(Object toolingOverride, Object transition, Ref.FloatRef durationScale, Object scope, int kind) {
        // Arity 1: the one argument is the frame time.
        super(1);
        this.toolingOverride = toolingOverride;
        this.transition = transition;
        this.durationScale = durationScale;
        this.scope = scope;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object frameTimeNanos) {
        // Always throws, so invoking this callback fails with UnsupportedOperationException.
        throw new UnsupportedOperationException("Compose InfiniteTransition frame callback");
    }
}
