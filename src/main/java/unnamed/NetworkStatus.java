package unnamed;

/** Written from its caller (MultiTask kind 27): the current network's state. */
public final class NetworkStatus {
    private final boolean connected;
    private final boolean metered;

    public NetworkStatus(boolean connected, boolean metered) {
        this.connected = connected;
        this.metered = metered;
    }

    public boolean isConnected() {
        return connected;
    }

    public boolean isMetered() {
        return metered;
    }
}
