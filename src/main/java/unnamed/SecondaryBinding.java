package unnamed;

/** Written from its caller (DispatchProducer kind 10): a host bound to its content and that content's pairing with the configuration. */
public final class SecondaryBinding {
    public final SecondaryHost host;
    public final SecondaryContent content;
    public final ContentPairing pairing;

    public SecondaryBinding(SecondaryHost host, SecondaryContent content, ContentPairing pairing) {
        this.host = host;
        this.content = content;
        this.pairing = pairing;
    }
}
