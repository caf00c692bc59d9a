package unnamed;

/** Written from its caller (TextureSizer; Compose's DrawScope under its compiled name): the draw context (l) a painter draws through. */
public final class yj3 {
    public final pj0 l;

    public yj3(pj0 l) {
        this.l = l;
    }
}
