package ui.viewmodel;

import android.view.View;

import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.ViewTreeViewModelStoreOwner;

import platform.AndroidLocals;

import runtime.ComposeContext;
import runtime.LocalValue;

public abstract class ViewModelStoreProvider {
    public static final LocalValue LocalViewModelStoreOwner = new LocalValue(NullSupplier.INSTANCE);

    /**
     * Prefers the explicitly provided owner, otherwise falls back to the owner attached to the
     * current View tree. The result may still be null.
     */
    public static ViewModelStoreOwner currentViewModelStoreOwner(ComposeContext composer) {
        composer.startGroup(-584162872);
        ViewModelStoreOwner owner = (ViewModelStoreOwner) composer.consume(LocalViewModelStoreOwner);
        if (owner == null) {
            // Group keys must stay constant, and every startGroup must be closed, or the
            // composer's slot table misaligns.
            composer.startGroup(1382572291);
            owner = ViewTreeViewModelStoreOwner.get((View) composer.consume(AndroidLocals.localView));
            composer.endGroup(false);
        }
        composer.endGroup(false);
        return owner;
    }
}
