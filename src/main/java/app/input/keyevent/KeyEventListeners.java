/*
 * Implements both KeyEventHandler callbacks by handing each event, wrapped in a new
 * KeyEventWrapper, to an optional Kotlin function. Each callback returns that function's Boolean,
 * or false when the function is null.
 */
package app.input.keyevent;

import android.view.KeyEvent;

import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function1;

public final class KeyEventListeners extends Modifier.Node implements KeyEventHandler {
    public Function1 keyListener;
    public Function1 preKeyListener;

    @Override
    public final boolean onPreKeyEvent(final KeyEvent keyEvent) {
        final Function1 preKeyListener = this.preKeyListener;
        // The result is cast to Boolean and unboxed, so a function returning null throws here.
        return preKeyListener != null && (Boolean) preKeyListener.invoke(new KeyEventWrapper(keyEvent));
    }

    @Override
    public final boolean onKeyEvent(final KeyEvent keyEvent) {
        final Function1 keyListener = this.keyListener;
        return keyListener != null && (Boolean) keyListener.invoke(new KeyEventWrapper(keyEvent));
    }
}
