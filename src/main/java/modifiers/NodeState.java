package modifiers;

/** The state SwitchLambda kind 9 hands its node (library lambda not identified). */
public interface NodeState {
}
