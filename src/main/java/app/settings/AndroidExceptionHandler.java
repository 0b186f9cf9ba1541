/*
 * Coroutine exception handler that, only on API 26 and 27, passes each exception to Thread's
 * uncaught-exception pre-handler; on other versions handleException does nothing. The pre-handler
 * getter is found by reflection once and cached in _preHandler; it counts as absent when it is
 * missing, not public, not static, or the lookup throws. When the getter returns no
 * UncaughtExceptionHandler, the exception is not passed on.
 */
package app.settings;

import android.os.Build;

import kotlin.coroutines.AbstractCoroutineContextElement;
import kotlin.coroutines.CoroutineContext;

import kotlinx.coroutines.CoroutineExceptionHandler;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;

public final class AndroidExceptionHandler extends AbstractCoroutineContextElement implements CoroutineExceptionHandler {
    // Holds itself until the pre-handler lookup has run, then the found Method or null.
    private volatile Object _preHandler = this;

    public AndroidExceptionHandler() {
        super(CoroutineExceptionHandler.Key);
    }

    @Override // kotlinx.coroutines.CoroutineExceptionHandler
    public final void handleException(CoroutineContext context, Throwable exception) {
        int sdk = Build.VERSION.SDK_INT;
        // Range is 26 to 27 inclusive: an SDK of 28 skips the whole block.
        if (26 <= sdk && sdk < 28) {
            Object cached = this._preHandler;
            Method method = null;
            // Any value other than this means the lookup already ran; a cached null gives a null
            // method, so a failed lookup is never retried.
            if (cached != this) {
                method = (Method) cached;
            } else {
                try {
                    Method declaredMethod = Thread.class.getDeclaredMethod("getUncaughtExceptionPreHandler", new Class[0]);
                    if (!Modifier.isPublic(declaredMethod.getModifiers()) || !Modifier.isStatic(declaredMethod.getModifiers())) {
                        declaredMethod = null;
                    }
                    method = declaredMethod;
                } catch (Throwable ignored) {
                }
                this._preHandler = method;
            }
            Object preHandler;
            try {
                // The getter is static, so it is invoked with a null receiver and no arguments.
                preHandler = method != null ? method.invoke(null, new Object[0]) : null;
            } catch (IllegalAccessException | InvocationTargetException e) {
                throw rethrow(e);
            }
            // A null or non-handler result means the exception is not forwarded.
            Thread.UncaughtExceptionHandler uncaughtExceptionHandler = preHandler instanceof Thread.UncaughtExceptionHandler ? (Thread.UncaughtExceptionHandler) preHandler : null;
            if (uncaughtExceptionHandler != null) {
                uncaughtExceptionHandler.uncaughtException(Thread.currentThread(), exception);
            }
        }
    }

    // Kotlin declares no checked exceptions, so invoke's reach the caller unchanged.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
