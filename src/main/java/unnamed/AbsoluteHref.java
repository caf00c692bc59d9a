package unnamed;

/** Written from its caller (ProviderRegistry.getSelfFunction; Readium's AbsoluteUrl): an href with a scheme. */
public final class AbsoluteHref extends LinkHref {
    public AbsoluteHref(String href) {
        super(href);
    }
}
