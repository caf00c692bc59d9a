package unnamed;

/**
 * The callbacks a navigation host (ReaderRepository) hands its parts, by kind: 11 runs after each
 * back stack change and enables system back while there is an entry to go back to; 12 gives the
 * navigators the host's graphs are read with.
 */
public final class NavHostCallback implements Supplier {
    public final ReaderRepository host;
    public final int kind;

    public NavHostCallback(ReaderRepository host, int kind) {
        this.host = host;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        switch (kind) {
            case 11:
                if (host.backCallback != null) host.backCallback.enabled = host.enabled && host.navigator.backStack.size() > 1;
                return kotlin.Unit.INSTANCE;
            default:
                return host.navigator.listeners;
        }
    }
}
