/*
 * State meaning an update was found, carrying its UpdateInfo. Equality and hash delegate to info,
 * so a state flow treats two instances built from equal info as the same value and does not
 * re-emit.
 */
package app.update;

import kotlin.jvm.internal.Intrinsics;

public final class UpdateAvailable extends UpdateState {
    public final UpdateInfo info;

    public UpdateAvailable(UpdateInfo info) {
        super();
        // Rejects a null info at construction, so hashCode and toString can dereference it without
        // a check.
        Intrinsics.checkNotNullParameter(info, "info");
        this.info = info;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof UpdateAvailable)) {
            return false;
        }
        UpdateAvailable updateAvailable = (UpdateAvailable) other;
        if (!Intrinsics.areEqual(this.info, updateAvailable.info)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return this.info.hashCode();
    }

    @Override
    public final String toString() {
        return "Available(info=" + this.info + ")";
    }
}
