package unnamed;

/** VectorDefaults under its compiled name: a is the default fill type (non-zero). */
public final class rv7 {
    public static final int a = VectorDefaults.fillType;

    private rv7() {
    }
}
