package unnamed;

/**
 * The back dispatchers an owner offers (either may be null): a navigation-event dispatcher and an
 * OnBackPressedDispatcher. Handlers go to the first, else to the dispatcher under the second.
 */
public final class BackDispatcherPair {
    public final j25 a;
    public final OnBackCallbackRegistry b;

    public BackDispatcherPair(j25 a, OnBackCallbackRegistry b) {
        this.a = a;
        this.b = b;
    }

    public j25 dispatcher() {
        if (a != null) return a;
        return b != null ? b.state() : null;
    }
}
