package app.gesture;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

/**
 * The gesture loop ScrollCaptureBlock state 9 builds: Compose foundation's detectTapAndPress gesture loop (TapGestureDetectorKt$detectTapAndPress$2$1), package-private in the library.
 * No app code runs it.
 */
public final class TapAndPressLoop extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Object[] captured;

    public TapAndPressLoop(Object scope, Object onPress, Object onTap, Object pressScope, Continuation completion) {
        super(2, completion);
        // Captured slots in order: scope, onPress, onTap, pressScope; both entry points always
        // throw, so an instance only carries these values.
        this.captured = new Object[] {scope, onPress, onTap, pressScope};
    }

    @Override
    public Object invoke(Object pointerScope, Object completion) {
        throw new UnsupportedOperationException("Compose foundation detectTapAndPress gesture loop");
    }

    @Override
    public Object invokeSuspend(Object result) {
        throw new UnsupportedOperationException("Compose foundation detectTapAndPress gesture loop");
    }
}
