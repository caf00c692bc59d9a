package unnamed;

/** Written from its caller (ReaderContentLambda variant 3): the colours a floating bar is drawn with (c its container colour). */
public final class w94 {
    public final long c;

    public w94(long c) {
        this.c = c;
    }
}
