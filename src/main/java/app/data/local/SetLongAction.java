package app.data.local;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import q.d1_2;
import q.f1_2;

/**
 * Long-valued action: variant 0 writes the stepper count preference, while 1 and 2 hand the value
 * to the holder of a d1_2 receiver.
 */
public final class SetLongAction extends k8.i_2 implements r8.e_2 {
    public final long value;
    public final int variant;
    public Object receiver;

    public SetLongAction(long j, Continuation continuation, int id) {
        super(2, continuation);
        this.variant = id;
        this.value = j;
    }

    @Override
    public final Object c(Object obj, Object obj2) {
        switch (this.variant) {
            case 0:
                return ((SetLongAction) l((Continuation) obj2, (p3.b_2) obj)).n(Unit.INSTANCE);
            case 1:
                // Variants 1 and 2 take a d1_2 receiver, not preferences, so the casts must match
                // the variant.
                return ((SetLongAction) l((Continuation) obj2, (d1_2) obj)).n(Unit.INSTANCE);
            default:
                return ((SetLongAction) l((Continuation) obj2, (d1_2) obj)).n(Unit.INSTANCE);
        }
    }

    @Override
    public final Continuation l(Continuation continuation, Object receiver) {
        switch (this.variant) {
            case 0:
                SetLongAction setLongAction = new SetLongAction(this.value, continuation, 0);
                setLongAction.receiver = receiver;
                return setLongAction;
            case 1:
                SetLongAction setLongAction2 = new SetLongAction(this.value, continuation, 1);
                setLongAction2.receiver = receiver;
                return setLongAction2;
            default:
                SetLongAction setLongAction3 = new SetLongAction(this.value, continuation, 2);
                setLongAction3.receiver = receiver;
                return setLongAction3;
        }
    }

    @Override
    public final Object n(Object obj) {
        Unit unit = Unit.INSTANCE;
        long j = this.value;
        switch (this.variant) {
            case 0:
                e8.a_2.e(obj);
                ((p3.b_2) this.receiver).d(PreferenceStepper.COUNT_KEY, new Long(j));
                break;
            case 1:
                e8.a_2.e(obj);
                f1_2 holder = ((d1_2) this.receiver).a;
                // Variants 1 and 2 run the same update, passing the holder's current h along with
                // the new value.
                f1_2.a(holder, holder.h, j, 1);
                break;
            default:
                e8.a_2.e(obj);
                f1_2 holder2 = ((d1_2) this.receiver).a;
                f1_2.a(holder2, holder2.h, j, 1);
                break;
        }
        return unit;
    }
}
