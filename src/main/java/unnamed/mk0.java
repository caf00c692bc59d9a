package unnamed;

/** Written from its caller (ReaderContentLambda variant 5): a zoom step's result: the zoom (a), the offset fraction (b) and the extra scroll (c). */
public final class mk0 {
    public final float a, b, c;

    public mk0(float a, float b, float c) {
        this.a = a;
        this.b = b;
        this.c = c;
    }
}
