package modifiers;

import kotlin.jvm.functions.Function1;

/** The node SwitchLambda kind 9 updates and notifies (library lambda not identified); the update is left to it. */
public abstract class StateNode {
    /**
     * Public, and null until assigned.
     */
    public Function1 onChanged;

    public abstract void update(NodeState state);
}
