/*
 * Lets one class stand for four bound method references used by the root screen. The receiver
 * stored by Kotlin's CallableReference is cast to UpdateManager or HomeViewModel according to
 * kind, and the single argument is cast to that method's parameter type.
 */
package app.vpn;

import app.paywall.HomeViewModel;
import app.update.UpdateInfo;
import app.update.UpdateManager;

import com.garsazo.app.ui.theme.ThemeMode;

import java.io.File;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;

/**
 * The root screen's one-argument method references (UpdateManager::startDownload, ::install,
 * HomeViewModel::setThemeMode, ::toggleFavorite); kind selects the method.
 */
public final class RootScreenMethodReference extends FunctionReferenceImpl implements Function1 {
    public final int kind;

    public RootScreenMethodReference(int arity, Object receiver, Class owner, String name, String signature, int flags, int unused, int kind) {
        // FunctionReferenceImpl keeps arity, receiver, owner, name, signature and flags for
        // reflection and equality; only kind steers invoke.
        super(arity, receiver, owner, name, signature, flags);
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object arg) {
        switch (kind) {
            case 1:
                ((UpdateManager) receiver).startDownload((UpdateInfo) arg);
                break;
            case 2:
                ((UpdateManager) receiver).install((File) arg);
                break;
            case 3:
                ((HomeViewModel) receiver).setThemeMode((ThemeMode) arg);
                break;
            // Any kind other than 1, 2 or 3 lands here, so the argument must be a String.
            default:
                ((HomeViewModel) receiver).toggleFavorite((String) arg);
                break;
        }
        return Unit.INSTANCE;
    }
}
