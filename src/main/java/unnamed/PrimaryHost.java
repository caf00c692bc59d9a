package unnamed;

/** Written from its caller (DispatchProducer kind 9): a host whose content is bound with its parent's configuration. */
public final class PrimaryHost {
    public final HostParent parent;

    public PrimaryHost(HostParent parent) {
        this.parent = parent;
    }
}
