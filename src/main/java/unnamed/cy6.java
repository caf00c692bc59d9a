package unnamed;

/** SolidBrush under its compiled name. */
public final class cy6 extends SolidBrush {
    public cy6(long color) {
        super(color);
    }
}
