package unnamed;

/** Written from its caller (DispatchProducer kind 10): a host whose content is bound with its parent's configuration. */
public final class SecondaryHost {
    public final HostParent parent;

    public SecondaryHost(HostParent parent) {
        this.parent = parent;
    }
}
