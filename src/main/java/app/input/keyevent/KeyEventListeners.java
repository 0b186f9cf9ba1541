package app.input.keyevent;

import android.view.KeyEvent;

import r8.c_2;

import v0.n_2;

/**
 * Either listener may be null, and then the matching method returns false. Every call wraps the
 * event in a new KeyEventWrapper.
 */
public final class KeyEventListeners extends n_2 implements KeyEventHandler {
    public c_2 keyListener;
    public c_2 preKeyListener;

    @Override
    public final boolean onPreKeyEvent(final KeyEvent keyEvent) {
        // Read once into a local so the null check and the call see the same reference.
        final c_2 preKeyListener = this.preKeyListener;
        return preKeyListener != null && (Boolean) preKeyListener.f(new KeyEventWrapper(keyEvent));
    }

    @Override
    public final boolean onKeyEvent(final KeyEvent keyEvent) {
        final c_2 keyListener = this.keyListener;
        return keyListener != null && (Boolean) keyListener.f(new KeyEventWrapper(keyEvent));
    }
}
