package unnamed;

/** Compose Alignment.Companion (obfuscated name): m TopStart, q Center, v Top, w CenterVertically, y Start, z CenterHorizontally. */
public final class ec0 {
    public static final s60 m = new Equality(-1f, -1f);
    public static final s60 q = new Equality(0f, 0f);
    /** TopEnd. */
    public static final s60 o = new Equality(1f, -1f);
    /** BottomEnd. */
    public static final s60 u = new Equality(1f, 1f);
    public static final r60 v = new Alignment(-1f);
    public static final r60 w = new Alignment(0f);
    public static final q60 y = new Arrangement(-1f);
    public static final q60 z = new Arrangement(0f);
}
