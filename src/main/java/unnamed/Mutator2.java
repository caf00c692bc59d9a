package unnamed;

/** Written from its caller (DispatchLambda case 21): a database write run on a connection with its scope (Scope5). */
public final class Mutator2 {
    public final Action2 action;

    public Mutator2(Action2 action) {
        this.action = action;
    }
}
