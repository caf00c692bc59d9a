package unnamed;

/** columnMeasurePolicy(verticalArrangement, horizontalAlignment) as the compiled Column calls it. */
public final class js0 {
    private js0() {
    }

    public static ks0 a(Object verticalArrangement, Object horizontalAlignment, ComposerHandle composer, int changed) {
        return new ks0(verticalArrangement, horizontalAlignment);
    }
}
