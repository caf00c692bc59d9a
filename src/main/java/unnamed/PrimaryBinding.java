package unnamed;

/** Written from its caller (DispatchProducer kind 9): a host bound to its content and that content's pairing with the configuration. */
public final class PrimaryBinding {
    public final PrimaryHost host;
    public final PrimaryContent content;
    public final ContentPairing pairing;

    public PrimaryBinding(PrimaryHost host, PrimaryContent content, ContentPairing pairing) {
        this.host = host;
        this.content = content;
        this.pairing = pairing;
    }
}
