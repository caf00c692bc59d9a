package unnamed;

/** Compose vector defaults: the default path fill type (0, non-zero). */
public final class VectorDefaults {
    public static final int fillType = 0;

    private VectorDefaults() {
    }
}
