package unnamed;

/**
 * Written from its callers (ComposeLambda2 kinds 1 and 2, the capture lambdas): CHANGE_KEY, the invalidation a focus
 * change asks for (semantics); PINNABLE_CONTAINER, Compose's LocalPinnableContainer (none by default).
 */
public final class FocusKeys {
    public static final ConnectionListener CHANGE_KEY = new ConnectionListener("Semantics");
    public static final g42 PINNABLE_CONTAINER = new g42(null);

    private FocusKeys() {
    }
}
