package unnamed;

/** Written from its caller (TaskDispatcher kind 14): whether a network callback was registered. */
public final class ConnectionState {
    public boolean registered;
}
