package unnamed;

/**
 * Written from its caller (SectionContentLambda kind 18, the text import's encoding preview): a file waiting to be
 * imported: its name (d) and the document already on the shelf with the same content (l), null when it is new.
 */
public final class d34 {
    public final String d;
    public final Object l;

    public d34(String name, Object existing) {
        this.d = name;
        this.l = existing;
    }
}
