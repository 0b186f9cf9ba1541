/*
 * Runs one of two suspend blocks chosen by variant, each with a receiver and two captured
 * arguments. Variant 0 writes two strings into a MutablePreferences edit under
 * GuestPrefsRepository.DEVICE_ID_KEY and VPN_UUID_KEY. Any other variant launches two
 * SelectionHandleGesture coroutines in a CoroutineScope for a pointer input scope and a text field
 * selection state. invoke first calls create to get a fresh instance bound to the receiver, then
 * runs that instance's invokeSuspend.
 */
package app.data.local;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.coroutines.Continuation;

import androidx.compose.foundation.text.input.internal.selection.TextFieldSelectionState;
import androidx.compose.ui.input.pointer.PointerInputScope;

import androidx.datastore.preferences.core.MutablePreferences;

import kotlin.jvm.functions.Function2;

import app.textinput.SelectionHandleGesture;

public final class PreferencesEditAction extends SuspendLambda implements Function2<Object, Object, Object> {
    public final int variant;
    public final Object firstArg;
    public final Object secondArg;
    /**
     * Set only on instances made by create; invokeSuspend reads it back as the preferences edit or
     * the coroutine scope.
     */
    public Object receiver;

    /**
     * The 2 given to super is the block's arity: receiver plus completion.
     */
    public PreferencesEditAction(Object firstArg, Object secondArg, Continuation completion, int variant) {
        super(2, completion);
        this.variant = variant;
        this.firstArg = firstArg;
        this.secondArg = secondArg;
    }

    @Override
    public final Object invoke(Object arg1, Object completion) {
        int variant = this.variant;
        switch (variant) {
            case 0: {
                MutablePreferences edit = (MutablePreferences) arg1;
                PreferencesEditAction createCoroutine = (PreferencesEditAction) create(edit, (Continuation) completion);
                Unit arg = Unit.INSTANCE;
                // Variant 0 runs the edit body and returns Unit itself, discarding the body's
                // result, which is also Unit.
                createCoroutine.invokeSuspend(arg);
                return arg;
            }
            default: {
                CoroutineScope scope = (CoroutineScope) arg1;
                PreferencesEditAction createCoroutine = (PreferencesEditAction) create(scope, (Continuation) completion);
                // Other variants return whatever invokeSuspend returns, which here is the second
                // launched Job.
                return createCoroutine.invokeSuspend(Unit.INSTANCE);
            }
        }
    }

    @Override
    public final Continuation create(Object receiver, Continuation completion) {
        switch (this.variant) {
            case 0: {
                // Copies the captured arguments into a new instance of the same variant so that
                // each run has its own receiver; the casts fail if the arguments do not fit the
                // variant.
                PreferencesEditAction createCoroutine = new PreferencesEditAction((String) this.firstArg, (String) this.secondArg, completion, 0);
                createCoroutine.receiver = receiver;
                return createCoroutine;
            }
            default: {
                PreferencesEditAction createCoroutine = new PreferencesEditAction((PointerInputScope) this.firstArg, (TextFieldSelectionState) this.secondArg, completion, 1);
                createCoroutine.receiver = receiver;
                return createCoroutine;
            }
        }
    }

    @Override
    public final Object invokeSuspend(Object result) {
        int variant = this.variant;
        Object second = this.secondArg;
        Object first = this.firstArg;
        switch (variant) {
            case 0: {
                // Rethrows when the resume value carries a failure, before the preferences are
                // touched.
                ResultKt.throwOnFailure(result);
                MutablePreferences edit = (MutablePreferences) this.receiver;
                // The first argument is stored as the device id and the second as the uuid, so
                // swapping the constructor arguments swaps the stored values.
                edit.set(GuestPrefsRepository.DEVICE_ID_KEY, (String) first);
                edit.set(GuestPrefsRepository.VPN_UUID_KEY, (String) second);
                return Unit.INSTANCE;
            }
            default: {
                ResultKt.throwOnFailure(result);
                CoroutineScope coroutineScope = (CoroutineScope) this.receiver;
                PointerInputScope target = (PointerInputScope) first;
                TextFieldSelectionState state = (TextFieldSelectionState) second;
                // The trailing 1 and 2 select which SelectionHandleGesture variant each coroutine
                // runs, with the same target and state for both.
                SelectionHandleGesture firstBlock = new SelectionHandleGesture(target, state, null, 1);
                // UNDISPATCHED runs each launched coroutine on the current thread at once, up to
                // its first suspension, so both have started before this block returns.
                CoroutineStart start = CoroutineStart.UNDISPATCHED;
                BuildersKt.launch(coroutineScope, EmptyCoroutineContext.INSTANCE, start, firstBlock);
                return BuildersKt.launch(coroutineScope, EmptyCoroutineContext.INSTANCE, start, new SelectionHandleGesture(target, state, null, 2));
            }
        }
    }
}
