package unnamed;

/** Material 3 CardColors (its compiled name): a container, b content, c disabled container, d disabled content. */
public final class ek0 {
    public final long a;
    public final long b;
    public final long c;
    public final long d;

    public ek0(long containerColor, long contentColor, long disabledContainerColor, long disabledContentColor) {
        this.a = containerColor;
        this.b = contentColor;
        this.c = disabledContainerColor;
        this.d = disabledContentColor;
    }
}
