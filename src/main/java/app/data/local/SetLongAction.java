/*
 * A suspend lambda holding one long, with three variants chosen at construction. Variant 0 stores
 * the value as the last-ad-shown time in DataStore preferences. Variants 1 and 2 run the same
 * code: they take the ScrollingLogicState from a NestedScrollScope receiver and call performScroll
 * with the value. invoke binds a copy through create and runs it at once.
 */
package app.data.local;

import kotlin.Unit;
import androidx.datastore.preferences.core.MutablePreferences;

import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import app.scroll.NestedScrollScope;
import app.scroll.ScrollingLogicState;

/**
 * Long-valued action: variant 0 writes the last-ad-shown time, while 1 and 2 hand the value
 * to the holder of a NestedScrollScope receiver.
 */
public final class SetLongAction extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Used as the timestamp for variant 0 and as the amount given to performScroll for variants 1
     * and 2.
     */
    public final long value;
    /**
     * Also decides which receiver type invoke casts to, so a receiver of the wrong type makes the
     * cast throw ClassCastException.
     */
    public final int variant;
    /**
     * Set only on copies made by create; it holds MutablePreferences for variant 0 and a
     * NestedScrollScope otherwise.
     */
    public Object receiver;

    public SetLongAction(long value, Continuation continuation, int id) {
        super(2, continuation);
        this.variant = id;
        this.value = value;
    }

    @Override
    public final Object invoke(Object receiver, Object continuation) {
        switch (this.variant) {
            case 0:
                return ((SetLongAction) create((MutablePreferences) receiver, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
            case 1:
                // Variants 1 and 2 take a NestedScrollScope receiver, not preferences, so the casts must match
                // the variant.
                return ((SetLongAction) create((NestedScrollScope) receiver, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
            default:
                return ((SetLongAction) create((NestedScrollScope) receiver, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
        }
    }

    /**
     * create keeps the variant, so the bound copy takes the same branch in invokeSuspend.
     */
    @Override
    public final Continuation create(Object receiver, Continuation continuation) {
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
    public final Object invokeSuspend(Object result) {
        Unit unit = Unit.INSTANCE;
        long value = this.value;
        switch (this.variant) {
            case 0:
                // Unit is always passed in from invoke, so this check passes on that path.
                ResultKt.throwOnFailure(result);
                ((MutablePreferences) this.receiver).set(UserPreferences.LAST_AD_SHOWN_AT_KEY, new Long(value));
                break;
            case 1:
                ResultKt.throwOnFailure(result);
                ScrollingLogicState holder = ((NestedScrollScope) this.receiver).logic;
                // The holder is passed both as the target and as the source of outerStateScope,
                // together with the value and 1.
                ScrollingLogicState.performScroll(holder, holder.outerStateScope, value, 1);
                break;
            default:
                ResultKt.throwOnFailure(result);
                ScrollingLogicState holder2 = ((NestedScrollScope) this.receiver).logic;
                ScrollingLogicState.performScroll(holder2, holder2.outerStateScope, value, 1);
                break;
        }
        return unit;
    }
}
