/*
 * A click action that hands one value from an update state to a one-argument callback. Kind 0
 * treats the source as UpdateAvailable and passes its info. Any other kind treats it as
 * UpdateReadyToInstall and passes its apkFile. It always returns Unit.
 */
package app.update;

import kotlin.Unit;

import java.io.File;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class FileCallbackAction implements Function0 {
    public final Function1 callback;
    public final int kind;
    public final UpdateState source;

    public FileCallbackAction(Function1 callback, UpdateState source, int kind) {
        this.kind = kind;
        this.callback = callback;
        this.source = source;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0: {
                Function1 onResult = this.callback;
                UpdateInfo updateInfo = ((UpdateAvailable) this.source).info;
                onResult.invoke(updateInfo);
                break;
            }
            // If the source is not the type this kind expects, the cast throws ClassCastException.
            default: {
                Function1 onResult = this.callback;
                File file = ((UpdateReadyToInstall) this.source).apkFile;
                onResult.invoke(file);
                break;
            }
        }
        return Unit.INSTANCE;
    }
}
