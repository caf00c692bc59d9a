package unnamed;

/** Written from its caller (ReaderContentLambda variant 5): a rectangle's bounds (a left or top, c right or bottom, as the caller reads a to c). */
public final class k96 {
    public final float a, b, c, d;

    public k96(float a, float b, float c, float d) {
        this.a = a;
        this.b = b;
        this.c = c;
        this.d = d;
    }
}
