package app.textinput;

import androidx.compose.foundation.text.input.internal.selection.TextFieldSelectionState;
import androidx.compose.ui.input.pointer.PointerInputScope;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

/**
 * The gesture PreferencesEditAction's library variant 1 launches: Compose foundation's
 * TextFieldSelectionState handle-gesture lambdas
 * (TextFieldSelectionState$cursorHandleGestures$2$1, ...), which are package-private in the
 * library and cannot be reached from here. No app code launches it.
 */
public final class SelectionHandleGesture extends SuspendLambda implements Function2<Object, Object, Object> {
    public final PointerInputScope scope;
    public final TextFieldSelectionState state;
    public final int kind;

    /**
     * kind only labels the exception message; scope and state are held but never read here.
     */
    public SelectionHandleGesture(PointerInputScope scope, TextFieldSelectionState state, Continuation completion, int kind) {
        // Arity 2 matches invoke(coroutineScope, completion).
        super(2, completion);
        this.scope = scope;
        this.state = state;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object coroutineScope, Object completion) {
        // Both entry points throw with kind in the message, so the failure names the variant that
        // was reached.
        throw new UnsupportedOperationException("Compose foundation internal gesture lambda " + kind);
    }

    @Override
    public Object invokeSuspend(Object result) {
        throw new UnsupportedOperationException("Compose foundation internal gesture lambda " + kind);
    }
}
