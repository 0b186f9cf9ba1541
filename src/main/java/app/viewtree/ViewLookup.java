/*
 * Provides two view lookups as shared one-argument lambdas chosen by kind. PARENT steps one level
 * up the view tree, and TAGGED_OWNER reads the owner stored on a view under a resource id. Each
 * returns null when nothing of the expected type is found.
 */
package app.viewtree;

import android.view.View;
import android.view.ViewParent;

import com.garsazo.app.R;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ViewLookup extends Lambda implements Function1 {
    public static final ViewLookup PARENT = new ViewLookup(1, 0);
    public static final ViewLookup TAGGED_OWNER = new ViewLookup(1, 1);
    public final int kind;

    /**
     * Both shared instances pass arity 1, matching Function1.
     */
    public ViewLookup(int arity, int kind) {
        super(arity);
        this.kind = kind;
    }

    // Kind 0 returns the parent view, any other kind the owner stored in the view's tag.
    @Override
    public final Object invoke(Object obj) {
        int i = this.kind;
        View view = (View) obj;
        switch (i) {
            case 0:
                Intrinsics.checkNotNullParameter(view, "view");
                ViewParent parent = view.getParent();
                // getParent can return null or a parent that is not a View, such as the root of a
                // window; either case gives null here.
                if (parent instanceof View) {
                    return (View) parent;
                }
                return null;
            default:
                Intrinsics.checkNotNullParameter(view, "view");
                Object tag = view.getTag(R.id.view_tree_saved_state_registry_owner);
                // A tag of any other type, or no tag at all, gives null instead of a
                // ClassCastException.
                if (tag instanceof ScopedLifecycleOwner) {
                    return (ScopedLifecycleOwner) tag;
                }
                return null;
        }
    }
}
