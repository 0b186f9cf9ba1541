package semantics;

/** Smallest class for the owner whose description SwitchLambda kind 3 puts into the semantics (library lambda not identified). */
public final class Holder2 {
    public final String value;

    public Holder2(String value) {
        this.value = value;
    }
}
