package unnamed;

/** Written from its caller (ReaderContentLambda variant 0): a paged list's state: its items (a), whether a filter is on (d), whether more pages follow (e) and its message (f). */
public final class fe1 {
    public final java.util.List a;
    public final boolean d;
    public final boolean e;
    public final String f;

    public fe1(java.util.List a, boolean d, boolean e, String f) {
        this.a = a;
        this.d = d;
        this.e = e;
        this.f = f;
    }
}
