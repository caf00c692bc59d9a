package unnamed;

/** Stand-in written from its callers (ClientProvider, kind 0): the source a client is built from, by kind. */
public final class iu7 {
    public final int kind;

    public iu7(int kind) {
        this.kind = kind;
    }
}
