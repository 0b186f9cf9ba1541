package app.data.local;

import d9.CoroutineScope;
import d9.CoroutineStart;

import e8.Unit;

import i8.Continuation;

import o1.d0;

import p3.MutablePreferences;

import r8.Function2;

import y.s0_2;
import y.z_2;

/**
 * One class serving two coroutine bodies; the variant picks which, and must match the argument
 * types.
 */
public final class PreferencesEditAction extends k8.i_2 implements Function2 {
    public final int variant;
    public final Object firstArg;
    public final Object secondArg;
    public Object receiver;

    public PreferencesEditAction(Object firstArg, Object secondArg, Continuation completion, int variant) {
        super(2, completion);
        this.variant = variant;
        this.firstArg = firstArg;
        this.secondArg = secondArg;
    }

    @Override
    public final Object c(Object arg1, Object completion) {
        int i = this.variant;
        switch (i) {
            case 0: {
                MutablePreferences edit = (MutablePreferences) arg1;
                // Variant 0 builds a fresh copy bound to the preferences being edited, then runs
                // it once.
                PreferencesEditAction createCoroutine = (PreferencesEditAction) l((Continuation) completion, edit);
                Unit arg = Unit.a;
                createCoroutine.n(arg);
                return arg;
            }
            default: {
                CoroutineScope scope = (CoroutineScope) arg1;
                PreferencesEditAction createCoroutine = (PreferencesEditAction) l((Continuation) completion, scope);
                return createCoroutine.n(Unit.a);
            }
        }
    }

    @Override
    public final Continuation l(Continuation completion, Object receiver) {
        switch (this.variant) {
            case 0: {
                // Each start gets a new instance so the stored receiver is never shared between
                // runs.
                PreferencesEditAction createCoroutine = new PreferencesEditAction((String) this.firstArg, (String) this.secondArg, completion, 0);
                createCoroutine.receiver = receiver;
                return createCoroutine;
            }
            default: {
                PreferencesEditAction createCoroutine = new PreferencesEditAction((d0) this.firstArg, (s0_2) this.secondArg, completion, 1);
                createCoroutine.receiver = receiver;
                return createCoroutine;
            }
        }
    }

    @Override
    public final Object n(Object result) {
        int i = this.variant;
        Object second = this.secondArg;
        Object first = this.firstArg;
        switch (i) {
            case 0: {
                // Rethrows a failure passed in from the caller before touching the preferences.
                e8.a_2.e(result);
                MutablePreferences edit = (MutablePreferences) this.receiver;
                // Device id and VPN uuid are written in the same edit, so both change together.
                edit.d(GuestPrefsRepository.DEVICE_ID_KEY, (String) first);
                edit.d(GuestPrefsRepository.VPN_UUID_KEY, (String) second);
                return Unit.a;
            }
            default: {
                e8.a_2.e(result);
                CoroutineScope coroutineScope = (CoroutineScope) this.receiver;
                d0 target = (d0) first;
                s0_2 state = (s0_2) second;
                z_2 firstBlock = new z_2(target, state, null, 1);
                // Both child jobs start undispatched, running in the caller's frame until their
                // first suspension.
                CoroutineStart start = CoroutineStart.UNDISPATCHED;
                d9.z_2.q(coroutineScope, null, start, firstBlock, 1);
                // Returns the second launched job; the first is not returned.
                return d9.z_2.q(coroutineScope, null, start, new z_2(target, state, null, 2), 1);
            }
        }
    }
}
