package unnamed;

/** Written from its caller (DispatchLambda case 19): a width and height in a unit given by kind (1 as restored from a saved list); EMPTY has none. */
public final class SizeSpec {
    public static final SizeSpec EMPTY = new SizeSpec(0, 0, 0);

    public final int width;
    public final int height;
    public final int kind;

    public SizeSpec(int width, int height, int kind) {
        this.width = width;
        this.height = height;
        this.kind = kind;
    }
}
