package unnamed;

/** rowMeasurePolicy(horizontalArrangement, verticalAlignment) as the compiled Row calls it. */
public final class zg6 {
    private zg6() {
    }

    public static ah6 a(Object horizontalArrangement, Object verticalAlignment, ComposerHandle composer, int changed) {
        return new ah6(horizontalArrangement, verticalAlignment);
    }
}
