package unnamed;

/** Written from its caller (ReaderContentLambda variant 0): one entry of the selection map: whether it is chosen (a) and its pending value (d). */
public final class st6 {
    public final Object a;
    public final Object d;

    public st6(Object a, Object d) {
        this.a = a;
        this.d = d;
    }
}
