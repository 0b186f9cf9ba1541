package app.data.local;

import kotlin.Unit;
import androidx.datastore.preferences.core.MutablePreferences;

import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

/**
 * Edit lambda that stores one boolean under the auto-select key.
 */
public final class SetBooleanAction extends SuspendLambda implements Function2<Object, Object, Object> {
    public final boolean value;
    public Object preferences;

    public SetBooleanAction(boolean value, Continuation continuation) {
        super(2, continuation);
        this.value = value;
    }

    @Override
    public final Object invoke(Object preferences, Object continuation) {
        SetBooleanAction create = (SetBooleanAction) create((MutablePreferences) preferences, (Continuation) continuation);
        Unit unit = Unit.INSTANCE;
        // The result of invokeSuspend is ignored and Unit is always returned, since the write cannot suspend.
        create.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Continuation create(Object preferences, Continuation completion) {
        SetBooleanAction setBooleanAction = new SetBooleanAction(this.value, completion);
        setBooleanAction.preferences = preferences;
        return setBooleanAction;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // Rethrows a failure carried in result before the flag is written.
        ResultKt.throwOnFailure(result);
        ((MutablePreferences) this.preferences).set(UserPreferences.AUTO_SELECT_KEY, Boolean.valueOf(this.value));
        return Unit.INSTANCE;
    }
}
