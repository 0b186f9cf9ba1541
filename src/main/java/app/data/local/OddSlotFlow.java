/*
 * Mirrors EvenSlotFlow with odd slot numbers. It wraps each caller's collector in a new
 * GuestPrefsCollector and delegates to the upstream. The repository passes index 0, which gives
 * slot 1.
 */
package app.data.local;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;

public final class OddSlotFlow implements Flow {
    public final int index;
    public final Flow upstream;

    public OddSlotFlow(Flow flow, int index) {
        this.index = index;
        this.upstream = flow;
    }

    @Override
    public Object collect(FlowCollector collector, Continuation continuation) {
        FlowCollector target;
        Flow flow;
        // Index 0, 1 and 2 map to slots 1, 3 and 5; every other index, negative ones included,
        // maps to 7.
        switch (this.index) {
            case 0:
                target = new GuestPrefsCollector(collector, 1);
                flow = this.upstream;
                break;
            case 1:
                target = new GuestPrefsCollector(collector, 3);
                flow = this.upstream;
                break;
            case 2:
                target = new GuestPrefsCollector(collector, 5);
                flow = this.upstream;
                break;
            default:
                target = new GuestPrefsCollector(collector, 7);
                flow = this.upstream;
                break;
        }
        // Passing the suspension marker through unchanged keeps the caller suspended until the
        // upstream resumes it.
        Object result = flow.collect(target, continuation);
        if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return result;
        }
        return Unit.INSTANCE;
    }
}
