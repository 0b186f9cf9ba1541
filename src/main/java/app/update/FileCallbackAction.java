package app.update;

import core.UnitValue;

import java.io.File;

import functions.Callback0;
import functions.Callback1;

/**
 * The click action reads the stored state only when invoked.
 */
public final class FileCallbackAction implements Callback0 {
    public final Callback1 callback;
    public final int kind;
    public final UpdateState source;

    public FileCallbackAction(Callback1 callback, UpdateState updateState, int i) {
        this.kind = i;
        this.callback = callback;
        this.source = updateState;
    }

    @Override
    public final Object invoke() {
        // kind 0 requires an UpdateAvailable source, and any other kind requires
        // UpdateReadyToInstall. A mismatched pairing throws ClassCastException on click.
        switch (this.kind) {
            case 0: {
                Callback1 onResult = this.callback;
                UpdateInfo updateInfo = ((UpdateAvailable) this.source).info;
                onResult.invoke(updateInfo);
                break;
            }
            default: {
                Callback1 onResult = this.callback;
                File file = ((UpdateReadyToInstall) this.source).apkFile;
                onResult.invoke(file);
                break;
            }
        }
        return UnitValue.INSTANCE;
    }
}
