/*
 * A LifecycleOwner that also exposes a SavedStateRegistry, through a method named
 * getLifecycleScope.
 */
package app.viewtree;

import androidx.lifecycle.LifecycleOwner;
import androidx.savedstate.SavedStateRegistry;

public interface ScopedLifecycleOwner extends LifecycleOwner {
    SavedStateRegistry getLifecycleScope();
}
