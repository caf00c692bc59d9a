package unnamed;

/** Compose's vector defaults: the default path fill type, NonZero (0); fillType is its other name. */
public final class VectorDefaults {
    public static final int FILL_TYPE = 0;
    public static final int fillType = FILL_TYPE;

    private VectorDefaults() {
    }
}
