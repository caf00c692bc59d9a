package unnamed;

/** Written from its caller (DispatchProducer kinds 9 and 10): a host's content together with the configuration it is shown with. */
public final class ContentPairing {
    public final HostConfig config;
    public final Object content;

    public ContentPairing(HostConfig config, Object content) {
        this.config = config;
        this.content = content;
    }
}
