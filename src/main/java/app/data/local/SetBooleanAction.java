package app.data.local;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

/**
 * Edit lambda that stores one boolean under the stepper flag key.
 */
public final class SetBooleanAction extends k8.i_2 implements r8.e_2 {
    public final boolean value;
    public Object preferences;

    public SetBooleanAction(boolean z, Continuation continuation) {
        super(2, continuation);
        this.value = z;
    }

    @Override
    public final Object c(Object p1, Object p2) {
        SetBooleanAction create = (SetBooleanAction) l((Continuation) p2, (p3.b_2) p1);
        Unit unit = Unit.INSTANCE;
        // The result of n is ignored and Unit is always returned, since the write cannot suspend.
        create.n(unit);
        return unit;
    }

    @Override
    public final Continuation l(Continuation completion, Object obj) {
        SetBooleanAction setBooleanAction = new SetBooleanAction(this.value, completion);
        setBooleanAction.preferences = obj;
        return setBooleanAction;
    }

    @Override
    public final Object n(Object obj) {
        // Rethrows a failure carried in obj before the flag is written.
        e8.a_2.e(obj);
        ((p3.b_2) this.preferences).d(PreferenceStepper.FLAG_KEY, Boolean.valueOf(this.value));
        return Unit.INSTANCE;
    }
}
