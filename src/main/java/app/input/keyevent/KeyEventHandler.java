/*
 * Declares a DelegatableNode with two key-event callbacks that each return a boolean.
 */
package app.input.keyevent;

import android.view.KeyEvent;

import androidx.compose.ui.node.DelegatableNode;

public interface KeyEventHandler extends DelegatableNode {
    boolean onKeyEvent(KeyEvent event);

    boolean onPreKeyEvent(KeyEvent event);
}
