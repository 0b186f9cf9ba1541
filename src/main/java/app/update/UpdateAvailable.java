package app.update;

public final class UpdateAvailable extends UpdateState {
    public final UpdateInfo info;

    public UpdateAvailable(UpdateInfo info) {
        super();
        s8.i_2.e(info, "info");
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
        if (!s8.i_2.a(this.info, updateAvailable.info)) {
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
