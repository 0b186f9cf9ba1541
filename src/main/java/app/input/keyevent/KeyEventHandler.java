package app.input.keyevent;

import android.view.KeyEvent;

import u1.l_2;

/**
 * Handlers receive the platform KeyEvent directly. KeyEventListeners wraps it before calling its
 * listeners.
 */
public interface KeyEventHandler extends l_2 {
    boolean onKeyEvent(KeyEvent event);

    boolean onPreKeyEvent(KeyEvent event);
}
