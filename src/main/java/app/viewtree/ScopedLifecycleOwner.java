package app.viewtree;

import androidx.lifecycle.t_2;

import i6.e0;

/**
 * Owner that also exposes a coroutine scope, stored in view tags for lookup.
 */
public interface ScopedLifecycleOwner extends t_2 {
    e0 getLifecycleScope();
}
