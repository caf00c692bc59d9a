package unnamed;

/** Written from its caller (DispatchLambda case 14): a store and the set of listeners registered on it (store). */
public final class ListenerStore {
    public final Object store;

    public ListenerStore(Object store) {
        this.store = store;
    }
}
