package app.connect;

import android.view.View;

import androidx.compose.foundation.layout.WindowInsetsHolder;
import androidx.compose.runtime.DisposableEffectResult;

/**
 * The onDispose results of DispatchLambda's effects, merged by kind: 0 undoes kind 15's registration,
 * 1 removes kind 17's listener, 2 is WindowInsetsHolder's decrementAccessors (kind 25).
 */
public final class ConnectResult implements DisposableEffectResult {
    private final Object owner;
    private final int kind;
    private final Object value;

    public ConnectResult(Object owner, int kind, Object value) {
        this.owner = owner;
        this.kind = kind;
        this.value = value;
    }

    @Override
    public void dispose() {
        // Any kind other than 0 and 1 takes the window-insets branch, so an unlisted kind casts
        // owner to WindowInsetsHolder.
        switch (kind) {
            case 0:
                ((ConnectHandle) owner).requests.unregister(value);
                ((ConnectHandle) owner).active.setValue(Boolean.FALSE);
                return;
            case 1:
                ((ListenerHolder) owner).listeners.remove(value);
                return;
            default:
                ((WindowInsetsHolder) owner).decrementAccessors((View) value);
        }
    }
}
