package unnamed;

/** Stand-in: the three dp insets AppHelpers.defaultInsets returns (start, top, end). */
public final class fk0 {
    public final float start;
    public final float top;
    public final float end;

    public fk0(float start, float top, float end) {
        this.start = start;
        this.top = top;
        this.end = end;
    }
}
