package unnamed;

/** Written from its one user (SourceProvider, which makes a state of l for index 0 and of m otherwise): a source of two initial values. */
public final class vr5 {
    public final Object l;
    public final Object m;

    public vr5(Object l, Object m) {
        this.l = l;
        this.m = m;
    }
}
