package unnamed;

/** Written from its caller (ComposeLambda2 kind 2): a kind of node invalidation, as FocusKeys names them. */
public final class ConnectionListener {
    public final String name;

    public ConnectionListener(String name) {
        this.name = name;
    }
}
