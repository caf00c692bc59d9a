package unnamed;

/** Written from its caller (DispatchLambda case 20): a database write run on a connection with its scope (Scope4). */
public final class Mutator {
    public final Action2 action;

    public Mutator(Action2 action) {
        this.action = action;
    }
}
