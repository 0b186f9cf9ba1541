package app.viewtree;

import android.view.View;
import android.view.ViewParent;

import com.garsazo.app.R;

import s8.Intrinsics;
import s8.j_2;

/**
 * Shared function objects for walking a view tree; the kind picks the lookup.
 */
public final class ViewLookup extends j_2 implements r8.c_2 {
    public static final ViewLookup PARENT = new ViewLookup(1, 0);
    public static final ViewLookup TAGGED_OWNER = new ViewLookup(1, 1);
    public final int kind;

    public ViewLookup(int arity, int kind) {
        super(arity);
        this.kind = kind;
    }

    // Kind 0 returns the parent view, any other kind the owner stored in the view's tag.
    @Override
    public final Object f(Object obj) {
        int i = this.kind;
        View view = (View) obj;
        switch (i) {
            case 0:
                Intrinsics.e(view, "view");
                ViewParent parent = view.getParent();
                // A parent that is not a View, such as the root's view parent, ends the walk with
                // null.
                if (parent instanceof View) {
                    return (View) parent;
                }
                return null;
            default:
                Intrinsics.e(view, "view");
                Object tag = view.getTag(R.id.view_tree_saved_state_registry_owner);
                // A missing tag or one of another type yields null rather than failing.
                if (tag instanceof ScopedLifecycleOwner) {
                    return (ScopedLifecycleOwner) tag;
                }
                return null;
        }
    }
}
