package callbacks;

import app.paywall.HomeViewModel;
import app.ui.settings.DiagnosticsViewModel;
import app.update.UpdateManager;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.FunctionReferenceImpl;

/**
 * The app's no-argument method references; kind selects the method. The root screen's:
 * kinds 4 to 7 HomeViewModel::onConnectClicked,
 * ::onDisconnectClicked, ::refresh, ::dismissTrafficLimitDialog, kind 8 UpdateManager::dismiss.
 * The settings screens' on DiagnosticsViewModel: kind 9 refreshIp (the connection test's retry),
 * kind 10 clear (the log's clear action).
 */
public final class BoundMethodReference extends FunctionReferenceImpl implements Function0 {
    public final int kind;

    /**
     * The last int parameter is never read. Only kind picks the method.
     */
    public BoundMethodReference(int arity, Object receiver, Class owner, String name, String signature, int flags, int unused, int kind) {
        // The receiver is bound here. Each case casts it to the class its kind belongs to.
        super(arity, receiver, owner, name, signature, flags);
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        // Any kind other than 4 to 9, including unknown ones, falls through to clear(). A new
        // method needs its own case.
        switch (kind) {
            case 4:
                ((HomeViewModel) receiver).onConnectClicked();
                break;
            case 5:
                ((HomeViewModel) receiver).onDisconnectClicked();
                break;
            case 6:
                ((HomeViewModel) receiver).refresh();
                break;
            case 7:
                ((HomeViewModel) receiver).dismissTrafficLimitDialog();
                break;
            case 8:
                ((UpdateManager) receiver).dismiss();
                break;
            case 9:
                ((DiagnosticsViewModel) receiver).refreshIp();
                break;
            default:
                ((DiagnosticsViewModel) receiver).clear();
                break;
        }
        // As a Function0, this always returns Unit, whatever the method returned.
        return Unit.INSTANCE;
    }
}
