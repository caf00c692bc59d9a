package unnamed;

/** Written from its caller (ContentRenderer case 15): the alignment line (f) a measured child reports its middle on. */
public final class dv6 {
    public static final dv6 f = new dv6();

    private dv6() {
    }
}
