package unnamed;

/** Stand-in written from its callers (ClientProvider): a client over its source. */
public final class f67 {
    public final iu7 source;

    public f67(iu7 source) {
        this.source = source;
    }
}
