package a1;

import app.paywall.DownloadTask;
import app.update.UpdateManager;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.FunctionReferenceImpl;

/**
 * The root screen's no-argument method references (DownloadTask::onConnectClicked,
 * ::onDisconnectClicked, ::refresh, ::dismissTrafficLimitDialog, UpdateManager::dismiss); kind
 * selects the method.
 */
public final class e_2 extends FunctionReferenceImpl implements Function0 {
    public final int kind;

    public e_2(int arity, Object receiver, Class owner, String name, String signature, int flags, int unused, int kind) {
        super(arity, receiver, owner, name, signature, flags);
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 4:
                ((DownloadTask) receiver).onConnectClicked();
                break;
            case 5:
                ((DownloadTask) receiver).onDisconnectClicked();
                break;
            case 6:
                ((DownloadTask) receiver).refresh();
                break;
            case 7:
                ((DownloadTask) receiver).dismissTrafficLimitDialog();
                break;
            default:
                ((UpdateManager) receiver).dismiss();
                break;
        }
        return Unit.INSTANCE;
    }
}
