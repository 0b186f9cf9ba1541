/*
 * Wraps an upstream flow so each collection goes through a new GuestPrefsCollector whose slot
 * number comes from index, then hands collection to the upstream. GuestPrefsRepository builds one
 * with index 0 over the DataStore data flow, which gives slot 0.
 */
package app.data.local;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;

/**
 * Wraps a flow so each collected value passes through a GuestPrefsCollector on an even slot; index
 * 0..3 picks slot 0, 2, 4, 6 and anything else picks 8.
 */
public final class EvenSlotFlow implements Flow {
    /**
     * Read only in collect. For example, index 3 gives slot 6, while 7 or -1 falls to the default
     * slot 8.
     */
    public final int index;
    public final Flow upstream;

    public EvenSlotFlow(Flow flow, int index) {
        this.index = index;
        this.upstream = flow;
    }

    @Override
    public Object collect(FlowCollector collector, Continuation continuation) {
        FlowCollector target;
        Flow flow;
        switch (this.index) {
            case 0:
                target = new GuestPrefsCollector(collector, 0);
                flow = this.upstream;
                break;
            case 1:
                target = new GuestPrefsCollector(collector, 2);
                flow = this.upstream;
                break;
            case 2:
                target = new GuestPrefsCollector(collector, 4);
                flow = this.upstream;
                break;
            case 3:
                target = new GuestPrefsCollector(collector, 6);
                flow = this.upstream;
                break;
            default:
                target = new GuestPrefsCollector(collector, 8);
                flow = this.upstream;
                break;
        }
        // The upstream drives every emission into the wrapper, so the wrapper sees each value
        // before the caller's collector.
        Object result = flow.collect(target, continuation);
        // The suspension marker must go back unchanged so the caller suspends too; any other
        // result becomes Unit.
        if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return result;
        }
        return Unit.INSTANCE;
    }
}
