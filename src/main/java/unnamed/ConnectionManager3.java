package unnamed;

/** Written from its caller (MultiTask kind 27): the last network state seen. */
public final class ConnectionManager3 {
    public volatile NetworkStatus status;

    public ConnectionManager3(NetworkStatus status) {
        this.status = status;
    }
}
