package app.textinput;

import androidx.compose.foundation.text.selection.TextFieldSelectionManager;
import androidx.compose.ui.input.pointer.PointerInputScope;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

/**
 * The gesture CacheFile's library kind (1) launches: a Compose foundation text-field
 * pointer-gesture lambda on its TextFieldSelectionManager, package-private in the library and
 * unreachable from here. No app code launches it.
 */
public final class SelectionManagerGesture extends SuspendLambda implements Function2<Object, Object, Object> {
    public final PointerInputScope scope;
    public final TextFieldSelectionManager target;
    public final int kind;

    /**
     * kind only labels the exception message; scope and target are held but never read here.
     */
    public SelectionManagerGesture(PointerInputScope scope, TextFieldSelectionManager target, Continuation completion, int kind) {
        // Arity 2 matches invoke(coroutineScope, completion).
        super(2, completion);
        this.scope = scope;
        this.target = target;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object coroutineScope, Object completion) {
        // Both entry points throw with kind in the message, so the failure names the variant that
        // was reached.
        throw new UnsupportedOperationException("Compose foundation internal pointer lambda " + kind);
    }

    @Override
    public Object invokeSuspend(Object result) {
        throw new UnsupportedOperationException("Compose foundation internal pointer lambda " + kind);
    }
}
